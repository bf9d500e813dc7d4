/*
 * Stores each loaded native ad in AlphabetsActivity, has populateNativeAdView fill a newly
 * inflated medim_ad_recycler view, and shows that view in adContainer while hiding adPlaceholder.
 * Every load inflates a new view, so no ad view is reused between ads.
 */
package app.alphabets.listener;

import android.view.View;
import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;


public class NumbersAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final AlphabetsActivity activity;

    public NumbersAdLoadedListener(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // Same handling as AlphabetsAdLoadedListener: destroy() is called on the previous nativeAd
        // before the activity keeps this one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedAd;
        // The view is inflated without a parent, so adding it to adContainer below cannot fail
        // because of an existing parent.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.medim_ad_recycler, null);
        AlphabetsActivity.populateNativeAdView(this.activity, unifiedAd, unifiedNativeAdView);
        // Clearing first keeps one ad view at most.
        this.activity.adContainer.removeAllViews();
        this.activity.adPlaceholder.setVisibility(View.GONE);
        unifiedNativeAdView.setVisibility(View.VISIBLE);
        this.activity.adContainer.setVisibility(View.VISIBLE);
        this.activity.adContainer.addView(unifiedNativeAdView);
    }
}
