package b.b.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Stand-in for the in-app billing helper's BillingProcessor (obfuscated name). There is no store:
 * c() (initialise) reports ready to the handler with nothing owned, so the app stays unpaid
 * unless a test's own call records a purchase in the caches e (products) or f (subscriptions).
 * d is the licence key, g the handler.
 */
public class c_2 {
    public final Context context;
    public final String d;
    public final b_2 e, f;
    public final c_3 g;

    public c_2(Context context, String licenseKey, c_3 handler) {
        this.context = context;
        this.d = licenseKey;
        this.g = handler;
        this.e = new b_2(prefs(), b() + ".products.cache.v2_6");
        this.f = new b_2(prefs(), b() + ".subscriptions.cache.v2_6");
    }

    public final SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void c() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (g != null) {
                    g.d();
                }
            }
        });
    }

    public String b() {
        return context.getPackageName();
    }

    public String a(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void a(String payload) {
        prefs().edit().putString(b() + ".purchase.payload", payload).commit();
    }

    public void a(int errorCode, Throwable error) {
        if (g != null) {
            g.a(errorCode, error);
        }
    }

    /**
     * The billing handler: d() billing ready, e() purchase history restored, a(String, g_2) a
     * product bought, a(int, Throwable) an error.
     */
    public interface c_3 {
        void d();

        void e();

        void a(String productId, g_2 details);

        void a(int errorCode, Throwable error);
    }
}
