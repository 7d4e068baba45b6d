// Stand-in for the face-auth SDK: holds the link order for faceIdentify.
package com.lorritor.api;

public class VideoParameter {

    public enum PhotoType { NORMAL }

    static VideoParameter instance;

    String linkOrderId;
    PhotoType photoType;

    public static VideoParameter getInstance(String linkOrderId) {
        instance = new VideoParameter();
        instance.linkOrderId = linkOrderId;
        return instance;
    }

    public void setPhoteType(PhotoType photoType) {
        this.photoType = photoType;
    }
}
