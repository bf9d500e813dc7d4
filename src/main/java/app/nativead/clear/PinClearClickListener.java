package app.nativead.clear;

import android.view.View;

import app.storage.db.PinDb;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Clears pins: hides the list, shows emptyText, empties historyItems and the pindb table, then
 * closes historyDialog.
 */
public class PinClearClickListener implements View.OnClickListener {
    public final PinActivity_hub activity;

    public PinClearClickListener(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception is swallowed. Later steps are skipped and the dialog may stay open.
        try {
            activity.historyList.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
            if (activity.historyItems != null && activity.historyItems.size() > 0) {
                activity.historyItems.clear();
            }
            if (activity.historyDatabase != null) {
                // The delete runs on the static PinDb.database. historyDatabase is only tested for null.
                PinDb.database.execSQL("delete from pindb;");
            }
            if (activity.historyAdapter != null) {
                activity.historyAdapter.mObservable.notifyChanged();
            }
            activity.historyDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
