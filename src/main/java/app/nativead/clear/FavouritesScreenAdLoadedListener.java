/*
 * Binds each delivered native ad into a freshly inflated medium ad view and swaps it into the
 * frame found by the id fl_adplaceholder. onUnifiedNativeAdLoaded destroys the ad already in
 * activity.nativeAd and registers the asset views. It fills each present asset, hides each missing
 * one, attaches a video callback when the ad has video, and only at the end replaces the frame's
 * content. The frame is looked up anew on each call rather than held in a field.
 */
package app.nativead.clear;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Same binding as FavouritesDialogAdLoadedListener, but it uses medium_native_ads, black stars, and
 * fl_adplaceholder instead of adPlaceholder.
 */
public class FavouritesScreenAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * The activity whose nativeAd field, layout inflater and views this listener reads and writes.
     * It is final, so the listener serves one activity for its whole life.
     */
    public final FavouritesActivity_Hub activity;

    public FavouritesScreenAdLoadedListener(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
        // Shares activity.nativeAd with FavouritesDialogAdLoadedListener, so whichever loader runs
        // second calls destroy() on the other's value.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // This is stored before any view work, so if a later step throws, the next load still
        // finds and destroys this ad.
        activity.nativeAd = unifiedAd;
        // This is looked up on every call. If the id is absent from the current layout, the result
        // is null and removeAllViews below throws.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Because the parent is null, the root layout params from medium_native_ads are dropped,
        // and frameLayout's defaults apply when addView attaches the view.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_native_ads, null);
        // All asset views must be registered before the null checks, which read them back through
        // the getters. A missing id makes a getter return null.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        // getHeadlineView() is cast to TextView straight after this list with no null check, so
        // ad_headline must exist in the layout.
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        // The tint step fetches ad_stars again by id, rather than through getStarRatingView.
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedAd.getHeadline());
        // Tint the filled part of the rating stars
        try {
            ((LayerDrawable) ((RatingBar) unifiedNativeAdView.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2)
                    .setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ignored) {
        }
        // A null asset is hidden with GONE, so it takes no space.
        if (unifiedAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            // Only the body is forced VISIBLE. The other present assets keep the visibility set by
            // the layout.
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedAd.getBody());
        }
        // A present call-to-action keeps the visibility the layout gives it. Its text is set on
        // whatever AdUtil.callToActionView(view, 0) returns, cast to Button.
        if (unifiedAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) AdUtil.callToActionView(unifiedNativeAdView, 0)).setText(unifiedAd.getCallToAction());
        }
        // This cast throws ClassCastException unless the object passed in is a p3. The icon is
        // read from its field icon.
        p3 nativeAdImpl = (p3) unifiedAd;
        // A non-null icon has its drawable handed to AdUtil.bindIcon with no further check.
        if (nativeAdImpl.icon == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            AdUtil.bindIcon((ImageView) unifiedNativeAdView.getIconView(), nativeAdImpl.icon.drawable, unifiedNativeAdView, 0);
        }
        // Price, store, rating and advertiser share one rule: null means GONE, and anything else
        // is filled through an AdUtil helper called with the ad view and 0.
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
        // getStarRating() returns a boxed Double, so null means there is no rating at all, while
        // 0.0 is still bound.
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
        // This runs only after every asset view is registered and filled above.
        unifiedNativeAdView.setNativeAd(unifiedAd);
        VideoController videoController = unifiedAd.getVideoController();
        // A callback is attached only when hasVideoContent() on the controller returns true.
        if (videoController.hasVideoContent()) {
            // FavouritesScreenVideoCallback has an empty onVideoEnd, so a finished video leaves
            // the frame unchanged.
            videoController.setVideoLifecycleCallbacks(new FavouritesScreenVideoCallback(activity));
        }
        // Clearing first keeps a single ad view in the frame, and adding last attaches only a
        // fully bound view.
        frameLayout.removeAllViews();
        // The new view and the frame are both forced VISIBLE, overriding the layout and any
        // earlier hidden state.
        unifiedNativeAdView.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        frameLayout.addView(unifiedNativeAdView);
    }
}
