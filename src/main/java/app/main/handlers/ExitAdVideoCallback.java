package app.main.handlers;

import com.google.android.gms.ads.VideoController;
import com.alvolor.different.languages.camera.translators.MainActivity;

/**
 * NativeAdBinder registers this when a loaded ad has video. Reaching the end of the video changes
 * nothing here.
 */
public class MainActivityAdListener extends VideoController.VideoLifecycleCallbacks {
    public final MainActivity activity;

    public MainActivityAdListener(MainActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onVideoEnd() {
    }
}
