package b.d.b.b.i.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's internal AdLoader.Builder factory: a() makes the builder (any ad unit
 * serves the same plain ad).
 */
public class jc2 {
    public jc2(cc2 client, Context context, String adUnitId, t9 adapterCreator) {
    }

    public uc2 a(Context context, boolean remote) {
        return new uc2();
    }
}
