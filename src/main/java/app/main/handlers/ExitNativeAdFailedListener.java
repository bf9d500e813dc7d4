package app.main.handlers;

import com.google.android.gms.ads.AdListener;
import com.alvolor.different.languages.camera.translators.MainActivity;

/**
 * A failed load is ignored. The activity is not told and no retry starts here.
 */
public class InterstitialAdListener extends AdListener {
    public final MainActivity activity;

    public InterstitialAdListener(MainActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
