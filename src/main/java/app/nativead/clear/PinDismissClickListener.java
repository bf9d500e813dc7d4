package app.nativead.clear;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Closes activity.clearDialog and leaves the list and the database untouched. It throws if
 * clearDialog is null.
 */
public class PinDismissClickListener implements View.OnClickListener {
    public final PinActivity_hub activity;

    public PinDismissClickListener(PinActivity_hub activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearDialog.dismiss();
    }
}
