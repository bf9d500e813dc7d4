/*
 * Closes the activity's exit dialog when the bound view is clicked, and leaves the activity
 * running.
 */
package app.main.handlers;

import android.view.View;

import com.alvolor.different.languages.camera.translators.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    /**
     * The exit dialog is read from this activity when each click happens, not when the listener is
     * built.
     */
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
