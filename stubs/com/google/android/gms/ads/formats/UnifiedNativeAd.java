package com.google.android.gms.ads.formats;

import b.d.b.b.a.r.j;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the ads SDK's UnifiedNativeAd under its real name: the obfuscated j with its
 * getters under their real names, and the loaded-listener that is also the obfuscated j.a_2.
 */
public abstract class UnifiedNativeAd extends j {
    public String getHeadline() {
        return e();
    }

    public String getBody() {
        return c();
    }

    public String getCallToAction() {
        return d();
    }

    public String getPrice() {
        return f();
    }

    public String getStore() {
        return h();
    }

    public Double getStarRating() {
        return g();
    }

    public String getAdvertiser() {
        return b();
    }

    public VideoController getVideoController() {
        return (VideoController) i();
    }

    public void destroy() {
        a();
    }

    public interface OnUnifiedNativeAdLoadedListener extends j.a_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(j ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
