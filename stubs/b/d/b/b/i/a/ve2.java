package b.d.b.b.i.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's internal MobileAds singleton; a() initialises (nothing to do).
 */
public class ve2 {
    public static final ve2 instance = new ve2();

    public static ve2 b() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
    }
}
