// Stand-in for Glide's RequestManager: a(resourceId) starts a request (i) for a drawable resource.
package b.c.a;

import android.content.Context;

public class j {
    public j(Context context) {
    }

    public i a(Integer resourceId) {
        return new i(resourceId);
    }
}
