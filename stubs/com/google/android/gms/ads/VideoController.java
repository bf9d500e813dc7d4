package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's VideoController. The plain ads carry no video, so hasVideoContent()
 * is false and callbacks never fire.
 */
public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
