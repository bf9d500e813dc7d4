package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the ads SDK's NativeAdOptions; Builder builds it (videoOptions: the video options).
 */
public class NativeAdOptions {
    public static class Builder {
        public VideoOptions videoOptions;

        /**
         * Drops videoOptions, which the SDK's options keep.
         */
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
