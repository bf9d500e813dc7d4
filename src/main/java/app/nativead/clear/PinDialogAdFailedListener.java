/*
 * Listens for native ad load failures on the pin activity and acts on none, so a failed load
 * leaves its ad placeholder as it was.
 */
package app.nativead.clear;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * The error code passed to onAdFailedToLoad is ignored, because the override has an empty body.
 */
public class PinDialogAdFailedListener extends AdListener {
    public final PinActivity_hub activity;

    public PinDialogAdFailedListener(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
