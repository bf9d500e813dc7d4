package app.nativead.clear;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * a() is overridden with an empty body, so the event it reports is ignored.
 */
public class FavouritesVideoCallback extends o.a_2 {

    public final FavouritesActivity_Hub activity;

    public FavouritesVideoCallback(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
