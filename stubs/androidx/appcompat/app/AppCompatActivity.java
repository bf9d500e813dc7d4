// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain framework Activity with the
// support-toolbar and back-dispatcher members the screens call. The toolbar's up arrow returns to
// the manifest's parent activity, as AppCompat's NavUtils does it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    /** The back dispatcher: onBackPressed() runs the default back handling (finish). */
    public class OnBackPressedDispatcher {
        /**
         * Finishes directly; AndroidX's dispatcher first lets registered callbacks take the back
         * press.
         */
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public boolean navigateUpTo(Intent upIntent) {
        startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return true;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null while no toolbar is set. */
    public ActionBar getSupportActionBar() {
        // A new wrapper on each call, where AppCompat returns the same ActionBar every time.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
