package com.google.android.gms.ads.formats;

import b.d.b.b.a.r.c_2;

/**
 * Stand-in for the ads SDK's NativeAdOptions under its real name (the obfuscated c_2).
 */
public class NativeAdOptions extends c_2 {
    public static class Builder extends c_2.a_2 {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
