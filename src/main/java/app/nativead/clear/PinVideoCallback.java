package app.nativead.clear;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;
import com.google.android.gms.ads.VideoController;

/**
 * onVideoEnd() is overridden with an empty body, so the event it reports is ignored.
 */
public class PinVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final PinActivity_hub activity;

    public PinVideoCallback(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
