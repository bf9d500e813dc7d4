package app.nativead.clear;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * a() is overridden with an empty body, so the event it reports is ignored.
 */
public class HistoryVideoCallback extends o.a_2 {

    public final HistoryActivity_Hub activity;

    public HistoryVideoCallback(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
