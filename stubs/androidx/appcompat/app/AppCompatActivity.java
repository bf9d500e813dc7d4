// Stand-in for AndroidX AppCompat's AppCompatActivity (also named a.b.k.h in the code): a plain
// framework Activity with the support-toolbar and back-dispatcher members the screens call. The
// toolbar's up arrow returns to the manifest's parent activity, as AppCompat's NavUtils does it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    /** The back dispatcher: a() runs the default back handling (finish). */
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    public boolean navigateUpTo(Intent upIntent) {
        startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        return true;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar: null while no toolbar is set. */
    public ActionBar k() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
