// Stand-in for Picasso (the image loader): a() is the shared loader, a(path) starts a request
// (z) for an image URL.
package b.e.a;

import android.app.ActivityThread;
import android.content.Context;

public class u {
    private static u instance;
    public final Context context;

    public u(Context context) {
        this.context = context;
    }

    public static synchronized u a() {
        if (instance == null) instance = new u(ActivityThread.currentApplication());
        return instance;
    }

    public z a(String path) {
        return new z(this, path == null || path.isEmpty() ? null : android.net.Uri.parse(path), 0);
    }
}
