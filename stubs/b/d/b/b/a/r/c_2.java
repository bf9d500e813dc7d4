package b.d.b.b.a.r;

import b.d.b.b.a.p;

/**
 * Stand-in for the ads SDK's NativeAdOptions (obfuscated name); a_2 is its Builder (e = video
 * options).
 */
public class c_2 {
    public static class a_2 {
        public p e;

        public c_2 a() {
            return new c_2();
        }
    }
}
