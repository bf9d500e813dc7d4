package b.d.b.b.i.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's internal AdLoader.Builder factory: a() makes the builder for the
 * ad unit.
 */
public class jc2 {
    public final String adUnitId;

    public jc2(cc2 client, Context context, String adUnitId, t9 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public uc2 a(Context context, boolean remote) {
        return new uc2(adUnitId);
    }
}
