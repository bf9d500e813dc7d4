package app.nativead.clear;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * The error code passed to a is ignored, because the override has an empty body.
 */
public class PinNativeAdListener extends b_2 {
    public final PinActivity_hub activity;

    public PinNativeAdListener(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
    }
}
