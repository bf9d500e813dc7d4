/*
 * Closes the activity's exit dialog and then ends the activity when the bound view is clicked.
 */
package app.main.handlers;

import android.view.View;

import com.alvolor.different.languages.camera.translators.MainActivity;

public class FinishClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissing the dialog before finish() closes its window while the owning activity is
        // still alive.
        this.activity.exitDialog.dismiss();
        this.activity.finish();
    }
}
