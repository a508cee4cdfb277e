/*
 * Answers the Cordova action "doProfile" by reading an organisation ID and fingerprint server from
 * the first argument object, configuring the TMXProfiling singleton and starting a profile
 * request. The result arrives later in CompletionNotifier, which sends the session ID to the
 * JavaScript caller as a JSON string, while setup failures go out through onError. execute must
 * store the callback context before doProfile runs, since onError and the notifier both read it
 * from the field.
 */
import android.content.Context;
import android.util.Log;

import com.threatmetrix.TrustDefender.TMXConfig;
import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;
import com.threatmetrix.TrustDefender.TMXProfilingOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IDDataWebPlugin extends CordovaPlugin {
    private static final String TAG = "IDDataWebPlugin= ";

    /**
     * These are static, so the values persist across calls and plugin instances; a later call that
     * omits a key keeps the earlier value, or the empty string if it was never set.
     */
    private static String ORG_ID = "";
    private static String FP_SERVER = "";

    private CallbackContext callbackContext;

    private static boolean initStatus = false;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Errors are reported through this field; each completion notifier keeps the context it was created with.
        this.callbackContext = callbackContext;

        if (action.equals("doProfile")) {
            if (args.length() > 0) {
                // Throws JSONException out of execute if the first element is not a JSON object.
                JSONObject config = args.getJSONObject(0);
                
                if (config.has("ORG_ID")) {
                    ORG_ID = config.getString("ORG_ID");
                }

                if (config.has("FP_SERVER")) {
                    FP_SERVER = config.getString("FP_SERVER");
                }
            } else {
                Log.d(TAG, "NoInput Arguments");
                onError("No Input Arguments");
                // Returning true after reporting the error marks the action as handled, so Cordova
                // adds no error of its own.
                return true;
            }


            doProfile(callbackContext);

            return true;
        }

        // False tells Cordova the action is not handled here.
        return false;
    }



    private void doProfile(CallbackContext context) {
        Context myContext = cordova.getActivity().getApplicationContext();
        // Profiling gives up after 10 seconds and does not register for location services.
        TMXConfig config = new TMXConfig().setOrgId(ORG_ID).setFPServer(FP_SERVER).setContext(myContext)
                .setProfileTimeout(10, TimeUnit.SECONDS).setRegisterForLocationServices(false);

        try {
            // Initialised on every call with the latest configuration; an IllegalArgumentException
            // from here or from starting the profile is reported to the caller instead of being
            // thrown.
            TMXProfiling.getInstance().init(config);

            performProfileRequest();
        } catch (IllegalArgumentException invalidArgumentException) {
            onError("Unable Initiate TrustDefender");
        }
    }



    private void performProfileRequest() {
        // fixed custom attributes sent with the profile
        List<String> attList = new ArrayList<String>();
        attList.add("attribute 1");
        attList.add("attribute 2");

        TMXProfilingOptions options = new TMXProfilingOptions().setCustomAttributes(attList);
        TMXProfiling.getInstance().profile(options, new CompletionNotifier());
    }

    private void onError(String error) {
        callbackContext.error(error);
    }

    /**
     * The completion notifier for the profiling request
     *
     */
    private class CompletionNotifier implements TMXEndNotifier {
        private final CallbackContext callbackContext;

        CompletionNotifier() {
            // The context is captured at construction, so a later execute call that replaces the
            // field cannot redirect this result.
            callbackContext = IDDataWebPlugin.this.callbackContext;
        }
        /**
         * Report the session identifier back to the callback as JSON.
          * @param result The profiling result holding the session identifier
         */
        @Override
        public void complete(TMXProfilingHandle.Result result) {
            String sessionId = result.getSessionID();
            if(sessionId != null) {
                // For session ID abc, the caller receives {"sessionId":"abc"}.
                String jsonStr = "{\"sessionId\":\"" + sessionId + "\"}";
                callbackContext.success(jsonStr);
            } else {
                callbackContext.error("Error occurred while retrieving SessionId on Do Profile");
            }
        }

    }
}
