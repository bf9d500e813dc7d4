/*
 * Listens for native ad load failures on the history activity and does nothing, so after a failure
 * its ad placeholder keeps its earlier content.
 */
package app.nativead.clear;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * The int passed to onAdFailedToLoad is ignored, because the override has an empty body.
 */
public class HistoryDialogAdFailedListener extends AdListener {
    public final HistoryActivity_Hub activity;

    public HistoryDialogAdFailedListener(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
