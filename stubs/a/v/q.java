// Stand-in for AndroidX transition's TransitionManager: a() is beginDelayedTransition.
package a.v;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public class q {
    public static void a(ViewGroup sceneRoot, m transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition.f());
    }
}
