/*
 * Is attached to a native ad's video controller by FavouritesScreenAdLoadedListener when the ad
 * has video. It stores the activity but responds to no playback event.
 */
package app.nativead.clear;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * onVideoEnd() is overridden with an empty body, so the event it reports is ignored.
 */
public class FavouritesScreenVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final FavouritesActivity_Hub activity;

    public FavouritesScreenVideoCallback(FavouritesActivity_Hub activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
    }
}
