// Stand-in for AndroidX transition's Transition: d is the duration, a(id) adds a target view id;
// f() makes the framework transition that runs it.
package a.v;

import android.transition.Transition;

import java.util.ArrayList;

public abstract class m {
    public long d = -1;
    public final ArrayList<Integer> targets = new ArrayList<>();

    public m a(int targetId) {
        targets.add(targetId);
        return this;
    }

    public abstract Transition make();

    public Transition f() {
        Transition transition = make();
        if (d >= 0) transition.setDuration(d);
        for (int id : targets) transition.addTarget(id);
        return transition;
    }
}
