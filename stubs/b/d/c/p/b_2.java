package b.d.c.p;

import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage (obfuscated name): b holds the delivered extras, c the
 * data map once the app has built it.
 */
public class b_2 {
    public Bundle b;
    public Map<String, String> c;

    public b_2(Bundle extras) {
        this.b = extras;
    }
}
