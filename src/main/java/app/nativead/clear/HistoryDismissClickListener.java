/*
 * Closes the activity's dialog, leaving history and storage untouched; a null dialog throws, as
 * nothing catches it.
 */
package app.nativead.clear;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

public class HistoryDismissClickListener implements View.OnClickListener {
    public final HistoryActivity_Hub activity;

    public HistoryDismissClickListener(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
