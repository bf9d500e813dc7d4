package app.nativead.clear;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * The int passed to a is ignored, because the override has an empty body.
 */
public class HistoryNativeAdListener extends b_2 {
    public final HistoryActivity_Hub activity;

    public HistoryNativeAdListener(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
