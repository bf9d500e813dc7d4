// Stand-in for AndroidX transition's Transition: mDuration is the duration, addTarget(id) adds a
// target view id; toFramework() makes the framework transition that runs it.
package androidx.transition;

import java.util.ArrayList;

public abstract class Transition {
    public long mDuration = -1;
    public final ArrayList<Integer> targets = new ArrayList<>();

    public Transition addTarget(int targetId) {
        targets.add(targetId);
        return this;
    }

    public abstract android.transition.Transition make();

    public android.transition.Transition toFramework() {
        android.transition.Transition transition = make();
        if (mDuration >= 0) transition.setDuration(mDuration);
        for (int id : targets) transition.addTarget(id);
        return transition;
    }
}
