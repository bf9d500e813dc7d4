package app.favourites.speech;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import a.b.k.r;
import androidx.core.content.ContextCompat;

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

import androidx.recyclerview.widget.RecyclerView;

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
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Holder for a native ad row. It keeps the last loaded ad so that ad can be passed to destroy()
 * before a newer one replaces it.
 */
public class NativeAdViewHolder2 extends RecyclerView.ViewHolder {

    public
    UnifiedNativeAd nativeAd;
    public FrameLayout adFrame;
    public UnifiedNativeAdView adView;

    public void loadAd(final FrameLayout frameLayout,
                    final UnifiedNativeAdView nativeView, final Context context) {
        // The ad unit for this holder is read from the nativeHistory string resource.
        String string = context.getString(R.string.nativeHistory);
        r.b(context, "context cannot be null");
        cc2 adsHolder = nc2.j.b_4;
        t9 requestHolder = new t9();
        AdLoader nativeAdLoader = null;
        if (adsHolder == null) {
            throw null;
        }
        uc2 adLoader = (uc2) new jc2(adsHolder, context, string, requestHolder).a(context, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedAdLoadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd UnifiedNativeAd) {
                // Only one ad is referenced at a time. The earlier one, if any, is handled first
                // and then dropped.
                UnifiedNativeAd nativeAd2 = nativeAd;
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                nativeAd = UnifiedNativeAd;
                UnifiedNativeAdView nativeAdView = nativeView;
                UnifiedNativeAd nativeAd1 = UnifiedNativeAd;
                UnifiedNativeAdView nativeAdView2 = nativeAdView;
                ((TextView) nativeAdView2.getHeadlineView()).setText(nativeAd1.getHeadline());
                ((TextView) nativeAdView2.getBodyView()).setText(nativeAd1.getBody());
                ((Button) nativeAdView2.getCallToActionView()).setText(nativeAd1.getCallToAction());
                // The tint reaches into layer 2 of the rating bar drawable. If the drawable is not
                // a LayerDrawable with at least three layers, the failure is ignored and the
                // default colours stay.
                try {
                    ((LayerDrawable) ((RatingBar) nativeAdView2.findViewById(R.id.ad_stars)).getProgressDrawable()).getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.whitecol), PorterDuff.Mode.SRC_ATOP);
                } catch (Exception unused) {
                }
                app.ads.AdUtil nativeAdRequest = null;
                // Optional assets follow one rule: when the ad has no value for an asset, its view
                // is hidden instead of left showing stale text.
                if (nativeAd1.getCallToAction() == null) {
                    nativeAdView2.getCallToActionView().setVisibility(View.GONE);
                } else {
                    ((Button) nativeAdRequest.callToActionView(nativeAdView2, 0)).setText(nativeAd1.getCallToAction());
                }
                p1 icon = ((p3) nativeAd1).c;
                if (icon == null) {
                    nativeAdView2.getIconView().setVisibility(View.GONE);
                } else {
                    nativeAdRequest.bindIcon((ImageView) nativeAdView2.getIconView(), icon.b_4, nativeAdView2, 0);
                }
                if (nativeAd1.getPrice() == null) {
                    nativeAdView2.getPriceView().setVisibility(View.GONE);
                } else {
                    ((TextView) nativeAdRequest.priceView(nativeAdView2, 0)).setText(nativeAd1.getPrice());
                }
                if (nativeAd1.getStore() == null) {
                    nativeAdView2.getStoreView().setVisibility(View.GONE);
                } else {
                    ((TextView) nativeAdRequest.storeView(nativeAdView2, 0)).setText(nativeAd1.getStore());
                }
                if (nativeAd1.getStarRating() == null) {
                    nativeAdView2.getStarRatingView().setVisibility(View.GONE);
                } else {
                    nativeAdRequest.bindStarRating(nativeAd1, (RatingBar) nativeAdView2.getStarRatingView(), nativeAdView2, 0);
                }
                if (nativeAd1.getAdvertiser() == null) {
                    nativeAdView2.getAdvertiserView().setVisibility(View.GONE);
                } else {
                    nativeAdRequest.bindAdvertiser(nativeAd1, (TextView) nativeAdView2.getAdvertiserView(), nativeAdView2, 0);
                }
                // The ad is attached only after all asset views are filled in.
                nativeAdView2.setNativeAd(nativeAd1);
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
            adLoader.a(new w3(unifiedAdLoadedListener));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        VideoOptions requestConfiguration = videoOptionsBuilder.build();
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions=requestConfiguration;
        NativeAdOptions build = optionsBuilder.build();



        try{
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.a(new d1(build));
        }catch (RemoteException e){
            b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
        }

        app.ads.AdUtil nativeAdRequest = null;

        // The callback body is empty, so a failed load changes nothing and the frame keeps
        // whatever it showed before.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }
        };

        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader.b(new ob2(adListener));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            nativeAdLoader = new AdLoader(context, adLoader.s1());
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
        }
        nativeAdRequest.loadAd(nativeAdLoader);

    }

    /**
     * Every asset view is registered with the UnifiedNativeAdView so the SDK knows which views
     * show which assets. Each id must exist in the inflated layout.
     */
    public NativeAdViewHolder2(final View view) {
        super(view);

        adFrame = view.findViewById(R.id.adFrame);
        this.adView = (UnifiedNativeAdView) view.findViewById(R.id.ad_view);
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
