package b.d.b.b.a;

import android.content.Context;

import b.d.b.b.i.a.uc2;

import com.google.android.gms.ads.AdLoader;

/**
 * Stand-in for the ads SDK's AdLoader under its obfuscated name; the real-named AdLoader does the
 * work.
 */
public class c_2 extends AdLoader {
    public c_2(Context context, uc2 builder) {
        super(context, builder);
    }
}
