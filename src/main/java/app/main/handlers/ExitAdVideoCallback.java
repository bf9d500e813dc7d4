/*
 * Video lifecycle callback tied to the main activity; only onVideoEnd is overridden, so every
 * other video event keeps the behaviour inherited from VideoLifecycleCallbacks.
 */
package app.main.handlers;

import com.google.android.gms.ads.VideoController;
import com.alvolor.different.languages.camera.translators.MainActivity;

/**
 * ExitNativeAdLoadedListener registers this when a loaded ad has video. Reaching the end of the
 * video changes nothing here.
 */
public class ExitAdVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final MainActivity activity;

    public ExitAdVideoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
