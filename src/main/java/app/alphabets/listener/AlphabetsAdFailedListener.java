/*
 * Load-failure callback that holds an AlphabetsActivity reference for its whole life but never
 * reads it, so a failed request changes no state in the activity.
 */
package app.alphabets.listener;

import com.google.android.gms.ads.AdListener;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class AlphabetsAdFailedListener extends AdListener {
    public final AlphabetsActivity activity;

    public AlphabetsAdFailedListener(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    
    /**
     * The failure code is ignored; this callback leaves the placeholder and container untouched.
     */
    public void onAdFailedToLoad(int errorCode) {
    }
}
