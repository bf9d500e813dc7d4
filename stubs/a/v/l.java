// Stand-in for AndroidX transition's Slide(gravity): the framework Slide.
package a.v;

import android.transition.Slide;
import android.transition.Transition;

public class l extends m {
    public final int gravity;

    public l(int gravity) {
        this.gravity = gravity;
    }

    public Transition make() {
        return new Slide(gravity);
    }
}
