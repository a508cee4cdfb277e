/*
 * Cordova plugin that lets the user pick one local file through the system chooser and returns its
 * URI as a string. execute checks the storage or media permissions first and either opens the
 * chooser or requests them; onRequestPermissionResult opens the chooser once everything asked for
 * is granted. chooseFile keeps the callback open, and onActivityResult later answers it with the
 * URI, a cancel message or the raw result code.
 */
package com.calbetor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PermissionHelper;
import org.apache.cordova.PluginResult;
import org.json.JSONException;

public class MetFileChooser extends CordovaPlugin {
    private static final String TAG = "MetFileChooser";
    // || Action of MetFileChooser Plugin ||
    private static final String ACTION_OPEN = "open";

    // || Callback Context global variable ||
    private CallbackContext callbackContext;

    // || Variable for storing arguments ||
    private static CordovaArgs args;

    // || Variable for storing the executed action ||
    private static String action = "";

    // || Variable for storing permission result ||
    private static boolean has_permission;

    /**
     * Request codes: one to match the chooser result, one for the permission request.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int READ_STORAGE_REQ_CODE = 0;
    /**
     * Set by chooseFile and read by onActivityResult; callbackContext is the one used for the
     * permission denial message.
     */
    CallbackContext callback;
    // || Function for check permission validity ||
    private boolean hasPermission() {

        // From Android 13 both image and audio read permissions are required; older versions need
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionHelper.hasPermission(this, Manifest.permission.READ_MEDIA_IMAGES) &&
                    PermissionHelper.hasPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            return PermissionHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // || Function for request permission from Device ||
    private void getReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissions(this, READ_STORAGE_REQ_CODE, new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO
            });
        } else {
            PermissionHelper.requestPermission(this, READ_STORAGE_REQ_CODE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    // || Result of permission ||
    @Override
    public void onRequestPermissionResult(int requestCode,
                                          String[] permissions,
                                          int[] grantResults) throws JSONException {
        // A single denied permission ends the request with an error; an empty grantResults array
        // skips the loop and still opens the chooser.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "User has denied permission"));
                has_permission = false;
                return;
            }
        }
        chooseFile(callbackContext);
    }

    // || Plugin execution entry point: "open" launches the file chooser ||
    @Override
    public boolean execute(String action, CordovaArgs args, CallbackContext callbackContext)
            throws JSONException {

        // Every call replaces the stored callback, so only the latest request gets the answer.
        this.callbackContext = callbackContext;
        MetFileChooser.args = args;
        MetFileChooser.action = action;


        if (action.equals(ACTION_OPEN)) {
            if (hasPermission()) {
                chooseFile(callbackContext);
            } else {
                getReadPermission();
            }

            return true;
        }

        // Any action other than "open" returns false, meaning the call is not handled.
        return false;
    }

    public void chooseFile(CallbackContext callbackContext) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks only for files that can be
        // opened as a stream; EXTRA_LOCAL_ONLY leaves out items that would need downloading.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        Intent chooser = Intent.createChooser(intent, "Select File");
        // Starting through cordova rather than the Activity sends the result back to this plugin's
        // onActivityResult.
        cordova.startActivityForResult(this, chooser, PICK_FILE_REQUEST);

        // NO_RESULT with keepCallback leaves the JavaScript call pending until onActivityResult
        // answers it.
        PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
        pluginResult.setKeepCallback(true);
        callback = callbackContext;
        callbackContext.sendPluginResult(pluginResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == PICK_FILE_REQUEST && callback != null) {
            if (resultCode == Activity.RESULT_OK) {

                Uri uri = intent.getData();
                if(uri != null) {
                    Log.w(TAG,uri.toString());
                    callback.success(uri.toString());
                } else {
                    callback.error("File uri was null");
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.error("user cancelled");

            } else {
                // Codes other than OK and CANCELED are passed back as the number itself.
                callback.error(resultCode);
            }
        }
    }
}
