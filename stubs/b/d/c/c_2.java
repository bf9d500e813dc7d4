package b.d.c;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (obfuscated name); a() initialises (nothing to do).
 */
public class c_2 {
    public static void a(Context context) {
    }
}
