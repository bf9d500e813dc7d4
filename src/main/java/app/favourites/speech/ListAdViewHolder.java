/*
 * Binds a RecyclerView row to one native ad. The constructor registers each asset view on the
 * row's UnifiedNativeAdView. loadAd builds an AdLoader for the nativeHistory unit, and its
 * callback fills those views and places the ad view in a frame when an ad arrives. loadAd needs
 * the registration done first, because the callback reads the views back through the getters and
 * casts them to TextView, Button, ImageView and RatingBar. A loader that fails to build stays null
 * and AdUtil.loadAd skips it, so the row then shows no ad.
 */
package app.favourites.speech;

import a.b.k.r;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdUtil;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.p1;
import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Holder for a native ad row. It keeps the last loaded ad so that ad can be passed to destroy()
 * before a newer one replaces it.
 */
public class ListAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set only by the loaded callback inside loadAd, and null until the first ad arrives.
     */
    public
    UnifiedNativeAd nativeAd;
    /**
     * Looked up from R.id.adFrame in the constructor. loadAd takes its frame as a parameter and
     * does not read this field.
     */
    public FrameLayout adFrame;
    /**
     * The registered ad view. loadAd takes its ad view as a parameter and does not read this
     * field.
     */
    public UnifiedNativeAdView adView;

    /**
     * Returns as soon as the request is started. The frame and view passed in are captured by the
     * callback below, which fills and shows them whenever the ad arrives.
     */
    public void loadAd(final FrameLayout frameLayout,
                    final UnifiedNativeAdView nativeView, final Context context) {
        // The ad unit for this holder is read from the nativeHistory string resource.
        String adUnitId = context.getString(R.string.nativeHistory);
        r.b(context, "context cannot be null");
        cc2 adClient = nc2.instance.client;
        t9 adapterFactory = new t9();
        AdLoader adLoader = null;
        // When nc2.instance.client is null, this throws a NullPointerException before any loader
        // is built, so the caller gets an exception and no load is skipped quietly.
        if (adClient == null) {
            throw null;
        }
        // The listener, options and failure listener below are all attached to this builder before
        // its s1() result is passed to the AdLoader constructor.
        uc2 loaderBuilder = new jc2(adClient, context, adUnitId, adapterFactory).a(context, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Only one ad is referenced at a time. The earlier one, if any, is handled first
                // and then dropped.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                ((TextView) nativeView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                ((TextView) nativeView.getBodyView()).setText(unifiedNativeAd.getBody());
                ((Button) nativeView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
                // The tint reaches into layer 2 of the rating bar drawable. If the drawable is not
                // a LayerDrawable with at least three layers, the failure is ignored and the
                // default colours stay.
                try {
                    ((LayerDrawable) ((RatingBar) nativeView.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception unused) {
                }
                // Optional assets follow one rule: when the ad has no value for an asset, its view
                // is hidden instead of left showing stale text.
                if (unifiedNativeAd.getCallToAction() == null) {
                    nativeView.getCallToActionView().setVisibility(View.GONE);
                } else {
                    ((Button) AdUtil.callToActionView(nativeView, 0)).setText(unifiedNativeAd.getCallToAction());
                }
                // This cast to p3 throws ClassCastException for an ad object of any other type,
                // and that ends the callback before the ad is attached or shown.
                p1 icon = ((p3) unifiedNativeAd).icon;
                if (icon == null) {
                    nativeView.getIconView().setVisibility(View.GONE);
                } else {
                    AdUtil.bindIcon((ImageView) nativeView.getIconView(), icon.drawable, nativeView, 0);
                }
                if (unifiedNativeAd.getPrice() == null) {
                    nativeView.getPriceView().setVisibility(View.GONE);
                } else {
                    ((TextView) AdUtil.priceView(nativeView, 0)).setText(unifiedNativeAd.getPrice());
                }
                if (unifiedNativeAd.getStore() == null) {
                    nativeView.getStoreView().setVisibility(View.GONE);
                } else {
                    ((TextView) AdUtil.storeView(nativeView, 0)).setText(unifiedNativeAd.getStore());
                }
                if (unifiedNativeAd.getStarRating() == null) {
                    nativeView.getStarRatingView().setVisibility(View.GONE);
                } else {
                    AdUtil.bindStarRating(unifiedNativeAd, (RatingBar) nativeView.getStarRatingView(), nativeView, 0);
                }
                if (unifiedNativeAd.getAdvertiser() == null) {
                    nativeView.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    AdUtil.bindAdvertiser(unifiedNativeAd, (TextView) nativeView.getAdvertiserView(), nativeView, 0);
                }
                // The ad is attached only after all asset views are filled in.
                nativeView.setNativeAd(unifiedNativeAd);
                // The frame is cleared first because nativeView may already be its child. Adding a
                // view that still has a parent throws IllegalStateException.
                frameLayout.removeAllViews();
                nativeView.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.addView(nativeView);
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The callback is wrapped in w3 and attached. If this throws, the failure is logged
            // and the loader is still built without it.
            loaderBuilder.a(new w3(unifiedAdLoadedListener));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads start without sound. The video options reach the loader only through the
        // NativeAdOptions built below.
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions=videoOptions;
        NativeAdOptions adOptions = optionsBuilder.build();



        try{
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is logged, and loading continues without these options.
            loaderBuilder.a(new d1(adOptions));
        }catch (RemoteException e){
            b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
        }

        // The callback body is empty, so a failed load changes nothing and the frame keeps
        // whatever it showed before.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The empty failure listener is attached the same way, and a logged failure here still
            // lets the loader be built.
            loaderBuilder.b(new ob2(adListener));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // adLoader stays null if building throws, and AdUtil.loadAd then makes no request.
            adLoader = new AdLoader(context, loaderBuilder.s1());
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
        }
        AdUtil.loadAd(adLoader);

    }

    /**
     * Every asset view is registered with the UnifiedNativeAdView so the SDK knows which views
     * show which assets. Each id must exist in the inflated layout.
     */
    public ListAdViewHolder(final View view) {
        super(view);

        // adFrame and adView are looked up on the row's root. All the other ids are searched only
        // inside adView, so they must sit within ad_view in the layout.
        adFrame = view.findViewById(R.id.adFrame);
        this.adView = view.findViewById(R.id.ad_view);
        // The media view is cast to MediaView, so ad_media must name a MediaView or construction
        // throws ClassCastException.
        this.adView.setMediaView((MediaView) this.adView.findViewById(R.id.ad_media));
        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setBodyView(this.adView.findViewById(R.id.ad_body));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
        this.adView.setIconView(this.adView.findViewById(R.id.ad_app_icon));
        this.adView.setPriceView(this.adView.findViewById(R.id.ad_price));
        this.adView.setStarRatingView(this.adView.findViewById(R.id.ad_stars));
        this.adView.setStoreView(this.adView.findViewById(R.id.ad_store));
        this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
    }
}
