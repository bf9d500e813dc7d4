// Stand-in for AndroidX transition's TransitionManager.
package androidx.transition;

import android.view.ViewGroup;

/**
 * A null transition throws here, unlike AndroidX, which substitutes its default.
 */
public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition.toFramework());
    }
}
