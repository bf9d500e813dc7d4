package app.nativead.clear;

import android.view.View;

import app.storage.db.PinDb;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Clears pins: hides the list, shows emptyText, empties pinnedItems and the pindb table, then
 * closes clearDialog.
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
            activity.pinnedList.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
            if (activity.pinnedItems != null && activity.pinnedItems.size() > 0) {
                activity.pinnedItems.clear();
            }
            if (activity.pinDatabase != null) {
                // The delete runs on the static PinDb.database. pinDatabase is only tested for
                // null.
                PinDb.database.execSQL("delete from pindb;");
            }
            if (activity.pinnedAdapter != null) {
                activity.pinnedAdapter.mObservable.notifyChanged();
            }
            activity.clearDialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
