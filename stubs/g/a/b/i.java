package g.a.b;

import android.content.Context;

/**
 * Stand-in for an unnamed library's initialiser that App starts on a background thread; its
 * result is never read, so there is nothing to do.
 */
public class i {
    public static void init(Context context) {
    }
}
