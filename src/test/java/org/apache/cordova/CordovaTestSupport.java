package org.apache.cordova;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reaches what a started CordovaActivity holds (its appView is protected), and records what a plug-in
 * sends back to its JavaScript caller.
 */
public final class CordovaTestSupport {
    private CordovaTestSupport() {
    }

    public static CordovaWebView webView(CordovaActivity activity) {
        return activity.appView;
    }

    public static CordovaPlugin plugin(CordovaActivity activity, String service) {
        return activity.appView.getPluginManager().getPlugin(service);
    }

    /** A callback like the one PluginManager.exec makes, keeping each result instead of sending it to JavaScript. */
    public static final class Recorder extends CallbackContext {
        public final List<PluginResult> results = new CopyOnWriteArrayList<>();

        public Recorder(CordovaActivity activity) {
            super("test", activity.appView);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            results.add(pluginResult);
        }

        public PluginResult last() {
            return results.get(results.size() - 1);
        }
    }
}
