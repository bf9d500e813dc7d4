package b.d.b.b.e.r;

import android.util.Log;

/**
 * Stand-in for the ads SDK's internal logger: c() logs an error, d() a warning.
 */
public class e_2 {
    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
