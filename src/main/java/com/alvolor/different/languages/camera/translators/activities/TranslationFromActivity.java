/*
 * Lets the user pick the source or the target language, depending on the boolean extra named
 * "boolean" in the launching intent. Both modes read stored language indexes from AppPreferences
 * and use them to index the parallel name and flag arrays in LanguageCodes for the "current" and
 * "recent" rows. Tapping the recent row starts MainActivity with a "boolean_recent" extra, swaps
 * the stored current and recent indexes, and finishes this screen. Below those rows, a fixed list
 * of 104 entries is handed to a LanguageAdapter in a RecyclerView, and typing in the SearchView
 * filters it. The base context is replaced through LocaleHelper before onCreate runs.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favourites.speech.LanguageAdapter;
import com.alvolor.different.languages.camera.translators.model.TtsAdapter;
import app.language.model.LanguageCodes;
import app.prefs.AppPreferences;

import app.locale.LocaleHelper;

import com.blastvoice.speak.languages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;

import java.util.ArrayList;

/**
 * Every view and data field is public and is assigned only in onCreate, so none of them is usable
 * before onCreate has run. The same class serves both the source and the target picker; only the
 * branch taken in onCreate differs.
 */
public class TranslationFromActivity extends AppCompatActivity {
    /**
     * Holds the stored source, target and recent indexes. It is created in onCreate before either
     * branch reads it, and the click handlers write the swapped indexes back through it.
     */
    public AppPreferences languagePrefs;
    /**
     * The clickable "recent language" row; its listener is chosen by the source/target branch in
     * onCreate.
     */
    public LinearLayout recentLayout;
    public LinearLayout searchLayout;
    /**
     * recentFlag and currentFlag are filled from LanguageCodes.flagResIds using the same index as
     * the matching name text.
     */
    public ImageView backButton, recentFlag, currentFlag;
    /**
     * toolbarTitle shows translator_from or translator_to, which is the only visible sign of the
     * mode on screen.
     */
    public TextView toolbarTitle, recentLanguageName, currentLanguageName;
    /**
     * Shows the filtered language entries through adapter once onCreate has attached it.
     */
    public RecyclerView languageList;
    /**
     * Created only inside the size check in onCreate; the query listener calls getFilter on it, so
     * that listener depends on this assignment having happened.
     */
    public LanguageAdapter adapter;
    public SearchView searchView;
    /**
     * Holds TtsAdapter instances, which means TtsAdapter must be assignable to
     * app.model.LanguageItem for these adds to compile.
     */
    public ArrayList<app.model.LanguageItem> languages;

