package b.d.b.b.i.a;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ads SDK's internal wrapper of an AdListener.
 */
public class ob2 {
    public ob2(AdListener listener) {
    }
}
