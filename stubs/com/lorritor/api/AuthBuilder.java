// Stand-in for the face-auth SDK: answers at once with the values it was handed.
package com.lorritor.api;

import android.app.Activity;

public class AuthBuilder {

    private final String order;
    private final OnResultListener listener;
    private boolean livingSingle;

    public AuthBuilder(String partnerOrderId, String pubKey, String notifyUrl, OnResultListener listener) {
        this.order = partnerOrderId + " " + pubKey + " " + notifyUrl;
        this.listener = listener;
    }

    public void setLivingSingle(boolean livingSingle) {
        this.livingSingle = livingSingle;
    }

    public void faceAuth(Activity activity) {
        listener.onResult("faceAuth " + order);
    }

    public void faceIdentify(Activity activity) {
        VideoParameter v = VideoParameter.instance;
        listener.onResult("faceIdentify " + order + " " + livingSingle + " " + v.linkOrderId + " " + v.photoType);
    }
}
