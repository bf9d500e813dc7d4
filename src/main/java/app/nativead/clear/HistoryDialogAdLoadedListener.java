/*
 * Puts each native ad the ad library delivers for the history activity into a new ad view and
 * swaps that view into activity.adPlaceholder. onUnifiedNativeAdLoaded destroys the ad stored in
 * activity.nativeAd, registers every asset view and fills or hides each asset. When there is video
 * it hooks a HistoryVideoCallback to the video controller, and it replaces the placeholder's
 * content last. activity.adPlaceholder must be non-null by the time an ad loads.
 */
package app.nativead.clear;

import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.ads.AdUtil;
import b.d.b.b.i.a.p3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * Fills native_layout_ads from the object passed to onUnifiedNativeAdLoaded and shows it in the
 * history screen's adPlaceholder. Each call replaces the ad view that was there before.
 */
public class HistoryDialogAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * The activity whose nativeAd, inflater, colours and adPlaceholder this listener uses. It is
     * final, so the listener never switches activity.
     */
    public final HistoryActivity_Hub activity;

    public HistoryDialogAdLoadedListener(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // nativeAd is null on the first call. After that, destroy() is called on the previous value
        // before it is overwritten.
        if (activity.nativeAd != null) {
            // The old ad is destroyed now, while its view stays in the placeholder until
            // removeAllViews at the end of this method.
            activity.nativeAd.destroy();
        }
        // This is stored before any view work. If a later step throws, activity.nativeAd already
        // holds this ad, and the next load destroys it.
        activity.nativeAd = unifiedAd;
        // The view is inflated with a null parent, so root layout params only apply once addView
        // attaches it.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_layout_ads, null);
        // Asset views must all be registered before the null checks below, which read them back
        // through the getters. If an id is missing from the layout, a getter returns null and the
        // call on it throws.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        // The headline view is cast to TextView right after this list with no null check, so
        // ad_headline must be in the layout.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        // The tint step reads ad_stars again directly by id, not through getStarRatingView.
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedAd.getHeadline());
        // Tint the filled part of the rating stars
        try {
            ((LayerDrawable) ((RatingBar) unifiedNativeAdView.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2)
                    .setColorFilter(ContextCompat.getColor(activity, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {
        }
        // A null optional asset is hidden with GONE, so it takes no space.
        if (unifiedAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            // Only the body is forced VISIBLE. The other present assets keep the visibility from
            // the layout.
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedAd.getBody());
        }
        // A present call-to-action is not forced VISIBLE. Its text is set on the result of
        // AdUtil.callToActionView(view, 0), cast to Button.
        if (unifiedAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) AdUtil.callToActionView(unifiedNativeAdView, 0)).setText(unifiedAd.getCallToAction());
        }
        // This cast throws ClassCastException unless the object passed in is a p3. The icon comes
        // from its field icon.
        p3 nativeAdImpl = (p3) unifiedAd;
        // For a non-null icon, icon.drawable goes to AdUtil.bindIcon without a check of its own.
        if (nativeAdImpl.icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            AdUtil.bindIcon((ImageView) unifiedNativeAdView.getIconView(), nativeAdImpl.icon.drawable, unifiedNativeAdView, 0);
        }
        // Price, store, star rating and advertiser all follow this shape: null hides the view with
        // GONE, and otherwise an AdUtil helper called with the ad view and 0 fills it.
        if (unifiedAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) AdUtil.priceView(unifiedNativeAdView, 0)).setText(unifiedAd.getPrice());
        }
        if (unifiedAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) AdUtil.storeView(unifiedNativeAdView, 0)).setText(unifiedAd.getStore());
        }
        // getStarRating() returns a boxed Double, so only a missing rating is hidden, and 0.0 is
        // still bound.
        if (unifiedAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            AdUtil.bindStarRating(unifiedAd, (RatingBar) unifiedNativeAdView.getStarRatingView(), unifiedNativeAdView, 0);
        }
        if (unifiedAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            AdUtil.bindAdvertiser(unifiedAd, (TextView) unifiedNativeAdView.getAdvertiserView(), unifiedNativeAdView, 0);
        }
        // This is called only after every asset view above is registered and filled.
        unifiedNativeAdView.setNativeAd(unifiedAd);
        VideoController videoController = unifiedAd.getVideoController();
        // A callback is attached only when hasVideoContent() on the controller returns true.
        if (videoController.hasVideoContent()) {
            // A new HistoryVideoCallback is made for each ad that has video, and each one is given
            // this activity.
            videoController.setVideoLifecycleCallbacks(new HistoryVideoCallback(activity));
        }
        // Clearing first keeps one ad view in the placeholder, and adding last attaches only a
        // fully bound view.
        activity.adPlaceholder.removeAllViews();
        // Both the new view and the placeholder are forced VISIBLE, whatever the layout or an
        // earlier state set.
        unifiedNativeAdView.setVisibility(View.VISIBLE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        // The view has no layout params of its own, so addView gives it the placeholder's
        // defaults, and it is the placeholder's only child.
        activity.adPlaceholder.addView(unifiedNativeAdView);
    }
}
