package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener: onAdClosed() is the close callback, onAdFailedToLoad the
 * failed-load callback. Both do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
