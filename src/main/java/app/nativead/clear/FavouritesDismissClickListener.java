/*
 * Closes the activity's dialog without touching the favourites list or database; with no catch
 * here, a null dialog throws.
 */
package app.nativead.clear;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

public class FavouritesDismissClickListener implements View.OnClickListener {

    public final FavouritesActivity_Hub activity;

    public FavouritesDismissClickListener(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
