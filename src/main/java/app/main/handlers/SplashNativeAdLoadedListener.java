/*
 * Shows a loaded native ad in the splash hub's templateView. The ad library calls
 * onUnifiedNativeAdLoaded, which styles the template, makes it visible and binds the ad, so
 * templateView must already be set on the hub when a load completes.
 */
package app.main.handlers;

import android.view.View;

import app.language.model.NativeTemplateStyle;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.alvolor.different.languages.camera.translators.SplashActivity_Hub;

public class SplashNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final SplashActivity_Hub hub;

    public SplashNativeAdLoadedListener(SplashActivity_Hub hub) {
        this.hub = hub;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // A new NativeTemplateStyle is applied on each load. The template becomes visible only once
        // an ad arrives, so it keeps its earlier state if no ad loads.
        this.hub.templateView.setStyles(new NativeTemplateStyle());
        this.hub.templateView.setVisibility(View.VISIBLE);
        // Binding comes last, once the style and visibility are in place.
        this.hub.templateView.setNativeAd(nativeAd);
    }
}
