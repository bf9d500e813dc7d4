package app.alphabets.listener;

import com.google.android.gms.ads.AdListener;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class AdFailedCallbackTwo extends AdListener {
    public final AlphabetsActivity activity;

    public AdFailedCallbackTwo(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    
    /**
     * Failure code i is ignored; this callback leaves the placeholder and container untouched.
     */
    public void onAdFailedToLoad(int i) {
    }
}
