package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd. Any ad unit serves; every load succeeds at once;
 * show() displays nothing and posts the close callback on the main looper to the listener that is
 * set when the callback runs.
 */
public class InterstitialAd {
    public boolean loaded;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored here; the SDK needs one set before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * onAdLoaded is never called here, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
