package app.nativead.clear;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * The int passed to a is ignored, because the override has an empty body.
 */
public class FavouritesMediumAdListener extends b_2 {
    public final FavouritesActivity_Hub activity;

    public FavouritesMediumAdListener(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
    }
}
