/*
 * Reacts to a spinner pick of the app language. It stores the picked index, applies the matching
 * locale, and rebuilds the activity so the new language shows.
 */
package app.main.handlers;

import android.view.View;
import android.widget.AdapterView;

import app.locale.LocaleHelper;
import app.language.model.LanguageCodes;

import com.alvolor.different.languages.camera.translators.MainActivity;

public class LanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final MainActivity activity;

    public LanguageSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long rowId) {
        // Only a position that differs from the stored index goes further, so picking the stored
        // language again never triggers recreate().
        if (this.activity.languagePrefs.getAppLanguageIndex() != position) {
            // commit() writes synchronously under the key "Alphabets", so the new index is saved
            // before recreate() runs.
            this.activity.languagePrefs.editor.putInt("Alphabets", position).commit();
            // LanguageCodes.codes needs an entry for every spinner position; a position past its
            // end throws ArrayIndexOutOfBoundsException.
            LocaleHelper.setLocale(this.activity, LanguageCodes.codes[this.activity.appLanguageSpinner.getSelectedItemPosition()]);
            this.activity.recreate();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
