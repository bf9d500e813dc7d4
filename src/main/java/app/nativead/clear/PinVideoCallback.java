package app.nativead.clear;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * a() is overridden with an empty body, so the event it reports is ignored.
 */
public class PinVideoCallback extends o.a_2 {

    public final PinActivity_hub activity;

    public PinVideoCallback(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
