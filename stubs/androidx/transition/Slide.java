// Stand-in for AndroidX transition's Slide(gravity): the framework Slide.
package androidx.transition;

public class Slide extends Transition {
    public final int gravity;

    public Slide(int gravity) {
        this.gravity = gravity;
    }

    public android.transition.Transition make() {
        return new android.transition.Slide(gravity);
    }
}
