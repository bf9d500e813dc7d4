package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.uc2;

/**
 * Stand-in for the ads SDK's AdLoader: every load succeeds, handing one plain native ad to the
 * builder's loaded-listener on the main looper.
 */
public class AdLoader {
    public final uc2 builder;

    public AdLoader(Context context, uc2 builder) {
        this.builder = builder;
    }

    /**
     * Ignores the request, which the SDK sends with its ad query.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.loadedListener != null) {
                    builder.loadedListener.a.onUnifiedNativeAdLoaded(new p3());
                }
            }
        });
    }
}
