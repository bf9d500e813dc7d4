package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the ads SDK's UnifiedNativeAd: its assets, its video controller and destroy();
 * OnUnifiedNativeAdLoadedListener hears a loaded ad.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract VideoController getVideoController();

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
