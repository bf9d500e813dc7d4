package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's VideoOptions; Builder builds it (startMuted: start muted).
 */
public class VideoOptions {
    public static class Builder {
        public boolean startMuted;

        /**
         * Drops startMuted, which the SDK's options keep.
         */
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
