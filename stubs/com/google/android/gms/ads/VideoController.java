package com.google.android.gms.ads;

import b.d.b.b.a.o;

/**
 * Stand-in for the ads SDK's VideoController under its real name: the plain ads have no video.
 */
public class VideoController extends o {
    public boolean hasVideoContent() {
        return a();
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
