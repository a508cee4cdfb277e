/*
 * Robolectric tests of IDDataWebPlugin's doProfile, whose OK answer may arrive after execute
 * returns. await polls the Recorder until the expected count of results is reached, and each OK
 * answer's JSON sessionId is then checked. Error answers are checked straight after execute.
 */
package com.vellenor.metlifeus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaTestSupport;
import org.apache.cordova.CordovaTestSupport.Recorder;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IDDataWebPluginTest {
    private MainActivity activity;
    private CordovaPlugin plugin;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = CordovaTestSupport.plugin(activity, "IDDataWebPlugin");
    }

    private static PluginResult await(Recorder callback, int count) throws InterruptedException {
        // Polls at most 100 times 50 ms, about 5 seconds, then asserts the exact count, so both
        // too few and extra answers fail.
        for (int i = 0; i < 100 && callback.results.size() < count; i++) {
            Thread.sleep(50);
        }
        assertEquals(count, callback.results.size());
        return callback.last();
    }

    private String profile(String args) throws Exception {
        Recorder callback = new Recorder(activity);
        assertTrue(plugin.execute("doProfile", new JSONArray(args), callback));
        PluginResult result = await(callback, 1);
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        // The OK message is a JSON object; only its sessionId is used.
        return new JSONObject(result.getStrMessage()).getString("sessionId");
    }

    @Test
    public void doProfileAnswersANewSessionIdEachTime() throws Exception {
        String args = "[{\"ORG_ID\":\"org-1\",\"FP_SERVER\":\"fp.example.test\"}]";
        String first = profile(args);
        // Each id is 32 lowercase hex digits; the id itself serves as the failure message.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        // The same arguments give a fresh id on the next call.
        assertNotEquals(first, profile(args));
    }

    @Test
    public void doProfileReportsItsErrors() throws Exception {
        Recorder callback = new Recorder(activity);
        // An empty ORG_ID fails before execute returns, so no await is needed.
        plugin.execute("doProfile", new JSONArray("[{\"ORG_ID\":\"\",\"FP_SERVER\":\"x\"}]"), callback);
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        assertEquals("Unable Initiate TrustDefender", callback.last().getStrMessage());

        callback = new Recorder(activity);
        // With no arguments, the first result is the error; any later ones are not checked.
        plugin.execute("doProfile", new JSONArray(), callback);
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.results.get(0).getStatus());
        assertEquals("No Input Arguments", callback.results.get(0).getStrMessage());

        // Unknown actions return false.
        assertFalse(plugin.execute("other", new JSONArray(), new Recorder(activity)));
    }
}
