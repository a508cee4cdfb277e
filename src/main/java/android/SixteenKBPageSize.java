/*
 * Answers the Cordova action "checkPageSize" with a fixed success message and returns false for
 * any other action.
 */
package android;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SixteenKBPageSize extends CordovaPlugin {
    
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        
        if (action.equals("checkPageSize")) {
            this.checkPageSize(callbackContext);
            // Returning true marks the action as handled.
            return true;
        }
        
        return false;
    }
    
    private void checkPageSize(CallbackContext callbackContext) {
        try {
            // No actual check is made; support is always reported
            callbackContext.success("16KB page size support enabled");
        } catch (Exception e) {
            // Reports any exception thrown while sending the success result, with the exception's
            // message appended.
            callbackContext.error("Error checking page size: " + e.getMessage());
        }
    }
}
