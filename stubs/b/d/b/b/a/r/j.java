package b.d.b.b.a.r;

import b.d.b.b.a.o;

/**
 * Stand-in for the ads SDK's UnifiedNativeAd (obfuscated name): a() destroy, b() advertiser,
 * c() body, d() call to action, e() headline, f() price, g() star rating, h() store, i() video
 * controller. a_2 is the loaded-listener.
 */
public abstract class j {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract o i();

    public interface a_2 {
        void a(j ad);
    }
}
