/*
 * Video lifecycle callback tied to AlphabetsActivity. The activity field is assigned in the
 * constructor and is not read anywhere in this class.
 */
package app.alphabets.listener;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;
import com.google.android.gms.ads.VideoController;

/**
 * Keeps the activity but does nothing when onVideoEnd() is called.
 */
public class AlphabetsVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final AlphabetsActivity activity;

    public AlphabetsVideoCallback(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    
    /**
     * Empty body: nothing in the activity changes when this fires.
     */
    public void onVideoEnd() {
    }
}
