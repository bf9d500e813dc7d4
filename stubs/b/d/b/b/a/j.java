package b.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's InterstitialAd (obfuscated name). Any ad unit serves; every load succeeds at once; show
 * (b()) displays nothing and posts the close callback on the main looper to the listener that is
 * set when the callback runs.
 */
public class j {
    public boolean loaded;
    public b_2 listener;

    public j(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(d_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }
}
