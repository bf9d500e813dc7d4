package com.google.android.gms.ads;

import b.d.b.b.a.p;

/**
 * Stand-in for the ads SDK's VideoOptions under its real name (the obfuscated p).
 */
public class VideoOptions extends p {
    public static class Builder extends p.a_2 {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
