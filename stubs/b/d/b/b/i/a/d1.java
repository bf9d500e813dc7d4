package b.d.b.b.i.a;

import b.d.b.b.a.r.c_2;

/**
 * Stand-in for the ads SDK's internal wrapper of NativeAdOptions.
 */
public class d1 {
    public d1(c_2 options) {
    }
}
