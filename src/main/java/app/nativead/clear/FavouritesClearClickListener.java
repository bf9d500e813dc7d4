/*
 * On a click, removes every favourite: hides the sentence list, shows the empty view, empties the
 * in-memory favourites and the dbfavourites table, notifies the adapter's observers, then closes
 * the dialog.
 */
package app.nativead.clear;

import android.view.View;

import app.storage.db.FavouritesDb;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

public class FavouritesClearClickListener implements View.OnClickListener {

    public final FavouritesActivity_Hub activity;

    public FavouritesClearClickListener(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.sentenceList.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            // The null and size checks skip clear() when the list is absent or already empty.
            if (activity.favourites != null && activity.favourites.size() > 0) {
                activity.favourites.clear();
            }
            if (activity.database != null) {
                // The delete runs on the static FavouritesDb.database. activity.database is only tested
                // for null.
                FavouritesDb.database.execSQL("delete from dbfavourites;");
            }
            // Observers are told only after the list and table are emptied, so the refreshed view
            // reads no entries.
            if (activity.favouritesAdapter != null) {
                activity.favouritesAdapter.mObservable.notifyChanged();
            }
            // Dismissal comes last, so any earlier exception is swallowed by the catch and leaves
            // the dialog open.
            activity.dialog.dismiss();
        } catch (Exception unused) {
        }
    }
}
