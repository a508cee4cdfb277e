/*
 * Robolectric checks of app start. MainActivity must load the launch page and register each plugin
 * under its config name. SixteenKBPageSize must answer checkPageSize and refuse any other action.
 */
package com.vellenor.metlifeus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calbetor.MetCustomWebView;
import com.calbetor.MetFileChooser;
import com.calbetor.MetImageCompression;

import org.apache.cordova.CordovaTestSupport;
import org.apache.cordova.CordovaTestSupport.Recorder;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startLoadsLaunchPageWithThePluginsRegistered() throws Exception {
        // setup() runs create, start and resume, by which time the launch page has been loaded.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        WebView webView = (WebView) CordovaTestSupport.webView(activity).getView();
        // The configured index.html resolves to this URL in the web view.
        assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(CordovaTestSupport.plugin(activity, "SixteenKBPageSize") instanceof android.SixteenKBPageSize);
        // IDDataWebPlugin sits in no package, so its class is matched by name.
        assertTrue(CordovaTestSupport.plugin(activity, "IDDataWebPlugin").getClass().getName().equals("IDDataWebPlugin"));
        assertTrue(CordovaTestSupport.plugin(activity, "MetCustomWebView") instanceof MetCustomWebView);
        assertTrue(CordovaTestSupport.plugin(activity, "MetFileChooser") instanceof MetFileChooser);
        assertTrue(CordovaTestSupport.plugin(activity, "MetImageCompression") instanceof MetImageCompression);
    }

    @Test
    public void checkPageSizeAnswersSupportAndOtherActionsAreNotHandled() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Recorder callback = new Recorder(activity);

        // This execute overload takes the arguments as raw JSON text.
        assertTrue(CordovaTestSupport.plugin(activity, "SixteenKBPageSize").execute("checkPageSize", "[]", callback));
        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        assertEquals("16KB page size support enabled", callback.last().getStrMessage());

        // An unknown action returns false and sends nothing, so only the first result remains.
        assertFalse(CordovaTestSupport.plugin(activity, "SixteenKBPageSize").execute("other", new JSONArray(), callback));
        assertEquals(1, callback.results.size());
    }
}
