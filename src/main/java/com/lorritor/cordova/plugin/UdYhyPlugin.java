/*
 * Bridges JavaScript calls to face authentication: the argument string is parsed as a JSON array
 * whose first element holds a JSON object of order and key fields, which configure an AuthBuilder
 * that is then started on the current activity. The result listener sends its result string back
 * through the callback of the call that created it. Unknown actions and any exception report an
 * error and return false.
 */
package com.lorritor.cordova.plugin;

import android.util.Log;

import com.lorritor.api.AuthBuilder;
import com.lorritor.api.OnResultListener;
import com.lorritor.api.VideoParameter;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UdYhyPlugin extends CordovaPlugin {

    public static final String ACTION_FACE = "ud_yhy_auth";
    public static final String ACTION_FACE_SINGLE = "ud_yhy_auth_single";

    private CallbackContext mCallbackContext;

    @Override
    public boolean execute(String action, String args, CallbackContext callbackContext) throws JSONException {
        super.execute(action, args, callbackContext);

        boolean flag = true;

        try {
            // getAuthBuilder hands the callback stored here to this call's listener.
            mCallbackContext = callbackContext;

            // A missing first element or a malformed object throws here and is reported by the
            // catch below.
            JSONArray jsonArray = new JSONArray(args);
            JSONObject jsonObject = new JSONObject(jsonArray.getString(0));

            if (ACTION_FACE.equals(action)) {
                AuthBuilder mAuthBuilder = getAuthBuilder(jsonObject);
                mAuthBuilder.faceAuth(cordova.getActivity());
            } else if (ACTION_FACE_SINGLE.equals(action)) {
                // Required only for the single action; a missing key throws JSONException.
                String link_order_id = jsonObject.getString("link_order_id");
                AuthBuilder mAuthBuilder = getAuthBuilder(jsonObject);
                mAuthBuilder.setLivingSingle(true);
                // The photo type is set before faceIdentify starts.
                VideoParameter.getInstance(link_order_id).setPhoteType(VideoParameter.PhotoType.NORMAL);
                mAuthBuilder.faceIdentify(cordova.getActivity());
            } else {
                callbackContext.error("not action achieve:" + action);
                flag = false;
            }

        } catch (Exception e) {
            callbackContext.error("Exception:" + e.getMessage());
            flag = false;
        }

        return flag;
    }

    private AuthBuilder getAuthBuilder(JSONObject jsonObject) throws JSONException {
        String partner_order_id = jsonObject.getString("partner_order_id");
        String pub_key = jsonObject.getString("pub_key");
        // Copying the field into a final local keeps this call's callback for the listener, even
        // if a later execute overwrites the field.
        final CallbackContext callbackContext = mCallbackContext;
        // The notify URL is optional and stays null when absent.
        String notify_url = null;
        if (jsonObject.has("notify_url")) {
            notify_url = jsonObject.getString("notify_url");
        }

        return new AuthBuilder(
                partner_order_id,
                pub_key,
                notify_url,
                new OnResultListener() {
                    @Override
                    public void onResult(String result) {
                        Log.e("UdYhyPlugin", result);
                        callbackContext.success(result);
                    }
                });
    }
}
