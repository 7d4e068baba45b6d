// Stand-in for the face-auth SDK: no camera, no server.
package com.lorritor.api;

public interface OnResultListener {
    void onResult(String result);
}
