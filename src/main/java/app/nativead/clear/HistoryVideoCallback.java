package app.nativead.clear;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.google.android.gms.ads.VideoController;

/**
 * onVideoEnd() is overridden with an empty body, so the event it reports is ignored.
 */
public class HistoryVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final HistoryActivity_Hub activity;

    public HistoryVideoCallback(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
