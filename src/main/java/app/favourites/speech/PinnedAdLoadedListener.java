/*
 * Fills a PinnedAdViewHolder's registered asset views from a newly loaded native ad, records the
 * ad in the holder, and swaps the ad view into the given frame. Apart from the views, the only
 * state it changes is the owner's nativeAd field. PinnedAdapter creates one of these per bind and
 * passes in that holder's own frame and ad view. The asset views must already be registered on the
 * ad view, as the PinnedAdViewHolder constructor does, because each getter result is cast and used
 * without a null check.
 */
package app.favourites.speech;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import b.d.b.b.i.a.p1;
import b.d.b.b.i.a.p3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Fills the holder's ad view with the ad passed to onUnifiedNativeAdLoaded() and shows it in
 * container.
 */
public class PinnedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * Only its nativeAd field is read and written.
     */
    public final PinnedAdViewHolder owner;
    /**
     * Filled in place on every load and then attached to container.
     */
    public final UnifiedNativeAdView adView;
    /**
     * Used only to resolve the whitecol colour for the star tint.
     */
    public final Context context;
    /**
     * Receives adView, and its visibility is forced to VISIBLE on every load.
     */
    public final FrameLayout container;

    public PinnedAdLoadedListener(PinnedAdViewHolder owner, UnifiedNativeAdView adView, Context context, FrameLayout container) {
        this.owner = owner;
        this.adView = adView;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The holder keeps only the newest ad. The previous one gets destroy() before it is
        // dropped.
        UnifiedNativeAd previous = owner.nativeAd;
        if (previous != null) {
            previous.destroy();
        }
        owner.nativeAd = unifiedNativeAd;
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        // tint the filled stars of the rating bar
        try {
            ((LayerDrawable) ((RatingBar) adView.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2)
                    .setColorFilter(ContextCompat.getColor(context, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
        }
        // Each optional field is shown when present and hidden when null. Views are reused across
        // ads, so visibility is set both ways; otherwise a view hidden for one ad would stay
        // hidden for the next.
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }
        // The cast holds only when the ad object is a p3. The icon view is hidden when its icon is
        // null.
        p1 icon = ((p3) unifiedNativeAd).icon;
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }
        if (unifiedNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after every asset view is filled, so the ad view gets the ad only once
        // its content is in place.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first leaves exactly one ad view in the container, even when this runs again
        // for a new ad.
        container.removeAllViews();
        adView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        container.addView(adView);
    }
}
