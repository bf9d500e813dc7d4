/*
 * Ad listener holding the main activity; only onAdFailedToLoad is overridden, so all other ad
 * events keep the behaviour inherited from AdListener.
 */
package app.main.handlers;

import com.google.android.gms.ads.AdListener;
import com.alvolor.different.languages.camera.translators.MainActivity;

/**
 * A failed load is ignored. The activity is not told and no retry starts here.
 */
public class ExitNativeAdFailedListener extends AdListener {
    public final MainActivity activity;

    public ExitNativeAdFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
