/*
 * Clears history on a click: hides historyList, shows the empty view, empties historyItems and the
 * dbstoring table, notifies the adapter, then closes the dialog.
 */
package app.nativead.clear;

import android.view.View;

import app.storage.db.StoringDb;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

public class HistoryClearClickListener implements View.OnClickListener {
    public final HistoryActivity_Hub activity;

    public HistoryClearClickListener(HistoryActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.historyList.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            // Skips clear() when historyItems is null or already empty.
            if (activity.historyItems != null && activity.historyItems.size() > 0) {
                activity.historyItems.clear();
            }
            if (activity.database != null) {
                // The delete runs on the static StoringDb.database. activity.database is only tested for
                // null.
                StoringDb.database.execSQL("delete from dbstoring;");
            }
            // A null adapter skips the notification, but the other steps still run.
            if (activity.historyAdapter != null) {
                activity.historyAdapter.mObservable.notifyChanged();
            }
            // Dismissal runs last, so a swallowed exception earlier leaves the dialog showing.
            activity.dialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
