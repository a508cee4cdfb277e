/*
 * Robolectric tests of the MetCustomWebView plugin, end to end. Each test runs the plugin's open
 * action inside MainActivity, takes the activity it started for a result and builds
 * MyWebViewClient from that same intent. It then feeds URLs to the screen's WebViewClient, hands
 * the finished screen's result back, and checks what the plugin sent to the recorded callback. A
 * shadow WebView keeps POSTs, and a loopback HttpServer serves the PDF download.
 */
package com.calbetor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vellenor.metlifeus.MainActivity;
import com.vellenor.metlifeus.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MetCustomWebViewTest.PostRecordingWebView.class)
public class MetCustomWebViewTest {
    /**
     * Left without its closing brace so tests can append keys; open() adds the brace and the array
     * brackets, so OPEN + ",\"isPost\":\"true\"" becomes a one-element JSON array.
     */
    private static final String OPEN = "{\"url\":\"https://pay.example.test/start\",\"filter\":[\"done.example.test/ok\"],"
            + "\"customWebViewFilterUrls\":[\"/notify\"],\"headerTitle\":\"Pay\",\"userAgentString\":\"UA-1\"";

    /** Robolectric's WebView keeps no POST: this one keeps the last. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    private MainActivity activity;
    private CordovaPlugin plugin;
    private Recorder callback;
    private Intent screenIntent;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume before the plugin is fetched
        // from it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        plugin = CordovaTestSupport.plugin(activity, "MetCustomWebView");
        callback = new Recorder(activity);
    }

    private MyWebViewClient open(String options) throws Exception {
        assertTrue(plugin.execute("open", new JSONArray("[" + options + "}]"), callback));
        // The plugin must have started exactly this screen with request code 100; its intent is
        // kept so finishAndReturn can answer that request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        screenIntent = started.intent;
        // A real MyWebViewClient built from the plugin's intent, so its onCreate reads the same
        // extras.
        return Robolectric.buildActivity(MyWebViewClient.class, screenIntent).setup().get();
    }

    private static WebView webView(MyWebViewClient screen) {
        return screen.findViewById(R.id.mainWebView);
    }

    private static boolean browse(MyWebViewClient screen, String url) {
        // Calls the installed client as a navigation would and returns handleUrl's answer: true
        // when the URL was handled.
        return shadowOf(webView(screen)).getWebViewClient().shouldOverrideUrlLoading(webView(screen), url);
    }

    /** Hands the finished screen's result back to the app, as Android does. */
    private void finishAndReturn(MyWebViewClient screen) {
        assertTrue(screen.isFinishing());
        shadowOf(activity).receiveResult(screenIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void openShowsThePageAndAnswersDone() throws Exception {
        MyWebViewClient screen = open(OPEN);

        assertEquals("Pay", ((TextView) screen.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("https://pay.example.test/start", shadowOf(webView(screen)).getLastLoadedUrl());
        assertEquals("UA-1", webView(screen).getSettings().getUserAgentString());
        // Without isCallBackNeeded, opening answers OK "done" at once, and only once.
        assertEquals(1, callback.results.size());
        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        assertEquals("done", callback.last().getStrMessage());
    }

    @Test
    public void postedPageAndEmptyUrl() throws Exception {
        // With isPost set to "true", the screen posts postData to the URL instead of loading it.
        MyWebViewClient screen = open(OPEN + ",\"isPost\":\"true\",\"postData\":\"a=1\"");
        PostRecordingWebView shadow = Shadow.extract(webView(screen));
        assertEquals("https://pay.example.test/start", shadow.postedUrl);
        // "a=1" is ASCII, so getBytes() gives these same bytes in any default charset.
        assertArrayEquals("a=1".getBytes(StandardCharsets.UTF_8), shadow.postedData);

        Recorder empty = new Recorder(activity);
        // An empty url is accepted, but it starts no screen and sends no result.
        assertTrue(plugin.execute("open", new JSONArray("[{\"url\":\"\"}]"), empty));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(empty.results.isEmpty());
    }

    @Test
    public void browsingReportsBackToTheCaller() throws Exception {
        MyWebViewClient screen = open(OPEN + ",\"isCallBackNeeded\":\"true\"");
        // With isCallBackNeeded, opening answers NO_RESULT rather than "done".
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), callback.last().getStatus());

        // "/notify" is in customWebViewFilterUrls: the URL is handled, the screen stays open and
        // the plugin answers with it as an OK message.
        assertTrue(browse(screen, "https://pay.example.test/notify?s=1"));
        assertFalse(screen.isFinishing());
        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        assertEquals("https://pay.example.test/notify?s=1", callback.last().getStrMessage());

        // A URL matching neither list is left for the web view to load.
        assertFalse(browse(screen, "https://pay.example.test/next"));
        // Matching the filter entry finishes the screen; once its result is handed back, the
        // plugin answers OK with that URL.
        assertTrue(browse(screen, "https://done.example.test/ok?code=7"));
        finishAndReturn(screen);
        assertEquals(PluginResult.Status.OK.ordinal(), callback.last().getStatus());
        assertEquals("https://done.example.test/ok?code=7", callback.last().getStrMessage());

        screen = open(OPEN + ",\"isCallBackNeeded\":\"true\"");
        // The back button finishes the screen with no result, which the plugin turns into ERROR
        // "Error".
        screen.findViewById(R.id.imgBackBtn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        finishAndReturn(screen);
        assertEquals(PluginResult.Status.ERROR.ordinal(), callback.last().getStatus());
        assertEquals("Error", callback.last().getStrMessage());
    }

    @Test
    public void pdfLinkDownloadsAndOpensTheDocument() throws Exception {
        // Android points java.io.tmpdir at the app's cache dir when it starts the app; Robolectric doesn't.
        System.setProperty("java.io.tmpdir", activity.getCacheDir().getAbsolutePath());
        // AsyncTask work runs inline on the calling thread, so the download finishes inside
        // browse().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        byte[] pdf = "%PDF-1.4 test".getBytes(StandardCharsets.UTF_8);
        // A one-element array lets the handler lambda record the Cookie header the download sent.
        String[] cookie = new String[1];
        // Port 0 lets the system pick a free loopback port, which is read back through
        // getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/doc/notify", exchange -> {
            cookie[0] = exchange.getRequestHeaders().getFirst("Cookie");
            exchange.sendResponseHeaders(200, pdf.length);
            exchange.getResponseBody().write(pdf);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // The download request must carry this CookieManager cookie; the handler records it
            // for the check below.
            CookieManager.getInstance().setCookie(base, "session=abc");
            MyWebViewClient screen = open(OPEN + ",\"isCallBackNeeded\":\"true\"");
            // Drops the activities started so far, so the next one taken is the viewer.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

            // The path ends in "/notify" and the query has pdf=True; the test expects a download,
            // a viewer and the answer "Pdf".
            assertTrue(browse(screen, base + "/doc/notify?pdf=True"));
            shadowOf(Looper.getMainLooper()).idle();

            Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertEquals("application/pdf", viewer.getType());
            // The viewer gets a content URI from the app's file provider, not a file path.
            assertEquals("com.vellenor.metlifeus.fileprovider", viewer.getData().getAuthority());
            assertEquals("session=abc", cookie[0]);
            // The file lands, byte for byte and with prefix DH_, in the cache dir that
            // java.io.tmpdir was pointed at.
            File[] downloads = activity.getCacheDir().listFiles((dir, name) -> name.startsWith("DH_"));
            assertEquals(1, downloads.length);
            assertArrayEquals(pdf, Files.readAllBytes(downloads[0].toPath()));
            assertEquals("Pdf", callback.last().getStrMessage());

            callback.results.clear();
            // No handler is registered for /gone, so the server answers 404 and no viewer is
            // started.
            assertTrue(browse(screen, base + "/gone/notify?pdf=True"));
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(PluginResult.Status.ERROR.ordinal(), callback.results.get(0).getStatus());
            assertEquals("2", callback.results.get(0).getMessage());
        } finally {
            // Stops at once, even after a failed assertion, so the port is freed.
            server.stop(0);
        }
    }
}
