/*
 * Listens for native ad load failures on the favourites activity and takes no action, so after a
 * failure the ad placeholder keeps whatever it showed before.
 */
package app.nativead.clear;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * The int passed to onAdFailedToLoad is ignored, because the override has an empty body.
 */
public class FavouritesDialogAdFailedListener extends AdListener {
    public final FavouritesActivity_Hub activity;

    public FavouritesDialogAdFailedListener(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
