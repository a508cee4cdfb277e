/*
 * Cordova plugin that shrinks image files into JPEG copies in an "ImageCompressor" folder under
 * the app cache and returns their paths and Base64 text. execute stores action, arguments,
 * callback and application context in static fields, then either runs actionExecution straight
 * away or asks for permissions and runs it from onRequestPermissionResult. getBitmapFromURL does
 * the work for each image and appends to the static compressedImagesPath and base64Array; those
 * arrays are created only by the multi-image branch of actionExecution. Because all of this state
 * is static, a new call overwrites whatever an earlier call left.
 */
package com.calbetor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class MetImageCompression extends CordovaPlugin {
    /**
     * Request code for the permission request; PERMISSIONS is the set asked for before Android 13.
     */
    int PERMISSION_ALL = 1;
    String[] PERMISSIONS = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            };

    public static final String COMPRESS_IMAGE = "Compress";
    public static final String COMPRESS_MULTIPLE_IMAGES = "CompressMultipleImages";
    /**
     * Static fields copied in by execute so the static actionExecution can run later from the
     * permission callback without an instance.
     */
    private static CallbackContext callbackContext;

    private static Context appContext;

    private static JSONArray parameters;
    private static String action;
    /**
     * Result of the multi-image action: an outer array holding the path array and the Base64
     * array, which line up by index.
     */
    private static JSONArray compressedImagesPathAndBase64;
    private static JSONArray compressedImagesPath;
    private static JSONArray base64Array;
    /**
     * Target size used by getBitmapFromURL and compressImage to pick a sample size.
     */
    private static final int targetWidth = 480;
    private static final int targetHeight = 640;

    /**
     * From Android 13 only READ_MEDIA_IMAGES is checked; before that both read and write external
     * storage must be granted.
     */
    private boolean hasPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return cordova.hasPermission(android.Manifest.permission.READ_MEDIA_IMAGES);
        }
        return (cordova.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && cordova.hasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE));
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            cordova.requestPermissions(this, PERMISSION_ALL, new String[] {android.Manifest.permission.READ_MEDIA_IMAGES});
        } else {
            cordova.requestPermissions(this, PERMISSION_ALL, PERMISSIONS);
        }
    }

    /**
     * Any denied permission sends an error and stops; otherwise the stored action runs with the
     * stored parameters.
     */
    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int grantResult: grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                PluginResult result = new PluginResult(PluginResult.Status.ERROR, "User has denied permission");
                callbackContext.sendPluginResult(result);
                return;
            }
        }
        actionExecution();
    }
    /**
     * Always returns true, so an unknown action is neither rejected nor answered: actionExecution
     * returns false without sending anything.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        this.parameters = args;
        this.action = action;
        this.callbackContext = callbackContext;
        appContext = this.cordova.getActivity().getApplicationContext();
        if (!hasPermission()) {
            requestPermission();
        } else {
            actionExecution();
        }
        return true;
    }
    /**
     * For "Compress", parameters[0] is one file URI and the file name is empty; success carries no
     * payload. For "CompressMultipleImages", parameters[0] holds URIs and parameters[1] holds
     * output names paired by index, and success carries [[paths], [base64]].
     */
    public static boolean actionExecution() {
        System.out.println("hereeeeeeeeeeeeeeeeeeeeeeeeee");
        if (action.equals(COMPRESS_IMAGE)) {
            try {
                String url = parameters.getString(0);
                System.out.println("--------------------------01");
                getBitmapFromURL(url,"");
                callbackContext.success();
            }catch(JSONException | URISyntaxException | IOException | IllegalArgumentException e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage());
                return false;
            } return true;
        } else if (action.equals(COMPRESS_MULTIPLE_IMAGES)) {

            // New arrays on each multi-image call keep results from an earlier call out of the
            // reply.
            compressedImagesPathAndBase64 = new JSONArray();
            compressedImagesPath = new JSONArray();
            base64Array = new JSONArray();
            try {
                JSONArray imageurls = parameters.getJSONArray(0);
                JSONArray fileNames = parameters.getJSONArray(1);
                try {
                    for (int i = 0; i < imageurls.length(); i++) {
                        String url = imageurls.getString(i);
                        // A fileNames array shorter than imageurls makes getString throw, which
                        // the catch below turns into an error.
                        String fileName = fileNames.getString(i);

                        getBitmapFromURL(url,fileName);
                    }
                }catch(Exception e) {
                    // The first failing image ends the whole call with its message; files already
                    // written for earlier images stay in the cache.
                    e.printStackTrace();
                    callbackContext.error(e.getMessage());
                    return false;
                }
                compressedImagesPathAndBase64.put(compressedImagesPath);
                compressedImagesPathAndBase64.put(base64Array);

                callbackContext.success(compressedImagesPathAndBase64);

            }catch(JSONException e) {
                e.printStackTrace();
                callbackContext.error(e.getMessage());
                return false;
            } return true;
        } return false;
    }



    /**
     * Decodes imageFile at roughly 300x300 or more, writes it as JPEG quality 80 to
     * ImageCompressor/fileName in the external cache, or the internal cache when none is
     * available, and appends the path and a single-line Base64 string to the static result arrays.
     */
    public static Bitmap getCompressed(Context context, String imageFile, String fileName) throws IOException {
        if (context == null) {
            throw new NullPointerException("Context must not be null.");
        }

        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        String rootDir = cacheDir.getAbsolutePath() + "/ImageCompressor";
        File root = new File(rootDir);

        if (!root.exists()) {
            root.mkdirs();
        }


        if(imageFile.contains("file://")){
           imageFile = imageFile.replace("file://", "");
        }

        Bitmap scaledBitmap = decodeImageFromFiles(imageFile, 300 , 300);

        File compressedFilePath = new File(root, fileName);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);

        FileOutputStream fos = new FileOutputStream(compressedFilePath);
        fos.write(baos.toByteArray());

        byte[] imageBytes = baos.toByteArray();
        // Base64.DEFAULT breaks lines, so the newlines are removed to give one continuous string.
        String base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT).replaceAll("\n","");

        base64Array.put(base64Image);
        System.out.println("Byte array  size is :"+baos.size());

        compressedImagesPath.put(compressedFilePath.getAbsolutePath());
        fos.flush();
        fos.close();
        return scaledBitmap;
    }

    /**
     * Picks the largest power-of-two sample that keeps both sides at or above width and height.
     * For a 4000x3000 image and 300x300 the scale goes 2, 4, 8 and stops because 4000/8/2 = 250 <
     * 300, so the bitmap decodes at about 500x375.
     */
    public static Bitmap decodeImageFromFiles(String path, int width, int height) {
        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        // The first pass only reads the dimensions without allocating pixels.
        scaleOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, scaleOptions);
        int scale = 1;
        while (scaleOptions.outWidth / scale / 2 >= width
                && scaleOptions.outHeight / scale / 2 >= height) {
            scale *= 2;
        }
        BitmapFactory.Options outOptions = new BitmapFactory.Options();
        outOptions.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, outOptions);


        return bitmap;
    }

    /**
     * Chooses a power-of-two sample size from whichever side is further from the 480x640 target,
     * decodes the file, and checks that it compresses; the returned bitmap is the decoded one, not
     * the JPEG output, which is thrown away.
     */
    public Bitmap compressImage(String imageUri) {
        double density = 0;
        String filePath = imageUri;

        BitmapFactory.Options options = new BitmapFactory.Options();

        //by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
        //you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        // Example: 4000x3000 gives |3000-640| = 2360 and |4000-480| = 3520, so the width is used,
        // 4000/480 = 8 in integer division, log2 is 3 and density becomes 8.
        Boolean useHeight = Math.abs(options.outHeight - targetHeight) >= Math.abs(options.outWidth - targetWidth);
        // Images with fewer than about 820 pixels keep density 0, which BitmapFactory treats as a
        // sample size of 1.
        if (actualHeight * actualWidth * 2 >= (int) (1.6 * 1024)) {
            if (useHeight) density = (int) Math.pow(2.0, Math.floor(Math.log(actualHeight / targetHeight) / Math.log(2.0)));
            else {
                density = (int) Math.pow(2.0, Math.floor(Math.log(actualWidth / targetWidth) / Math.log(2.0)));
            }
        }
        //decode the full image now, using inSampleSize from options
        options.inJustDecodeBounds = false;
        options.inTempStorage = new byte[128];

        // retry with a doubled sample size while compressing fails; an image that can't be decoded gives null
        while(true) {

            try {

                options.inSampleSize = (int)density;

                Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
                if (bmp == null) {
                    return null;
                }
                bmp.compress(Bitmap.CompressFormat.JPEG, 50, new ByteArrayOutputStream());
                return bmp;
            } catch(Exception ex) {
                density *= 2;
            }
        }
    }

    /**
     * imageUri must be an absolute file: URI, or new File(uri) throws IllegalArgumentException.
     * The image is decoded at a reduced size, written as JPEG quality 50 to
     * ImageCompressor/fileName under the external or internal cache, and its path and single-line
     * Base64 text are appended to the static result arrays.
     */
    public static Bitmap getBitmapFromURL(String imageUri, String fileName) throws URISyntaxException, IOException {
        System.out.println("Image Path :"+ imageUri+"Desc :"+fileName);
        URI uri = new URI(imageUri);
        File file = new File(uri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        // Get the original width and height
        int originalWidth = opts.outWidth;
        int originalHeight = opts.outHeight;

        // Sample size that brings the image close to targetWidth x targetHeight
        int resizeScale = (int) Math.min((float)originalWidth / (float) targetWidth, (float) originalHeight / (float) targetHeight);

        opts.inJustDecodeBounds = false;
        // The sample size is the smaller ratio truncated to int, for example 4000x3000 gives
        // min(8.33, 4.69) = 4 and about 1000x750; BitmapFactory rounds other values down to a
        // power of two, and an image smaller than the target gives 0, treated as 1.
        opts.inSampleSize = resizeScale;
        opts.inPurgeable = true;

        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        // A file that can't be decoded, such as a non-image, is reported as FileNotFoundException
        // so the caller gets a message naming the URI.
        if (bmp == null) {
            throw new FileNotFoundException("Unable to decode image " + imageUri);
        }



        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        File cacheDir = appContext.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = appContext.getCacheDir();
        }

        String rootDir = cacheDir.getAbsolutePath() + "/ImageCompressor";
        File root = new File(rootDir);

        if (!root.exists()) {
            root.mkdirs();
        }

        // An existing file with the same name in ImageCompressor is overwritten.
        File compressedFilePath = new File(root, fileName);

        try (FileOutputStream fos = new FileOutputStream(compressedFilePath)) {
            fos.write(baos.toByteArray());

            byte[] imageBytes = baos.toByteArray();
            String base64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT).replaceAll("\n","");

            base64Array.put(base64Image);
            System.out.println("Byte array  size is :"+baos.size());

            compressedImagesPath.put(compressedFilePath.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            // The stream is closed by try-with-resources before the exception reaches
            // actionExecution, which reports its message.
            throw e;
        }
        return bmp;

    }



}
