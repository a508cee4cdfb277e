/*
 * Shows a page in a WebView and watches where it navigates. onCreate reads the filter lists,
 * header, user agent and start URL from the starting intent, then loads or posts that URL. Each
 * later navigation goes through handleUrl, which checks filter first, then
 * customWebViewFilterUrls, then the externalURL prefix. A filter match finishes with result code
 * 100 and the URL. A notify match passes the URL to MetCustomWebView.sendPluginResult and the
 * screen stays open. A prefix match hands the URL to whatever app handles ACTION_VIEW.
 */
package com.calbetor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.vellenor.metlifeus.R;

import org.json.JSONException;

/**
 * The in-app web view that MetCustomWebView opens; it reports back through MetCustomWebView.
 */
public class MyWebViewClient extends Activity {
    private String[] filter;
    private String[] customWebViewFilterUrls;
    private String externalURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.activity_mywebviewclient);

        Intent intent = getIntent();
        filter = intent.getStringArrayExtra("filter");
        customWebViewFilterUrls = intent.getStringArrayExtra("customWebViewFilterUrls");
        externalURL = intent.getStringExtra("externalURL");

        ((TextView) findViewById(R.id.txtHeader)).setText(intent.getStringExtra("headerTitle"));
        // Finishing without a result gives MetCustomWebView RESULT_CANCELED
        findViewById(R.id.imgBackBtn).setOnClickListener(view -> finish());

        WebView webView = findViewById(R.id.mainWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        String userAgent = intent.getStringExtra("userAgent");
        if (userAgent != null && !userAgent.isEmpty()) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        // The client is installed before the first load, so every navigation the page makes after
        // that goes through handleUrl.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });

        String url = intent.getStringExtra("url");
        // Only the exact string "true" posts; an absent extra compares false instead of throwing.
        if ("true".equals(intent.getStringExtra("isPOST"))) {
            webView.postUrl(url, intent.getStringExtra("postData").getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Returns true when the URL is handled here, false to let the web view load it.
     */
    private boolean handleUrl(String url) {
        // Checked first, so a URL matching both lists ends the screen and is not also reported.
        for (String done : filter) {
            if (url.contains(done)) {
                setResult(100, new Intent().putExtra("results", url));
                finish();
                return true;
            }
        }
        for (String notify : customWebViewFilterUrls) {
            if (url.contains(notify)) {
                try {
                    MetCustomWebView.sendPluginResult(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        if (!externalURL.isEmpty() && url.startsWith(externalURL)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return false;
    }
}
