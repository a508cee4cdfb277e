/*
 * Robolectric tests of the MetFileChooser plugin's open action inside MainActivity. The plugin
 * needs both permissions in READ and asks for them when they are missing; it then starts a chooser
 * around ACTION_GET_CONTENT for any type. The tests answer the permission request or the chooser
 * by hand and check the final PluginResult. Success gives the picked URI; denial, cancel or a
 * result without a URI gives an error.
 */
package com.calbetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.vellenor.metlifeus.MainActivity;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaTestSupport;
import org.apache.cordova.CordovaTestSupport.Recorder;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MetFileChooserTest {
    /**
     * Order matters: the permission request is compared element by element.
     */
    private static final String[] READ = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};

    private MainActivity activity;
    private CordovaPlugin plugin;
    private Recorder callback;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = CordovaTestSupport.plugin(activity, "MetFileChooser");
        callback = new Recorder(activity);
    }

    /** The next activity started for a result, past the permission dialogs. */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Requesting permissions also records an activity started for result; those entries are
        // skipped, and null means nothing else was started.
        while (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            started = shadowOf(activity).getNextStartedActivityForResult();
        }
        return started;
    }

    /** Checks that the chooser was started around ACTION_GET_CONTENT for any type, then answers it. */
    private void answerChooser(int resultCode, Intent data) {
        ShadowActivity.IntentForResult chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser wraps the real request in EXTRA_INTENT.
        Intent content = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("*/*", content.getType());
        // Until the chooser answers, the plugin has sent only NO_RESULT.
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), callback.last().getStatus());
        // Delivers the answer to MainActivity as the result for the chooser intent.
        shadowOf(activity).receiveResult(chooser.intent, resultCode, data);
    }

    private void answerPermissions(int grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(READ, request.requestedPermissions);
        // One grant value per requested permission, both the same.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant, grant});
    }

    @Test
    public void openAnswersThePickedUri() throws Exception {
        // Pre-granted, so open goes straight to the chooser.
        shadowOf(activity.getApplication()).grantPermissions(READ);
        assertTrue(plugin.execute("open", new JSONArray(), callback));
        answerChooser(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/file/7")));
        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        // The picked URI comes back as the plain string message.
        assertEquals("content://media/external/file/7", callback.last().getStrMessage());
    }

    @Test
    public void cancelledOrEmptyPicksAreErrors() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(READ);
        plugin.execute("open", new JSONArray(), callback);
        answerChooser(Activity.RESULT_CANCELED, null);
        assertEquals("user cancelled", callback.last().getStrMessage());

        plugin.execute("open", new JSONArray(), callback);
        // RESULT_OK with an intent that carries no data is still an error.
        answerChooser(Activity.RESULT_OK, new Intent());
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        assertEquals("File uri was null", callback.last().getStrMessage());
    }

    @Test
    public void openAsksForReadPermission() throws Exception {
        plugin.execute("open", new JSONArray(), callback);
        // Nothing is granted yet, so open first asks for READ; denying it starts no chooser.
        answerPermissions(PackageManager.PERMISSION_DENIED);
        assertNull(nextStarted());
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        assertEquals("User has denied permission", callback.last().getStrMessage());

        plugin.execute("open", new JSONArray(), callback);
        // After a grant the chooser does open, which answerChooser checks.
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        answerChooser(Activity.RESULT_CANCELED, null);
    }
}
