package b.d.b.b.i.a;

import b.d.b.b.a.o;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the ads SDK's internal native ad: one plain ad with text assets only (no icon c,
 * no price, store or rating, no video).
 */
public class p3 extends UnifiedNativeAd {
    public p1 c;
    public final VideoController videoController = new VideoController();

    @Override
    public void a() {
    }

    @Override
    public String b() {
        return "Stand-in advertiser";
    }

    @Override
    public String c() {
        return "A plain ad from the local ad stand-in.";
    }

    @Override
    public String d() {
        return "Open";
    }

    @Override
    public String e() {
        return "Plain ad";
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public Double g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public o i() {
        return videoController;
    }
}
