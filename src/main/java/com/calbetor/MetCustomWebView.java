/*
 * Cordova plugin that opens an in-app browser screen and, on request, downloads a document and
 * hands it to another app for viewing. execute copies the JavaScript options into Intent extras
 * and starts that screen with request code 100; onActivityResult turns its reply into a success or
 * error. The static callbackContext, context and FILE_PROVIDER_PACKAGE_ID are set by execute and
 * then read by the static sendPluginResult and by the download task, so execute must run before
 * either of them. sendPluginResult forwards each output string and starts a download through
 * pdfPluginInitialize when the output contains "pdf=True". The download task fetches the file or
 * uses a local path, then opens it through a FileProvider content URI.
 */
package com.calbetor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MetCustomWebView extends CordovaPlugin {
    /**
     * Prefix for the temp files that downloadFile creates, for example DH_ followed by the random
     * part File.createTempFile picks and then the extension.
     */
    private static final String FILE_PREFIX = "DH_" ;
    /**
     * Numeric error codes passed to callbackContext.error(int) and so seen by the JavaScript
     * caller as plain numbers.
     */
    public static final int ERROR_FILE_NOT_FOUND = 2 ;
    public static final int ERROR_UNKNOWN_ERROR = 1 ;

    public static final int ERROR_NO_HANDLER_FOR_DATA_TYPE = 53 ;
    public static final String HANDLE_DOCUMENT_ACTION = "HandleDocumentWithURL" ;

    /**
     * Static so the static sendPluginResult and the download task can answer the most recent
     * execute call; each new execute call replaces it.
     */
    public static CallbackContext callbackContext;
    /**
     * Content URI authority, built as the app package name plus ".fileprovider"; it has to match
     * the provider authority the app declares, or getUriForFile fails.
     */
    private static String FILE_PROVIDER_PACKAGE_ID;
    private static Context context;
    /**
     * Reads one options object from data[0] and launches the screen; "url", "filter" and
     * "customWebViewFilterUrls" are required, and getString or getJSONArray throws JSONException
     * when one is missing. An empty data array or an empty url returns true without sending any
     * plugin result, which leaves the JavaScript callback unanswered.
     */
    @Override
    public  boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        MetCustomWebView.callbackContext = callbackContext;
        FILE_PROVIDER_PACKAGE_ID = cordova.getActivity().getPackageName() + ".fileprovider" ;
        context = this.cordova.getActivity().getApplicationContext();
        // The Intent is addressed to MyWebViewClient, and every option below travels as a String
        // or String[] extra on it.
        Intent intent = new Intent(context, MyWebViewClient.class);
        String url = "";
        if(data != null && data.length() >0) {
            JSONObject jsonObj = data.getJSONObject(0);

            if(jsonObj != null){
                url = jsonObj.getString("url");
                if(url == null || url.isEmpty()) return true;
                intent.putExtra("url", url);
                System.out.println("URL"+url);
                JSONArray filterArray = jsonObj.getJSONArray("filter");
                String[] filter = new String[filterArray.length()];
                for(int i=0; i<filterArray.length(); i++) {
                    filter[i] = filterArray.getString(i);
                }
                JSONArray customWebViewFilterUrlsArray = jsonObj.getJSONArray("customWebViewFilterUrls");
                String[] customWebViewFilterUrls = new String[customWebViewFilterUrlsArray.length()];
                for(int i=0; i<customWebViewFilterUrlsArray.length(); i++) {
                    customWebViewFilterUrls[i] = customWebViewFilterUrlsArray.getString(i);
                }

                // The domain filter and login URL arrays are optional; the login extra is always
                // put, so it may hold null, while the domain filter extra is only added when its
                // key was present.
                JSONArray customWebViewCallBackDomainFilterArray = null;
                String[] customWebViewCallBackDomainFilter = null;

                if(jsonObj.has("customWebViewCallBackDomainFilter")){
                    customWebViewCallBackDomainFilterArray = jsonObj.getJSONArray("customWebViewCallBackDomainFilter");
                    if(customWebViewCallBackDomainFilterArray != null) {
                        customWebViewCallBackDomainFilter = new String[customWebViewCallBackDomainFilterArray.length()];
                        for(int i=0; i<customWebViewCallBackDomainFilterArray.length(); i++) {
                            customWebViewCallBackDomainFilter[i] = customWebViewCallBackDomainFilterArray.getString(i);
                        }
                    }
                }

                String[] customWebViewLoginUrls = null;
                if(jsonObj.has("customWebViewLoginUrls")){
                    JSONArray customWebViewLoginUrlsArray = jsonObj.getJSONArray("customWebViewLoginUrls");
                    if(customWebViewLoginUrlsArray != null) {
                        customWebViewLoginUrls = new String[customWebViewLoginUrlsArray.length()];
                        for(int i=0; i<customWebViewLoginUrlsArray.length(); i++) {
                            customWebViewLoginUrls[i] = customWebViewLoginUrlsArray.getString(i);
                        }
                    }
                }

                intent.putExtra("filter", filter);
                intent.putExtra("userAgent", jsonObj.optString("userAgentString"));
                intent.putExtra("customWebViewFilterUrls", customWebViewFilterUrls);
                intent.putExtra("customWebViewLoginUrls", customWebViewLoginUrls);
                if(customWebViewCallBackDomainFilterArray != null) {
                    intent.putExtra("customWebViewCallBackDomainFilter", customWebViewCallBackDomainFilter);
                }

                // When "isPost" is present, "postData" must be present too, or getString throws;
                // without "isPost" the screen receives "false" and an empty body.
                if(jsonObj.has("isPost")){
                    String isPOST = jsonObj.getString("isPost");
                    String postData = jsonObj.getString("postData");
                    intent.putExtra("isPOST", isPOST);
                    intent.putExtra("postData", postData);
                } else {
                    intent.putExtra("isPOST", "false");
                    intent.putExtra("postData", "");
                }

                if(jsonObj.has("externalURL")){
                    String externalURL = jsonObj.getString("externalURL");
                    intent.putExtra("externalURL", externalURL);
                }
                else
                {
                    intent.putExtra("externalURL", "");
                }
                // This flag is only forwarded when its value is exactly the string "true"; any
                // other value adds no extra at all.
                if(jsonObj.has("isJPMCPay")) {
                    String isJPMCPay = jsonObj.getString("isJPMCPay");
                    if(isJPMCPay.equals("true"))
                    {
                        intent.putExtra("isJPMCPay", "true");
                    }
                }
                if(jsonObj.has("headerTitle")){
                    String headerTitle = jsonObj.getString("headerTitle");
                    intent.putExtra("headerTitle", headerTitle);
                }
                else
                {
                    intent.putExtra("headerTitle", "");
                }

                // Registering this plugin as the result callback is what routes the reply for
                // request code 100 to onActivityResult below.
                this.cordova.setActivityResultCallback(this);
                this.cordova.getActivity().startActivityForResult(intent, 100, null);

                // With "isCallBackNeeded" set to "true", a NO_RESULT with keepCallback leaves the
                // callback open so later sendPluginResult and onActivityResult calls can still
                // reach JavaScript; otherwise an immediate OK "done" answers the call.
                if (jsonObj != null && jsonObj.has("isCallBackNeeded") && jsonObj.getString("isCallBackNeeded").equals("true"))
                {
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT, "KEEP_CALLBACK");
                    pluginResult.setKeepCallback(true);
                    callbackContext.sendPluginResult(pluginResult);
                }
                else
                {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, "done"));
                }
            }
        }
        return true;
    }

    /**
     * A null output sends nothing. An output containing "pdf=True" is used as the download URL
     * with file name "Pdf" and an empty type, so the type is later taken from the URL, and the
     * same output is also sent as OK with keepCallback on so the download task can report on the
     * same callback.
     */
    public static void sendPluginResult(String output) throws JSONException {
        if(output != null && output.contains("pdf=True"))
        {
            JSONObject data = new JSONObject();
            try {
                data.put("url", output);
                data.put("fileName", "Pdf");
                data.put("type", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray array = new JSONArray();
            array.put(data);
            // The new instance has no Cordova state of its own; the download only needs the static
            // context and FILE_PROVIDER_PACKAGE_ID left by an earlier execute.
            MetCustomWebView metCustomWebView = new MetCustomWebView();
            metCustomWebView.pdfPluginInitialize(array, callbackContext);
        }
        if(output != null) {
            PluginResult result = new PluginResult(PluginResult.Status.OK, output);
            result.setKeepCallback(output.contains("pdf=True"));
            callbackContext.sendPluginResult(result);
        }
    }


    /**
     * A result code of 100 from the launched screen means success, and the "results" extra becomes
     * the success string; any other code, including a back press, answers with the error "Error".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100) {
            System.out.println("100");
            System.out.println("resultCode"+resultCode);
            if(resultCode == 100) {
                Bundle extras = data.getExtras();
                String result = extras.getString("results");
                callbackContext.success(result.toString());
            }
            else{
                callbackContext.error("Error");
            }
        }
    }

    /**
     * Expects args[0] to carry "url", "fileName" and "type"; fileName is also used as the
     * extension of the downloaded file, and an empty type makes the task guess the MIME type from
     * the URL.
     */
    public void pdfPluginInitialize(JSONArray args, final CallbackContext callbackContext) throws JSONException {
        JSONObject jsonObj = args.getJSONObject(0);
        String url = jsonObj.getString("url");
        String fileName = jsonObj.getString("fileName");
        String type = jsonObj.getString("type");
        System.out.println("Found: " + url);
        FileDownloaderAsyncTask downloader = new FileDownloaderAsyncTask(callbackContext, url,fileName,type);

        // Downloads the file in background thread, then creates an intent to launch the file
        downloader.execute();
    }
    /**
     * Runs the download off the main thread in doInBackground, then opens the file on the main
     * thread in onPostExecute; errors during the download are already reported by downloadFile,
     * which returns null.
     */
    public class FileDownloaderAsyncTask extends AsyncTask<Void, Void, File> {
        private final CallbackContext callbackContext;
        private final String url;
        private final String fileName;
        private final String type;
        public FileDownloaderAsyncTask(CallbackContext callbackContext, String url, String fileName,String type) {
            this.callbackContext = callbackContext;
            this.url = url;
            this.fileName = fileName;
            this.type = type;
        }

        @Override
        protected File doInBackground(Void... voids) {
            File downloadedFile = null;

            if(url.startsWith("file://")) {
                // file is provided locally
                return new File(url.replace("file://", "") ) ;
            }
            else {
                // file needs to be downloaded from URL
                downloadedFile = downloadFile(fileName, url, callbackContext) ;
            }

            return downloadedFile ;
        }
        @Override
        protected void onPostExecute(File downloadedFile) {
            // A null file means downloadFile has already sent an error, so nothing more is
            // reported.
            if(downloadedFile == null)
                return ;

            // An explicit type wins; an empty type falls back to getMimeType, which defaults to
            // application/pdf when the URL extension is unknown.
            String mimeType = type;
            if(mimeType.isEmpty()) {
                mimeType = getMimeType(url);
            }

            if(mimeType == null) {
                callbackContext.error(ERROR_UNKNOWN_ERROR) ;
                return ;
            }

            try {
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                // The file has to lie under a path the provider is configured to share, or
                // getUriForFile throws IllegalArgumentException, which this catch does not handle.
                Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(context, FILE_PROVIDER_PACKAGE_ID, downloadedFile);

                launchIntent.setDataAndType(uriForFile, mimeType);
                // NEW_TASK is needed because the viewer is started from the application context
                // rather than from an Activity; the read grant lets the viewer open the content
                // URI.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                context.startActivity(launchIntent);
                callbackContext.success(fileName);
            } catch(ActivityNotFoundException error) {
                error.printStackTrace();
                // No installed app handles this MIME type, which is reported as code 53.
                callbackContext.error(ERROR_NO_HANDLER_FOR_DATA_TYPE);
            }
        }

    }
    /**
     * Fetches url over HttpURLConnection and writes the body to a temp file in the default temp
     * directory, returning that file or null after sending an error code. Cookies the WebView
     * CookieManager holds for the URL are sent along, so downloads that need the web session work.
     */
    public File downloadFile(String fileName, String url, CallbackContext callbackContext) {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            String cookies = null;
            if(cookieManager.getCookie(url) != null){
                cookies = cookieManager.getCookie(url);
            }

            URL downloadLink = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) downloadLink.openConnection();
            if(cookies != null) {
                urlConnection.setRequestProperty("Cookie",cookies);
            }
            InputStream in = urlConnection.getInputStream();
            if(fileName.isEmpty()) {
                fileName = MimeTypeMap.getFileExtensionFromUrl(url);
            }
            if(fileName.equals("")){
              fileName = "pdf";
              System.out.println("extension (default): pdf");
            }
            File tempFile = File.createTempFile(FILE_PREFIX, "." + fileName , null);
            // Readable by everyone, not only the owner, because the second argument is false.
            tempFile.setReadable(true, false);

            FileOutputStream out = new FileOutputStream(tempFile);
            try {
                byte[] buff = new byte[1024];
                int len = in.read(buff);
                // Copies in 1 KB chunks until read returns -1 at end of stream; a read of 0 also
                // ends the loop.
                while (len > 0) {
                    out.write(buff, 0, len);
                    len = in.read(buff);
                }
            } finally {
                in.close();
                out.close();
            }

            return tempFile;

        } catch(FileNotFoundException error) {
            // HttpURLConnection raises FileNotFoundException when the server reports the resource
            // missing; that case is reported as code 2 and every other I/O failure as code 1.
            error.printStackTrace();
            callbackContext.error(ERROR_FILE_NOT_FOUND) ;
            return null;

        } catch(IOException error) {
            error.printStackTrace();
            callbackContext.error(ERROR_UNKNOWN_ERROR) ;
            return null ;
        }
    }
    /**
     * Looks up the MIME type from the URL extension, for example "report.pdf" gives "pdf" and then
     * "application/pdf". An unknown or missing extension also gives "application/pdf", so this
     * method never returns null.
     */
    private static String getMimeType(String url) {
        String extension = null;
        String type = null;

        extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        System.out.println("Mime Type: " + type);
        if(type == null){
          type = "application/pdf";
          System.out.println("Mime Type (default): " + type);
        }

        return type ;
    }
}
