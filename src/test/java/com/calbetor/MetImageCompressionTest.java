/*
 * Robolectric tests of the MetImageCompression plugin inside MainActivity. Real images are written
 * to the files dir, and their file: URIs are passed to CompressMultipleImages or Compress. The
 * output is checked for path, JPEG type, size and Base64 content. An undecodable file and a denied
 * READ_MEDIA_IMAGES request must both give errors.
 */
package com.calbetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;

import com.vellenor.metlifeus.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Native graphics makes Bitmap encode and decode real pixels, so the sizes and bytes read back
 * from files are genuine.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MetImageCompressionTest {
    // Android 13 and later grant no legacy storage permission: images are read under READ_MEDIA_IMAGES.
    private static final String[] STORAGE = {Manifest.permission.READ_MEDIA_IMAGES};

    private MainActivity activity;
    private CordovaPlugin plugin;
    private Recorder callback;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = CordovaTestSupport.plugin(activity, "MetImageCompression");
        callback = new Recorder(activity);
    }

    private String image(String name, int width, int height, Bitmap.CompressFormat format) throws Exception {
        // A solid-colour bitmap of the given size, saved at quality 90 in the given format; the
        // returned file: URI is what the plugin reads.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 120, 200));
        File file = new File(activity.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 90, out);
        }
        return file.toURI().toString();
    }

    @Test
    public void compressMultipleImagesAnswersPathsAndBase64() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        JSONArray urls = new JSONArray()
                .put(image("a.jpg", 1920, 2560, Bitmap.CompressFormat.JPEG))
                .put(image("b.png", 800, 600, Bitmap.CompressFormat.PNG));
        // Arguments: the source URIs, then the output file names in the same order.
        JSONArray args = new JSONArray().put(urls).put(new JSONArray().put("a_small.jpg").put("b_small.jpg"));

        assertTrue(plugin.execute("CompressMultipleImages", args, callback));

        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        // The answer is a JSON array of two arrays: the output paths, then each file's Base64
        // text.
        JSONArray answer = new JSONArray(callback.last().getMessage());
        File dir = new File(activity.getExternalCacheDir(), "ImageCompressor");
        // 1920x2560 comes back at 480x640, a quarter on each side, while 800x600 keeps its size.
        int[][] sizes = {{480, 640}, {800, 600}};
        String[] names = {"a_small.jpg", "b_small.jpg"};
        for (int i = 0; i < 2; i++) {
            String path = answer.getJSONArray(0).getString(i);
            assertEquals(new File(dir, names[i]).getAbsolutePath(), path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header, which gives size and MIME type without decoding pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Both outputs are JPEG, including the one made from the PNG source.
            assertEquals("image/jpeg", options.outMimeType);
            assertEquals(sizes[i][0], options.outWidth);
            assertEquals(sizes[i][1], options.outHeight);
            // The Base64 entry must decode to exactly the saved file's bytes.
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()),
                    Base64.decode(answer.getJSONArray(1).getString(i), Base64.DEFAULT));
        }
    }

    @Test
    public void compressReportsAnImageItCannotDecode() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // The file is never written, so it cannot be decoded.
        String missing = new File(activity.getFilesDir(), "missing.jpg").toURI().toString();

        assertTrue(plugin.execute("Compress", new JSONArray().put(missing), callback));

        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        // The message ends with the URI exactly as it was passed.
        assertEquals("Unable to decode image " + missing, callback.last().getStrMessage());
    }

    @Test
    public void deniedStoragePermissionIsAnError() throws Exception {
        // Permission is not granted, so the plugin asks for STORAGE before doing anything else.
        plugin.execute("CompressMultipleImages", new JSONArray("[[],[]]"), callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        assertEquals("User has denied permission", callback.last().getStrMessage());
    }
}
