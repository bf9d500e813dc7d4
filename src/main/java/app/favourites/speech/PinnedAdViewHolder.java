/*
 * Wraps one ad row of the pinned list. It looks up the frame and the UnifiedNativeAdView in the
 * inflated item, registers every asset view on that ad view, and holds the ad last bound to it.
 * PinnedAdapter creates it for view type 1 and later passes its frame and ad view to a
 * PinnedAdLoadedListener.
 */
package app.favourites.speech;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Row holding one ad. nativeAd keeps the ad currently shown so PinnedAdLoadedListener can call
 * destroy() on it before replacing it.
 */
public class PinnedAdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout adFrame;
    public UnifiedNativeAdView adView;
    public UnifiedNativeAd nativeAd;

    public PinnedAdViewHolder(final View itemView) {
        super(itemView);
        // Both ids must exist in the layout it is given. A missing ad_view would make the
        // registration calls below throw NullPointerException.
        adFrame = itemView.findViewById(R.id.adFrame);
        adView = itemView.findViewById(R.id.ad_view);

        // Each asset view is registered here once. PinnedAdLoadedListener reads them back through
        // the matching getters and casts them, so these must be set before any ad is bound.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
