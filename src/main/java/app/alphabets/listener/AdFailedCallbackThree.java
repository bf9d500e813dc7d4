package app.alphabets.listener;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class AdFailedCallbackThree extends b.d.b.b.a.b_2 {
    public final AlphabetsActivity activity;

    public AdFailedCallbackThree(AlphabetsActivity alphabetsActivity) {
        this.activity = alphabetsActivity;
    }

    
    /**
     * Failure code i is ignored; this callback leaves the placeholder and container untouched.
     */
    public void a(int i) {
    }
}
