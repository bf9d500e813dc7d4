package b.d.b.b.i.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the ads SDK's internal wrapper of a native-ad loaded-listener.
 */
public class w3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public w3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
