package b.d.b.b.i.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

/**
 * Stand-in for the ads SDK's internal wrapper of NativeAdOptions.
 */
public class d1 {
    public d1(NativeAdOptions options) {
    }
}
