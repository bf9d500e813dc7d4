// Stand-in for AndroidX AppCompat's ActionBar, as getSupportActionBar hands it out: wraps
// the framework action bar of the toolbar set on the activity.
package androidx.appcompat.app;

/**
 * Concrete here, unlike AndroidX, whose ActionBar is abstract.
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
