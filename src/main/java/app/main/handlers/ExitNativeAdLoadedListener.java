/*
 * Turns each loaded native ad into the exit screen's ad view and shows it in the main activity.
 * The callback swaps the ad into activity.exitNativeAd and inflates a fresh UnifiedNativeAdView.
 * It registers the asset views, hides the ones the ad lacks and fills the rest directly or through
 * AdUtil, then binds the ad, hooks the video callbacks and replaces the content of
 * activity.exitFrameLayout. exitNativeAd and exitFrameLayout are state it shares with
 * MainActivity. The views are filled before setNativeAd, and the view joins the frame only after
 * binding ends.
 */
package app.main.handlers;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdUtil;
import b.d.b.b.i.a.p3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.MainActivity;

public class ExitNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * The listener writes exitNativeAd and exitFrameLayout on this activity, so one listener
     * instance serves one activity.
     */
    public final MainActivity activity;

    public ExitNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before it is replaced, so the activity holds one native ad
        // at a time.
        UnifiedNativeAd previousAd = this.activity.exitNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // The new ad is stored before any binding, so if binding throws later, for example at the
        // cast below, the activity still owns this ad and the next load destroys it.
        this.activity.exitNativeAd = unifiedNativeAd;
        // The view is inflated with no parent. It is attached to exitFrameLayout at the end, after
        // it is fully bound.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.medim_ad_recycler, null);
        // Every asset view is registered before setNativeAd below, so the SDK knows all of them
        // when the ad is bound.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // Tint the filled stars of the rating bar black
        try {
            ((LayerDrawable) ((RatingBar) adView.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2).setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {
        }
        // If the rating drawable is not layered or has fewer than three layers, the tint above is
        // skipped silently and binding goes on. Each asset missing from the ad is hidden, so no
        // empty slot takes space.
        if (unifiedNativeAd.getHeadline() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            // A fresh view is inflated for each ad, so a GONE set for one ad never carries over to
            // the next; the other present-asset branches below set no visibility here.
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        }
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) AdUtil.callToActionView(adView, 0)).setText(unifiedNativeAd.getCallToAction());
        }
        // This cast throws ClassCastException if the ad is not a p3, which stops the rest of the
        // binding.
        p3 adImpl = (p3) unifiedNativeAd;
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            AdUtil.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, 0);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) AdUtil.priceView(adView, 0)).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) AdUtil.storeView(adView, 0)).setText(unifiedNativeAd.getStore());
        }
        // getStarRating returns a boxed Double, so this checks for a missing rating; a rating of 0
        // still counts as present and is bound.
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            AdUtil.bindStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            AdUtil.bindAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        // Binding comes after all asset text is set and all asset views are registered; an
        // exception anywhere above means setNativeAd is never reached and nothing is added to the
        // frame.
        adView.setNativeAd(unifiedNativeAd);
        VideoController videoController = unifiedNativeAd.getVideoController();
        // Video callbacks are attached only when there is video content.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new ExitAdVideoCallback(this.activity));
        }
        // Old content is cleared first, so only the newest ad is shown in the frame.
        this.activity.exitFrameLayout.removeAllViews();
        adView.setVisibility(View.VISIBLE);
        // The frame is made visible on every load, so a frame hidden earlier shows again once a
        // new ad arrives.
        this.activity.exitFrameLayout.setVisibility(View.VISIBLE);
        this.activity.exitFrameLayout.addView(adView);
    }
}
