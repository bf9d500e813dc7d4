package app.nativead.clear;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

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
