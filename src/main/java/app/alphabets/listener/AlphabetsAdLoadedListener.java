package app.alphabets.listener;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AlphabetsAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AlphabetsActivity activity;

    public AlphabetsAdLoadedListener(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // destroy() is called on the previous nativeAd before it is replaced, so the activity holds
        // exactly one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedAd;
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.medim_ad_recycler, null);
        AlphabetsActivity.populateNativeAdView(this.activity, unifiedAd, unifiedNativeAdView);
        // The container is cleared first so it shows at most one ad. The placeholder is hidden (8
        // is View.GONE) and the ad shown (0 is View.VISIBLE).
        this.activity.adContainer.removeAllViews();
        this.activity.adPlaceholder.setVisibility(8);
        unifiedNativeAdView.setVisibility(0);
        this.activity.adContainer.setVisibility(0);
        this.activity.adContainer.addView(unifiedNativeAdView);
    }
}