    /**
     * Hands the back press to the dispatcher first, so any registered callbacks get it, then swaps
     * the default exit animation for back_in and back_out.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Must come right after the dispatcher call, because a pending transition only applies to
        // the activity change that has just been started or finished.
        overridePendingTransition(R.anim.back_in,
                R.anim.back_out);
    }

    /**
     * Order matters here: the window flag and the layout come first, then the preferences and view
     * lookups, and only then can the branch fill those views and the list and search wiring
     * follow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set before setContentView so the first layout pass already runs
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Null when the activity is started with no extras at all, which sends control to the
        // target-language branch below.
        Bundle extras = getIntent().getExtras();
        setContentView(R.layout.activity_translation_from);

        // Must exist before the branch, since both the source and target paths read indexes from
        // it straight away.
        languagePrefs = new AppPreferences(this);
        searchLayout = findViewById(com.blastvoice.speak.languages.R.id.layout_search_id);
        recentLayout = findViewById(com.blastvoice.speak.languages.R.id.layout_two_recent_id);
        backButton = findViewById(com.blastvoice.speak.languages.R.id.img_back);
        toolbarTitle = findViewById(com.blastvoice.speak.languages.R.id.tv_toolbar_id);
        recentLanguageName = findViewById(com.blastvoice.speak.languages.R.id.country_names_two);
        recentFlag = findViewById(com.blastvoice.speak.languages.R.id.image_Two);
        currentFlag = findViewById(com.blastvoice.speak.languages.R.id.image_one);
        currentLanguageName = findViewById(com.blastvoice.speak.languages.R.id.country_names_one);


        // The extra picks the mode: true shows the source ("from") language, while a missing
        // bundle, a missing key or false all show the target ("to") language.
        if (extras != null && extras.getBoolean("boolean")) {
            toolbarTitle.setText(getString(com.blastvoice.speak.languages.R.string.translator_from));
            // The stored index is used directly as an array position, so it must lie inside the
            // bounds of languageNames and flagResIds or an ArrayIndexOutOfBoundsException is
            // thrown. For example, a stored source index of 21 reads languageNames[21] here and
            // flagResIds[21] on the next line.
            currentLanguageName.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueFrom()]);
            currentFlag.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueFrom()]);
            // The recent row uses the same two arrays with getRecentFrom, so both stored indexes
            // must share the same numbering.
            recentLanguageName.setText(LanguageCodes.languageNames[languagePrefs.getRecentFrom()]);
            recentFlag.setImageResource(LanguageCodes.flagResIds[languagePrefs.getRecentFrom()]);
            // Only the current language name gets the highlight color; the recent name keeps the
            // color from the layout.
            currentLanguageName.setTextColor(getResources().getColor(R.color.current_language));


            // Fires when the user taps the recent source language, which makes that language the
            // active source.
            recentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startActivity only queues the launch, so the preference swap below, which
                    // runs in this same click handler, finishes before the main thread can create
                    // MainActivity. The true extra tells MainActivity that the source side was
                    // changed.
                    startActivity(new Intent(TranslationFromActivity.this, MainActivity.class).putExtra("boolean_recent", true));
                    // Swap the current source language with the recent one
                    int previousFrom = languagePrefs.getSpinnerValueFrom();
                    // The old source index is held in previousFrom before it is overwritten, so the
                    // two values trade places. For example, source 21 with recent 87 becomes source
                    // 87 with recent 21, and a second tap restores 21 and 87.
                    languagePrefs.setSpinnerValueFrom(languagePrefs.getRecentFrom());
                    // Finishes the swap by storing the old source index as the new recent one;
                    // without the saved copy this would write back the value just set.
                    languagePrefs.setRecentFrom(previousFrom);
                    // Forward navigation uses the slide animations, while the back paths use
                    // back_in and back_out.
                    overridePendingTransition(com.blastvoice.speak.languages.R.anim.slide_in, com.blastvoice.speak.languages.R.anim.slide_out);
                    // Removes the picker from the back stack, so pressing back in MainActivity
                    // does not return here.
                    finish();
                }
            });

        } else {
            // Target mode mirrors the source branch, using the To getters and setters, and the
            // same rule holds that both stored indexes must be valid positions in the
            // LanguageCodes arrays.
            toolbarTitle.setText(getString(com.blastvoice.speak.languages.R.string.translator_to));
            currentLanguageName.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueTo()]);
            currentFlag.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueTo()]);
            recentLanguageName.setText(LanguageCodes.languageNames[languagePrefs.getRecentTo()]);
            recentFlag.setImageResource(LanguageCodes.flagResIds[languagePrefs.getRecentTo()]);
            currentLanguageName.setTextColor(getResources().getColor(R.color.current_language));


            // Fires when the user taps the recent target language, which makes it the active
            // target.
            recentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The false extra tells MainActivity that the target side changed. As in the
                    // source branch, the launch is only queued, so the swap below still completes
                    // first.
                    startActivity(new Intent(TranslationFromActivity.this, MainActivity.class).putExtra("boolean_recent", false));
                    // Swap the current target language with the recent one
                    int previousTo = languagePrefs.getSpinnerValueTo();
                    // The old target index was saved just above, so the two values trade places:
                    // target 26 with recent 44 becomes target 44 with recent 26, and a second tap
                    // restores the original pair.
                    languagePrefs.setSpinnerValueTo(languagePrefs.getRecentTo());
                    languagePrefs.setRecentTo(previousTo);
                    // Uses the same forward slide transition as the source branch, applied to this
                    // startActivity and finish pair.
                    overridePendingTransition(com.blastvoice.speak.languages.R.anim.slide_in, com.blastvoice.speak.languages.R.anim.slide_out);
                    finish();
                }
            });
        }
        // This is the androidx SearchView imported above, which is what lets the listeners below
        // use its OnQueryTextListener type.
        searchView = findViewById(com.blastvoice.speak.languages.R.id.edit_search_lang_id);
        languageList = findViewById(com.blastvoice.speak.languages.R.id.country_list_recycler_view);


        // A new list is built on every onCreate, so any filtering state from a previous instance
        // is not carried over.
        languages = new ArrayList<>();
        // Each entry gets a display name, a flag drawable, an int that runs 0 to 103 in add order,
        // and two icon ids chosen between ic_volume_black/ic_volume_off and
        // ic_keyboard_voice/ic_mic_off. Because the int follows add order, it equals the entry's
        // list position; inserting an entry mid-list would mean shifting every later number to
        // keep that match.
        languages.add(new TtsAdapter("Afrikaans", R.drawable.afrikaans, 0, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Albanian", R.drawable.albanian, 1, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Amharic", R.drawable.amharic, 2, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        // R.drawable and the fully qualified form name the same class here, because R is imported
        // from that package, so mixing the two spellings does not change which resource is used.
        languages.add(new TtsAdapter("Arabic", com.blastvoice.speak.languages.R.drawable.arabic, 3, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Armenian", R.drawable.armenian, 4, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Azerbaijani", R.drawable.azerbaijani, 5, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Basque", com.blastvoice.speak.languages.R.drawable.basque, 6, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Bengali", com.blastvoice.speak.languages.R.drawable.bengali, 7, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Belarusian", com.blastvoice.speak.languages.R.drawable.belarussian, 8, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Bosnian", R.drawable.bosnian, 9, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Bulgarian", com.blastvoice.speak.languages.R.drawable.bulgarian, 10, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Catalan", R.drawable.catalan, 11, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Cebuano", R.drawable.cebuano, 12, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Chichewa", R.drawable.chichewa, 13, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Chinese Simplified)", R.drawable.chinese_simplified, 14, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Chinese Traditional", R.drawable.chinese_traditional, 15, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Corsican", R.drawable.corsican, 16, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Croatian", R.drawable.croatian, 17, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Czech", R.drawable.czech, 18, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Danish", R.drawable.danish, 19, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Dutch", R.drawable.dutch, 20, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        // Shows the position rule in practice: the 22nd entry added carries index 21.
        languages.add(new TtsAdapter("English", R.drawable.english, 21, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Esperanto", R.drawable.esperanto, 22, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Estonian", R.drawable.estonian, 23, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Filipino", com.blastvoice.speak.languages.R.drawable.filipino, 24, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Finnish", com.blastvoice.speak.languages.R.drawable.finnish, 25, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("French", com.blastvoice.speak.languages.R.drawable.french, 26, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Frisian", com.blastvoice.speak.languages.R.drawable.frisian, 27, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Galician", com.blastvoice.speak.languages.R.drawable.galician, 28, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Georgian", com.blastvoice.speak.languages.R.drawable.georgian, 29, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("German", com.blastvoice.speak.languages.R.drawable.german, 30, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Greek", com.blastvoice.speak.languages.R.drawable.greek, 31, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Gujarati", com.blastvoice.speak.languages.R.drawable.gujarati, 32, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Haitian Creole", com.blastvoice.speak.languages.R.drawable.haitian_creole, 33, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Hausa", com.blastvoice.speak.languages.R.drawable.hausa, 34, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Hawaiian", com.blastvoice.speak.languages.R.drawable.hawaiian, 35, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Hebrew", com.blastvoice.speak.languages.R.drawable.hebrew, 36, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Hindi", com.blastvoice.speak.languages.R.drawable.hindi, 37, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Hmong", com.blastvoice.speak.languages.R.drawable.hmong, 38, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Hungarian", com.blastvoice.speak.languages.R.drawable.hungarian, 39, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Indonesian", com.blastvoice.speak.languages.R.drawable.indonesian, 40, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Icelandic", com.blastvoice.speak.languages.R.drawable.icelandic, 41, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Igbo", com.blastvoice.speak.languages.R.drawable.igbo, 42, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Irish", com.blastvoice.speak.languages.R.drawable.irish, 43, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Italian", com.blastvoice.speak.languages.R.drawable.italian, 44, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Japanese", com.blastvoice.speak.languages.R.drawable.japanese, 45, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Javanese", com.blastvoice.speak.languages.R.drawable.javanese, 46, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Kannada", com.blastvoice.speak.languages.R.drawable.kannada, 47, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Kazakh", com.blastvoice.speak.languages.R.drawable.kazakh, 48, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Khmer", com.blastvoice.speak.languages.R.drawable.khmer, 49, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Korean", com.blastvoice.speak.languages.R.drawable.korean, 50, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Kurdish", com.blastvoice.speak.languages.R.drawable.kurdish, 51, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Kyrgyz", com.blastvoice.speak.languages.R.drawable.kyrgyz, 52, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Lao", com.blastvoice.speak.languages.R.drawable.lao, 53, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Latin", com.blastvoice.speak.languages.R.drawable.latin, 54, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Latvian", com.blastvoice.speak.languages.R.drawable.latvian, 55, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Lithuanian", com.blastvoice.speak.languages.R.drawable.lithuanian, 56, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Luxembourgish", com.blastvoice.speak.languages.R.drawable.luxembourgish, 57, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Macedonian", com.blastvoice.speak.languages.R.drawable.macedonian, 58, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Malay", com.blastvoice.speak.languages.R.drawable.malay, 59, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Maltese", com.blastvoice.speak.languages.R.drawable.maltese, 60, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Malagasy", com.blastvoice.speak.languages.R.drawable.malagasy, 61, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Malayalam", com.blastvoice.speak.languages.R.drawable.malayalam, 62, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Maori", com.blastvoice.speak.languages.R.drawable.maori, 63, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Marathi", com.blastvoice.speak.languages.R.drawable.marathi, 64, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Mongolian", com.blastvoice.speak.languages.R.drawable.mongolian, 65, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Myanmar", com.blastvoice.speak.languages.R.drawable.myanmar, 66, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Nepali", com.blastvoice.speak.languages.R.drawable.nepali, 67, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Norwegian", com.blastvoice.speak.languages.R.drawable.norwegian, 68, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Pashto", com.blastvoice.speak.languages.R.drawable.pashto, 69, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Persian", com.blastvoice.speak.languages.R.drawable.persian, 70, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Polish", com.blastvoice.speak.languages.R.drawable.polish, 71, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Portuguese", com.blastvoice.speak.languages.R.drawable.portuguese, 72, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Punjabi", com.blastvoice.speak.languages.R.drawable.punjabi, 73, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Romanian", com.blastvoice.speak.languages.R.drawable.romanian, 74, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Russian", com.blastvoice.speak.languages.R.drawable.russian, 75, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Samoan", com.blastvoice.speak.languages.R.drawable.samoan, 76, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Scots Gaelic", com.blastvoice.speak.languages.R.drawable.scots_gaelic, 77, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Sesotho", com.blastvoice.speak.languages.R.drawable.lesotho, 78, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Shona", com.blastvoice.speak.languages.R.drawable.shona, 79, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Sindhi", com.blastvoice.speak.languages.R.drawable.sindhi, 80, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Sundanese", com.blastvoice.speak.languages.R.drawable.sundanese, 81, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Serbian", com.blastvoice.speak.languages.R.drawable.serbian, 82, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Sinhala", com.blastvoice.speak.languages.R.drawable.sinhala, 83, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Slovak", com.blastvoice.speak.languages.R.drawable.slovak, 84, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Slovenian", com.blastvoice.speak.languages.R.drawable.slovenian, 85, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Somali", com.blastvoice.speak.languages.R.drawable.somali, 86, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        // Entries are listed in add order, not strictly by name, so a name's place in this list is
        // set only by where its add call sits.
        languages.add(new TtsAdapter("Spanish", com.blastvoice.speak.languages.R.drawable.spanish, 87, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Swahili", com.blastvoice.speak.languages.R.drawable.swahili, 88, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Swedish", com.blastvoice.speak.languages.R.drawable.swedish, 89, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Tajik", com.blastvoice.speak.languages.R.drawable.tajik, 90, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Tamil", com.blastvoice.speak.languages.R.drawable.tamil, 91, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Telugu", com.blastvoice.speak.languages.R.drawable.telugu, 92, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Thai", com.blastvoice.speak.languages.R.drawable.thai, 93, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Turkish", com.blastvoice.speak.languages.R.drawable.turkish, 94, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Ukrainian", com.blastvoice.speak.languages.R.drawable.ukrainian, 95, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Urdu", com.blastvoice.speak.languages.R.drawable.urdu, 96, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Uzbek", com.blastvoice.speak.languages.R.drawable.uzbek, 97, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Vietnamese", com.blastvoice.speak.languages.R.drawable.vietnamese, 98, com.blastvoice.speak.languages.R.drawable.ic_volume_black, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));
        languages.add(new TtsAdapter("Welsh", com.blastvoice.speak.languages.R.drawable.welsh, 99, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Xhosa", R.drawable.afrikaans, 100, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Yiddish", com.blastvoice.speak.languages.R.drawable.yiddish, 101, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Yoruba", com.blastvoice.speak.languages.R.drawable.yoruba, 102, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_mic_off));
        languages.add(new TtsAdapter("Zulu", com.blastvoice.speak.languages.R.drawable.zulu, 103, com.blastvoice.speak.languages.R.drawable.ic_volume_off, com.blastvoice.speak.languages.R.drawable.ic_keyboard_voice));


        // The list has just been filled with 104 entries, so this branch runs and sets adapter.
        // The query listener further down relies on adapter being non-null.
        if (languages.size() > 0) {
            languageList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL, false));
            // Tells RecyclerView that changes in adapter content do not change its own size, so
            // filtering can update rows without asking the parent to lay out again.
            languageList.setHasFixedSize(true);
            // The adapter receives this activity and the list it filters; the list is passed in,
            // not copied here.
            adapter = new LanguageAdapter(this, languages);
            languageList.setAdapter(adapter);
        }


        // Sends the toolbar back image through onBackPressed, so it takes the same dispatcher path
        // and animation as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.back_in,
                        R.anim.back_out);
            }
        });
        // Tapping the search field asks the input method service for the soft keyboard.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSystemService can return null, which is why the next line checks before use.
                InputMethodManager inputMethodManager =
                        (InputMethodManager) TranslationFromActivity.this.getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager != null) {
                    // SHOW_IMPLICIT is only a request, so the system may still choose not to show
                    // the keyboard.
                    inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });


        // Everything from here to the end of onCreate is wrapped so that an exception thrown while
        // wiring up search is caught, and the list still works without filtering.
        try {
            // Lets the SearchView use any searchable configuration declared for this activity.
            SearchManager searchManager =
                    (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            if (searchManager != null) {
                // getSearchableInfo returns null when no searchable configuration is declared for
                // this component, and the view then keeps its plain behavior.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            }

            // Filtering happens on each text change and not on submit, so the list narrows while
            // the user types.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves the submit to the SearchView's default handling,
                    // since filtering has already been done on each keystroke.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Each change re-filters from the full typed text, including an empty string
                    // once the field is cleared. Filter.filter works asynchronously and publishes
                    // its results back on the main thread, so the list can briefly lag behind fast
                    // typing.
                    adapter.getFilter().filter(newText);
                    // Returning true marks the change as handled, so the SearchView takes no
                    // default action of its own for it.
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Runs before onCreate, so every string and resource read during setup, such as
     * translator_from or translator_to, comes from whatever context LocaleHelper.onAttach returns.
     */
    @Override
    public void attachBaseContext(Context base) {
        // The wrapped context, not the original base, is passed to super, so it becomes this
        // activity's base context for its whole lifetime.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
