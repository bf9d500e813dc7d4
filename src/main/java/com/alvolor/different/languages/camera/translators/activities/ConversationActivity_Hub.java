/*
 * Runs a spoken conversation with two sides. Each mic button starts the system speech recognizer
 * in its own spinner's language and uses the side number as the request code. onActivityResult
 * takes the top result and shows it under that side. It then starts a TranslateTask from that
 * side's language into the other spinner's language, which writes into that side's translation
 * view. Spinner positions index the parallel LanguageCodes arrays (speechCodes, languageNames), so
 * both spinners must list the same languages in the same order.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

import app.favourites.speech.CountryFlagAdapter;
import app.favourites.speech.CountrySpinnerAdapter;
import app.language.model.LanguageCodes;
import app.language.model.TranslationService;
import app.locale.LocaleHelper;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import com.blastvoice.speak.languages.R;

/**
 * Voice conversation between two people. Each side picks its language, speaks through the speech
 * recognizer (request 1 for side one, 2 for side two) and sees its words and their translation
 * into the other side's language.
 */
public class ConversationActivity_Hub extends AppCompatActivity implements View.OnClickListener {
    /**
     * Spinner positions are read again on every click and every result, so a language change made
     * while the recognizer is open applies to the translation.
     */
    public Spinner spinnerOne, spinnerTwo;
    public TextView wordsOne, wordsTwo, translationOne, translationTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_layout);
        spinnerOne = findViewById(R.id.conv_spinner_one_id);
        spinnerTwo = findViewById(R.id.conv_spinner_two_id);
        wordsOne = findViewById(R.id.conv_words_one_id);
        wordsTwo = findViewById(R.id.conv_words_two_id);
        translationOne = findViewById(R.id.conv_translation_one_id);
        translationTwo = findViewById(R.id.conv_translation_two_id);
        // The two sides use different adapter classes over the same flag and name arrays, so a
        // position means the same language on either side.
        spinnerOne.setAdapter(new CountrySpinnerAdapter(this, LanguageCodes.flagResIds, LanguageCodes.languageNames));
        spinnerTwo.setAdapter(new CountryFlagAdapter(this, LanguageCodes.flagResIds, LanguageCodes.languageNames));
        // Both sides start on the main screen's from and to languages.
        AppPreferences prefs = new AppPreferences(this);
        spinnerOne.setSelection(prefs.getSpinnerValueFrom());
        spinnerTwo.setSelection(prefs.getSpinnerValueTo());
        findViewById(R.id.conv_mic_one_id).setOnClickListener(this);
        findViewById(R.id.conv_mic_two_id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two mic buttons register this listener, so any id other than mic one is side
        // two.
        int side = view.getId() == R.id.conv_mic_one_id ? 1 : 2;
        // An entry that is an empty string stops here with a toast, and the recognizer is not
        // launched.
        String voiceLanguage = LanguageCodes.speechCodes[(side == 1 ? spinnerOne : spinnerTwo).getSelectedItemPosition()];
        if (voiceLanguage.equals("")) {
            AppUtils.showToast(this, getString(R.string.not_recognize));
        } else if (getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).size() != 0) {
            Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, voiceLanguage);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak Now");
            // Up to five candidates can come back, but onActivityResult uses only the first.
            voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5);
            // The side number doubles as the request code, which is how the result finds its side.
            startActivityForResult(voiceIntent, side);
        } else {
            AppUtils.showToast(this, getString(R.string.text_not_recognize_your_device));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled recognitions and missing data are ignored after super has
        // seen them.
        if ((requestCode != 1 && requestCode != 2) || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        // A null or empty list becomes "" so that one emptiness check covers both. For example, ["
        // hola ", "ola"] yields "hola".
        String text = results == null || results.isEmpty() ? "" : results.get(0).trim();
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast(this, getString(R.string.text_not_found_translate));
        } else if (!AppUtils.isOnline(this)) {
            AppUtils.showToast(this, getString(R.string.internet_problem));
        } else if (requestCode == 1) {
            wordsOne.setText(text);
            // Side one translates from spinner one to spinner two into translationOne; side two
            // mirrors this with the spinners swapped.
            new TranslateTask(text, spinnerOne.getSelectedItemPosition(), spinnerTwo.getSelectedItemPosition(), translationOne).execute();
        } else {
            wordsTwo.setText(text);
            new TranslateTask(text, spinnerTwo.getSelectedItemPosition(), spinnerOne.getSelectedItemPosition(), translationTwo).execute();
        }
    }

    /**
     * Translates as MainActivity's TranslateTask does and shows the part before the first '+'.
     * A failure leaves the translation view as it was.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<Void, Void, String> {
        public String text;
        public int from, to;
        public TextView target;

        public TranslateTask(String text, int from, int to, TextView target) {
            this.text = text;
            this.from = from;
            this.to = to;
            this.target = target;
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
                // The to language's code is passed before the from language's code. split takes a
                // regex, so '+' is escaped. For example, a reply "hola+amigo" gives "hola", and a
                // reply with no '+' comes back whole.
                return new TranslationService().translate(text,
                        LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[to]),
                        LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[from]),
                        "class=\"t0\">", "class=\"o1\">").split("\\+")[0];
            } catch (Exception ignored) {
                // Returning null instead of rethrowing lets onPostExecute skip the update.
                return null;
            }
        }

        @Override
        public void onPostExecute(String translated) {
            if (translated != null) {
                // Html.fromHtml decodes entities and markup in the reply, and toString drops the
                // styling spans. The overload that takes flags exists from API 24 (N), so older
                // devices use the single-argument form.
                target.setText((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(translated, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(translated)).toString());
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped before super, so this activity's resources use the locale
        // that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
