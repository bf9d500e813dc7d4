package b.d.b.b.a.r;

import b.d.b.b.a.p;

/**
 * Stand-in for the ads SDK's NativeAdOptions (obfuscated name); a_2 is its Builder (e = video
 * options).
 */
public class c_2 {
    public final p e;

    public c_2(p videoOptions) {
        this.e = videoOptions;
    }

    public static class a_2 {
        public p e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
