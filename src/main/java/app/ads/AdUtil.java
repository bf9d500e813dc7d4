/*
 * Static helpers that set the visibility of a native ad's asset views and fill them, plus a
 * guarded start of an ad load and a StringBuilder factory. The view helpers return the same view
 * they just changed, so a caller can show it and cast the result to fill it in one expression. No
 * helper checks for a missing asset view, so each assumes that the UnifiedNativeAdView already has
 * that view registered.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Small static helpers the screens share: starting an ad load, showing and filling the native ad
 * asset views, and starting the speech query string.
 */
public class AdUtil {

    /**
     * Loads one ad with a plain request. A loader that failed to build arrives as null and is
     * skipped.
     */
    public static void loadAd(AdLoader adLoader) {
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Returns a new builder seeded with start, so each call gives an independent buffer.
     */
    public static StringBuilder buildQuery(String start) {
        return new StringBuilder(start);
    }

    /**
     * visibility is a View constant. Callers pass 0, the value of View.VISIBLE, to show the view
     * again before they cast the return value and set its text.
     */
    public static View callToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }

    public static View priceView(UnifiedNativeAdView adView, int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }

    public static View storeView(UnifiedNativeAdView adView, int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }

    public static void bindIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    /**
     * getStarRating() is unboxed here, so the caller must rule out a null rating first.
     */
    public static void bindStarRating(UnifiedNativeAd nativeAd, RatingBar ratingBar, UnifiedNativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void bindAdvertiser(UnifiedNativeAd nativeAd, TextView advertiserView, UnifiedNativeAdView adView, int visibility) {
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
