package com.google.android.gms.ads;

import b.d.b.b.a.b_2;

/**
 * Stand-in for the ads SDK's AdListener under its real name; it is the obfuscated b_2 with the
 * failed-load callback under its real name.
 */
public abstract class AdListener extends b_2 {
    public void onAdFailedToLoad(int errorCode) {
    }
}
