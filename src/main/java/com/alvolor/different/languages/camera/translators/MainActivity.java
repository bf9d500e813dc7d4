/*
 * Runs the app's main screen: a home menu plus a translator panel whose mode is kept in
 * translatorMode (0 text, 1 voice, 2 camera or photo), with the source and target languages kept
 * as indexes in AppPreferences. Source text reaches the shared inputText field from the edit box,
 * from a chosen speech result, or from text recognized in a cropped image. TranslateTask then
 * translates it off the main thread, fills outputText and stores a history record.
 * onActivityResult joins billing results, the camera or gallery to crop to recognition chain,
 * language picks that retranslate, and speech results. Ads load only while both stored purchase
 * strings are empty.
 */
package com.alvolor.different.languages.camera.translators;

import a.b.k.r;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import app.language.model.LanguageCodes;
import app.language.model.TranslationService;
import app.main.handlers.DismissClickListener;
import app.main.handlers.ExitNativeAdFailedListener;
import app.main.handlers.ExitNativeAdLoadedListener;
import app.main.handlers.FinishClickListener;
import app.main.handlers.LanguageSelectedListener;
import app.main.handlers.SpeechPlaybackTask;
import app.prefs.AppPreferences;
import app.storage.db.FavouritesDb;
import app.storage.db.StoringDb;

import b.b.a.a.a.c_2;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;
import b.d.b.b.i.j.n;
import app.utils.AppUtils;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.alvolor.different.languages.camera.translators.activities.ConversationActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.DrawerActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.alvolor.different.languages.camera.translators.activities.PrivacyPolicyActivity;
import com.alvolor.different.languages.camera.translators.activities.TranslationFromActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Handles clicks for every view registered with this in onCreate through the single onClick
 * switch, and receives the c_2.c_3 callbacks. Three of those callbacks only call
 * updatePurchaseState, and the error callback does nothing. Most state sits in public fields, so
 * the inner tasks and listeners read and write the same views and preferences.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, c_2.c_3 {

    /**
     * Static and replaced on each onCreate, where it is built with this activity as its first and
     * third arguments and c() is called at once. onActivityResult reads its d, e, f and g members
     * directly, and updatePurchaseState reads e, so it must be set before either runs.
     */
    public static c_2 billingHelper;
    public com.google.android.gms.ads.formats.UnifiedNativeAd exitNativeAd;
    public ImageView historyButton, favouriteImage, sendImage, cameraToggleImage, fromImage, toImage, shuffleLanguageButton, adClockImage;
    public LinearLayout kidsLayout, voiceTranslateLayout, spinnerLayout, historyLayout, translatorButtonLayout, voiceTranslatorLayout, mainLayout, photoTranslateLayout, translatorLayout, cameraTranslateLayout, fromLanguageLayout, toLanguageLayout, clearEditTextLayout, speakLayout, pasteLayout, sendLayout, cameraButton, favouriteLayout, cancelLayout, shareLayout, voiceConversationLayout, halfLayout, parentLayout, copyLayout, buttonLayoutMain;
    public Spinner appLanguageSpinner;
    public LayoutInflater layoutInflater;
    public RelativeLayout secondPanel, cameraLayoutPanel, spinnerPanel, translatorPanel, voiceTranslatorPanel;
    public TextView fromNameText, voiceTextView, outputText, cameraTextView, toNameText;
    /**
     * The text TranslateTask sends, which each caller sets just before execute(). The send button
     * and the language retranslation store trimmed edit-box or label text. A speech pick stores
     * the chosen result as it is, and recognition stores the joined blocks with their trailing
     * newlines.
     */
    public String inputText;
    /**
     * Language code read from default shared preferences under Locale.Helper.Selected.Language,
     * falling back to the device language. onCreate uses it only to pick the spinner row when no
     * row index is stored.
     */
    public String selectedLanguage;
    public FavouritesDb favouriteDatabase;
    public StoringDb historyStore;
    public ClipboardManager clipboardManager;
    public FrameLayout exitFrameLayout;
    /**
     * Both markers are handed to TranslationService.translate along with the text. They start
     * empty, and onCreate sets them before any translation can be started.
     */
    public String extraFromText, translatedTagStart = "", translatedTagEnd = "";
    public boolean swapEnabled = true;
    /**
     * True while the camera and photo buttons are hidden; the camera_btn_id click shows or hides
     * them and flips this flag to match.
     */
    public boolean cameraMenuClosed = true;
    public EditText inputEditText;
    public ProgressBar progressBar;
    public LinearLayout toolbarLayout;
    public View exitPanelView;
    public AppPreferences languagePrefs;
    public MediaPlayer mediaPlayer;
    /**
     * Counts send clicks between interstitials. Five clicks raise it from 0 to 5. The sixth finds
     * 5, resets it to 0 and shows sendInterstitialAd if one is loaded, so there is at most one ad
     * per six sends. The sixth click still translates.
     */
    public int sendClickCount = 0;
    public AlertDialog exitDialog, favouriteDialog, selectionDialog;
    /**
     * All four stay null when a purchase string is stored, because onCreate then skips creating
     * them; each use checks for null and for isLoaded first.
     */
    public InterstitialAd mainInterstitialAd, historyInterstitialAd, sendInterstitialAd, kidsInterstitialAd;
    public String extraToText;
    /**
     * Scratch values for the swap button only: they hold the two texts after trimming and
     * exchanging them, and nothing else reads them.
     */
    public String swapTextFrom = null;
    public String swapTextTo = null;
    /**
     * Selects which view is the source text: 0 the edit box, 1 voiceTextView, 2 cameraTextView.
     * The three mode buttons set it, and the swap button and the target-language result read it.
     * Opening with extras leaves it at 0.
     */
    public int translatorMode = 0;

    /**
     * Builds the whole screen in order. Preferences come first, since the spinner and the flag and
     * name views read language indexes from them. Then come the favourites and history databases,
     * the view bindings and click handlers, the optional start from intent extras, and finally the
     * ads when no purchase is stored. Billing starts before the views are bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView, so the window hides the status bar from the
        // first layout pass.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        languagePrefs = new AppPreferences(this);

        (favouriteDatabase = new FavouritesDb(this)).open();

        (billingHelper = new c_2(MainActivity.this, getString(R.string.inapp_purchase), MainActivity.this)).c();

        toolbarLayout = findViewById(R.id.toolbar_idid);
        appLanguageSpinner = findViewById(R.id.alphabets_spinner_id);
        selectedLanguage = PreferenceManager.getDefaultSharedPreferences(this).getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());

        layoutInflater = LayoutInflater.from(this);
        appLanguageSpinner.setAdapter(new LanguageSpinnerAdapter());
        try {
            // A stored index of -1 means no row has been chosen yet. The loop then takes the first
            // LanguageCodes.localeCodes entry equal to selectedLanguage, and if none matches, the
            // spinner stays on its first row. Any exception here is swallowed and leaves the
            // selection as it was.
            if (languagePrefs.getAppLanguageIndex() == -1) {
                for (int i = 0; i < LanguageCodes.localeCodes.length; i++)
                    if (LanguageCodes.localeCodes[i].equals(selectedLanguage)) {
                        appLanguageSpinner.setSelection(i);
                        break;
                    }
            } else {
                appLanguageSpinner.setSelection(languagePrefs.getAppLanguageIndex());
            }
        } catch (Exception ignored) {
        }

        appLanguageSpinner.setOnItemSelectedListener(new LanguageSelectedListener(MainActivity.this));

        halfLayout = findViewById(R.id.layout_half_id);

        parentLayout = findViewById(R.id.parent);

        cameraButton = findViewById(R.id.camera_btn_id);
        cameraButton.setOnClickListener(this);

        voiceConversationLayout = findViewById(R.id.voice_conversation_id);

        (adClockImage = findViewById(R.id.ad_main_clock_id)).setOnClickListener(this);
        // Each axis shrinks to 0.5 over 1000 ms and grows back over the next 1000 ms, giving one
        // pulse every 2 s. Both animators share the same timing so the icon scales evenly.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(adClockImage, "scaleX", 0.5f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setDuration(1000);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(adClockImage, "scaleY", 0.5f);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setDuration(1000);

        scaleXAnimator.start();
        scaleYAnimator.start();

        photoTranslateLayout = findViewById(R.id.photo_id_trans);
        photoTranslateLayout.setOnClickListener(this);

        cameraTranslateLayout = findViewById(R.id.camera_id_trans);
        cameraTranslateLayout.setOnClickListener(this);

        cameraLayoutPanel = findViewById(R.id.camera_layout_show_id);

        cameraTextView = findViewById(R.id.camera_trans_text_view_id);
        voiceTextView = findViewById(R.id.Voice_textview_id);

        translatorPanel = findViewById(R.id.translator_panel_id);
        voiceTranslatorPanel = findViewById(R.id.voice_Translator_panel_id);
        voiceTranslatorLayout = findViewById(R.id.Voice_Translator_id);

        voiceTranslateLayout = findViewById(R.id.voice_btn_translate_id);
        voiceTranslateLayout.setOnClickListener(this);

        secondPanel = findViewById(R.id.second_panel_id);

        kidsLayout = findViewById(R.id.kids_id);
        kidsLayout.setOnClickListener(this);
        cameraToggleImage = findViewById(R.id.image_add_minus_camera_id);

        spinnerLayout = findViewById(R.id.spinner_layout_iddd);
        spinnerLayout.setOnClickListener(this);

        historyLayout = findViewById(R.id.history_layout_id);

        historyButton = findViewById(R.id.history_iddd);
        historyButton.setOnClickListener(this);

        mainLayout = findViewById(R.id.layput_main_id);

        translatorLayout = findViewById(R.id.layput_translator_id);

        shuffleLanguageButton = findViewById(R.id.shuffle_language_id);

        toImage = findViewById(R.id.to_image_id);
        fromImage = findViewById(R.id.from_image_id);

        toNameText = findViewById(R.id.to_name_id);
        fromNameText = findViewById(R.id.from_name_id);

        fromLanguageLayout = findViewById(R.id.spin_one_color_id);

        toLanguageLayout = findViewById(R.id.spin_two_color_id);

        translatorButtonLayout = findViewById(R.id.Translator_btn_id);

        spinnerPanel = findViewById(R.id.spiner_layout_hide_show_id);
        buttonLayoutMain = findViewById(R.id.btn_layout_main_id);

        // Both language indexes address LanguageCodes.languageNames and LanguageCodes.flagResIds
        // alike, so those arrays must stay parallel and each stored index must fall within them.
        // An out-of-range value would throw here, outside any try.
        fromNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueFrom()]);
        fromImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueFrom()]);
        toNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueTo()]);
        toImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueTo()]);

        (historyStore = new StoringDb(this)).open();

        // Shared by paste and copy, which both check it for null before use.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        favouriteImage = findViewById(R.id.img_favourite_id);

        (favouriteLayout = findViewById(R.id.favourite_id)).setOnClickListener(this);

        sendImage = findViewById(R.id.img_send_id);

        progressBar = findViewById(R.id.progress_id);

        (inputEditText = findViewById(R.id.write_edittext_id)).setOnClickListener(this);

        (clearEditTextLayout = findViewById(R.id.clear_edittext_id)).setOnClickListener(this);

        (pasteLayout = findViewById(R.id.paste_edittext_id)).setOnClickListener(this);

        (sendLayout = findViewById(R.id.send_layout)).setOnClickListener(this);

        // The single result view for all three modes: translation, swap, copy, share, speak and
        // cancel all work on it.
        outputText = findViewById(R.id.gettext_id);

        (copyLayout = findViewById(R.id.copy_id)).setOnClickListener(this);

        (speakLayout = findViewById(R.id.speak1_layout)).setOnClickListener(this);

        (shareLayout = findViewById(R.id.share_layout)).setOnClickListener(this);

        (cancelLayout = findViewById(R.id.cancel_layout_to)).setOnClickListener(this);


        // When extras are present the screen opens straight in text mode, with translatorMode
        // still 0, fromkey in the input and tokey in the output. A missing key gives null, which
        // setText shows as empty.
        Bundle fromBundle = this.getIntent().getExtras();
        if (fromBundle != null) {
            extraFromText = fromBundle.getString("fromkey");
            extraToText = fromBundle.getString("tokey");
            inputEditText.setText(extraFromText);
            outputText.setText(extraToText);
            halfLayout.setBackgroundResource(0);
            voiceTextView.setText("");
            mainLayout.setVisibility(View.GONE);
            buttonLayoutMain.setVisibility(View.GONE);
            spinnerPanel.setVisibility(View.VISIBLE);
            translatorLayout.setVisibility(View.VISIBLE);
            voiceTranslatorPanel.setVisibility(View.GONE);
            translatorPanel.setVisibility(View.VISIBLE);
            cameraLayoutPanel.setVisibility(View.GONE);
            secondPanel.setBackgroundColor(getResources().getColor(R.color.text_mode));
            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.text_mode));
            spinnerLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.VISIBLE);
            historyButton.setVisibility(View.VISIBLE);
            parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        findViewById(R.id.drawer_open_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // finish() closes this screen after the drawer screen starts, so going back from
                // the drawer does not return to this instance.
                startActivity(new Intent(MainActivity.this, DrawerActivity_Hub.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });


        fromLanguageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LanguageCodes.logEvent(MainActivity.this, "Translator Select From");
                // The boolean extra tells the picker which side is being chosen: true here, false
                // for the target. The result comes back in onActivityResult under
                // LanguageCodes.requestFrom or requestTo, with the new index under
                // LanguageCodes.extraKey.
                startActivityForResult(new Intent(MainActivity.this, TranslationFromActivity.class).putExtra("boolean", true), LanguageCodes.requestFrom);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        toLanguageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LanguageCodes.logEvent(MainActivity.this, "Translator Select To");
                startActivityForResult(new Intent(MainActivity.this, TranslationFromActivity.class).putExtra("boolean", false), LanguageCodes.requestTo);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        findViewById(R.id.privacy_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });


        findViewById(R.id.history_btn_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LanguageCodes.logEvent(MainActivity.this, "History Translator");

                // When an ad is ready, the history screen opens only after the ad closes, and the
                // same ad object loads its next ad at that moment. When the ad is null because a
                // purchase is stored, or is not yet loaded, the screen opens at once.
                if (historyInterstitialAd != null && historyInterstitialAd.isLoaded()) {
                    historyInterstitialAd.show();
                    historyInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            historyInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(MainActivity.this, HistoryActivity_Hub.class));
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, HistoryActivity_Hub.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        });

        findViewById(R.id.favourites_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LanguageCodes.logEvent(MainActivity.this, "Favourites Translator");
                startActivity(new Intent(MainActivity.this, FavouritesActivity_Hub.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });

        findViewById(R.id.camera_translation_main_btn_id).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    LanguageCodes.logEvent(MainActivity.this, "Camera Translation");
                    // Mode 2 is set before the transition, so the swap and retranslation paths
                    // read cameraTextView. beginDelayedTransition records the current layout
                    // before the visibility changes below, which lets the 600 ms bottom slide
                    // animate the translator layout into view. All four text views are cleared so
                    // that nothing from a former mode carries over.
                    translatorMode = 2;
                    ViewGroup viewGroup = findViewById(R.id.parent);
                    Transition animation = new Slide(Gravity.BOTTOM);
                    animation.mDuration = 600;
                    animation.addTarget(R.id.layput_translator_id);
                    TransitionManager.beginDelayedTransition(viewGroup, animation);

                    if (translatorMode == 2) {
                        halfLayout.setBackgroundResource(0);
                        mainLayout.setVisibility(View.GONE);
                        translatorLayout.setVisibility(View.VISIBLE);
                        cameraLayoutPanel.setVisibility(View.VISIBLE);
                        buttonLayoutMain.setVisibility(View.GONE);
                        spinnerPanel.setVisibility(View.VISIBLE);
                        voiceTranslatorPanel.setVisibility(View.GONE);
                        secondPanel.setBackgroundColor(getResources().getColor(R.color.camera_mode));
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.camera_mode));
                        translatorPanel.setVisibility(View.GONE);
                        spinnerLayout.setVisibility(View.GONE);
                        historyLayout.setVisibility(View.VISIBLE);
                        historyButton.setVisibility(View.VISIBLE);
                        outputText.setText("");
                        cameraTextView.setText("");
                        voiceTextView.setText("");
                        inputEditText.setText("");
                        parentLayout.setBackgroundColor(getResources().getColor(R.color.white));

                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Inflated once here and reused by onBackPressed for every exit dialog. exitFrameLayout is
        // taken from it now, so the exit dialog can hide that frame for buyers.
        exitPanelView = LayoutInflater.from(this).inflate(R.layout.exit_panel, null);
        exitFrameLayout = exitPanelView.findViewById(R.id.drive_frame_exit_id);

        translatorButtonLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Text mode clears the input, output and voice text, shows translatorPanel in the
                // text_mode colour and hides the voice and camera panels. The other view changes
                // match the camera and voice buttons.
                translatorMode = 0;
                ViewGroup viewGroup = findViewById(R.id.parent);
                Transition animation = new Slide(Gravity.BOTTOM);
                animation.mDuration = 600;
                animation.addTarget(R.id.layput_translator_id);
                TransitionManager.beginDelayedTransition(viewGroup, animation);

                if (translatorMode == 0) {
                    halfLayout.setBackgroundResource(0);
                    inputEditText.setText("");
                    outputText.setText("");
                    voiceTextView.setText("");
                    mainLayout.setVisibility(View.GONE);
                    buttonLayoutMain.setVisibility(View.GONE);
                    spinnerPanel.setVisibility(View.VISIBLE);
                    translatorLayout.setVisibility(View.VISIBLE);
                    voiceTranslatorPanel.setVisibility(View.GONE);
                    translatorPanel.setVisibility(View.VISIBLE);
                    cameraLayoutPanel.setVisibility(View.GONE);
                    secondPanel.setBackgroundColor(getResources().getColor(R.color.text_mode));
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.text_mode));
                    spinnerLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    historyButton.setVisibility(View.VISIBLE);
                    parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }

                LanguageCodes.logEvent(MainActivity.this, "Simple Translator");

            }
        });

        voiceTranslatorLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Voice mode shows voiceTranslatorPanel in the voice_mode colour. The
                // voice_btn_translate_id click inside it starts speech input, whose results return
                // under request 131.
                translatorMode = 1;
                ViewGroup viewGroup = findViewById(R.id.parent);
                Transition animation = new Slide(Gravity.BOTTOM);
                animation.mDuration = 600;
                animation.addTarget(R.id.layput_translator_id);
                TransitionManager.beginDelayedTransition(viewGroup, animation);

                if (translatorMode == 1) {
                    halfLayout.setBackgroundResource(0);
                    mainLayout.setVisibility(View.GONE);
                    translatorLayout.setVisibility(View.VISIBLE);
                    voiceTranslatorPanel.setVisibility(View.VISIBLE);
                    buttonLayoutMain.setVisibility(View.GONE);
                    spinnerPanel.setVisibility(View.VISIBLE);
                    secondPanel.setBackgroundColor(getResources().getColor(R.color.voice_mode));
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.voice_mode));
                    translatorPanel.setVisibility(View.GONE);
                    cameraLayoutPanel.setVisibility(View.GONE);
                    spinnerLayout.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    historyButton.setVisibility(View.VISIBLE);
                    outputText.setText("");
                    voiceTextView.setText("");
                    inputEditText.setText("");
                    parentLayout.setBackgroundColor(getResources().getColor(R.color.white));
                }

                LanguageCodes.logEvent(MainActivity.this, "Voice Translator");
            }
        });

        voiceConversationLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    LanguageCodes.logEvent(MainActivity.this, "Voice Conversation");
                    startActivity(new Intent(MainActivity.this, ConversationActivity_Hub.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } catch (Exception ignored) {
                }
            }
        });


        // Swaps the language pair and the two texts without retranslating. Both current indexes
        // are first stored as recent, then from and to are exchanged through a temporary. For
        // example, from 3 and to 7 become from 7 and to 3, and in text mode an input of hello with
        // an output of hola becomes input hola and output hello. The source view depends on
        // translatorMode. Any other mode returns after the languages are swapped, leaving the
        // texts and swapEnabled as they were.
        shuffleLanguageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (swapEnabled) {
                    languagePrefs.setRecentFrom(languagePrefs.getSpinnerValueFrom());
                    languagePrefs.setRecentTo(languagePrefs.getSpinnerValueTo());
                    int tempRecentLanguageTo = languagePrefs.getSpinnerValueTo();
                    languagePrefs.setSpinnerValueTo(languagePrefs.getSpinnerValueFrom());
                    languagePrefs.setSpinnerValueFrom(tempRecentLanguageTo);
                    fromNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueFrom()]);
                    fromImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueFrom()]);
                    toNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueTo()]);
                    toImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueTo()]);

                    if (translatorMode == 0) {
                        swapTextFrom = inputEditText.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        inputEditText.setText(swapTextFrom);
                    } else if (translatorMode == 1) {
                        swapTextFrom = voiceTextView.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        voiceTextView.setText(swapTextFrom);
                    } else if (translatorMode == 2) {
                        swapTextFrom = cameraTextView.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        cameraTextView.setText(swapTextFrom);
                    } else {
                        return;
                    }

                    outputText.setText(swapTextTo);
                    swapEnabled = false;
                } else {
                    languagePrefs.setRecentTo(languagePrefs.getSpinnerValueTo());
                    languagePrefs.setRecentFrom(languagePrefs.getSpinnerValueFrom());
                    int tempRecentLanguageTo = languagePrefs.getSpinnerValueTo();
                    languagePrefs.setSpinnerValueTo(languagePrefs.getSpinnerValueFrom());
                    languagePrefs.setSpinnerValueFrom(tempRecentLanguageTo);
                    fromNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueFrom()]);
                    fromImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueFrom()]);
                    toNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueTo()]);
                    toImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueTo()]);

                    if (translatorMode == 0) {
                        swapTextFrom = inputEditText.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        inputEditText.setText(swapTextFrom);
                    } else if (translatorMode == 1) {
                        swapTextFrom = voiceTextView.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        voiceTextView.setText(swapTextFrom);
                    } else if (translatorMode == 2) {
                        swapTextFrom = cameraTextView.getText().toString().trim();
                        swapTextTo = outputText.getText().toString().trim();
                        String previousFrom = swapTextFrom;
                        swapTextFrom = swapTextTo;
                        swapTextTo = previousFrom;
                        cameraTextView.setText(swapTextFrom);
                    } else {
                        return;
                    }

                    outputText.setText(swapTextTo);
                    swapEnabled = true;
                }
            }
        });

        try {
            // Markers passed with every request to TranslationService.translate through
            // TranslateTask.
            translatedTagStart = "class=\"t0\">";
            translatedTagEnd = "class=\"o1\">";
        } catch (Exception ignored) {

        }

        // Ads are set up only when both the stored transaction details and the product id are
        // empty. updatePurchaseState and the purchase callback write these strings, so after a
        // purchase the next onCreate skips every ad and the ad fields stay null. Each interstitial
        // loads its first ad here and reloads after it closes.
        if (languagePrefs.getTransactionDetails().equals("") && languagePrefs.getProductId().equals("")) {
            mainInterstitialAd = new InterstitialAd(this);
            mainInterstitialAd.setAdUnitId(getString(R.string.mainIntersitital));
            mainInterstitialAd.loadAd(new AdRequest.Builder().build());

            historyInterstitialAd = new InterstitialAd(this);
            historyInterstitialAd.setAdUnitId(getString(R.string.historyclickinterstitial));
            historyInterstitialAd.loadAd(new AdRequest.Builder().build());

            sendInterstitialAd = new InterstitialAd(this);
            sendInterstitialAd.setAdUnitId(getString(R.string.sendbutonInterstitial));
            sendInterstitialAd.loadAd(new AdRequest.Builder().build());

            kidsInterstitialAd = new InterstitialAd(this);
            kidsInterstitialAd.setAdUnitId(getString(R.string.kidsinterstitial));
            kidsInterstitialAd.loadAd(new AdRequest.Builder().build());

            // Native ad for the exit panel
            String nativeAdUnitId = getString(R.string.nativeExit);
            // Builds the exit-panel native ad loader step by step: a listener for a loaded ad,
            // then the options, then a listener for a failed load, and then s1() builds the
            // loader. Each RemoteException is logged and the next step still runs. If s1() throws,
            // adLoader stays null when it is handed to AdUtil.loadAd.
            r.b(this, "context cannot be null");
            cc2 adClient = nc2.instance.client;
            t9 adapterCreator = new t9();
            uc2 adLoaderBuilder = new jc2(adClient, this, nativeAdUnitId, adapterCreator).a(this, false);
            ExitNativeAdLoadedListener exitAdLoadedListener = new ExitNativeAdLoadedListener(this);
            try {
                adLoaderBuilder.a(new w3(exitAdLoadedListener));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video in the native ad starts muted.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
            try {
                adLoaderBuilder.a(new d1(nativeAdOptions));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
            }
            ExitNativeAdFailedListener exitAdFailedListener = new ExitNativeAdFailedListener(this);
            try {
                adLoaderBuilder.b(new ob2(exitAdFailedListener));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
            }
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.s1());
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
            }
            app.ads.AdUtil.loadAd(adLoader);

        }

    }

    /**
     * Pastes only the first item of the primary clip, and only when the clip is described as
     * text/plain; with no clip or another type it shows no_data_paste. An item whose getText() is
     * null throws inside the try, so nothing is pasted and no message appears.
     */
    public final void pasteFromClipboard() {
        try {
            if (clipboardManager != null && clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
                inputEditText.setText(clipboardManager.getPrimaryClip().getItemAt(0).getText().toString());
            } else {
                AppUtils.showToast(this, getString(R.string.no_data_paste));
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Calls g() on billingHelper.e before reading its b map. When that map holds this package name
     * as a key, it writes fixed strings into both purchase preferences. Non-empty values make the
     * next onCreate skip ads and make onBackPressed hide the exit ad frame. Does nothing when
     * billingHelper is null.
     */
    public final void updatePurchaseState() {
        if (billingHelper != null) {
            String packageName = getPackageName();
            b.b.a.a.a.b_2 purchases = billingHelper.e;
            purchases.g();
            boolean contains = purchases.b.containsKey(packageName);
            if (contains) {
                languagePrefs.editor.putString("ProductIdForAppItems", "myappproductid").commit();
                languagePrefs.editor.putString("TransactionAppDetails", "detailsads").commit();
            }
        }
    }

    @Override
    public void d() {
        updatePurchaseState();
    }

    /**
     * Runs updatePurchaseState first, then overwrites the product id with appProductId. The
     * transaction string becomes purchaseInfo.toString() only when purchaseInfo is non-null;
     * otherwise any earlier value stays.
     */
    @Override
    public void a(String appProductId, b.b.a.a.a.g_2 purchaseInfo) {
        updatePurchaseState();
        languagePrefs.editor.putString("ProductIdForAppItems", appProductId).commit();
        if (purchaseInfo != null)
            languagePrefs.editor.putString("TransactionAppDetails", purchaseInfo.toString()).commit();
    }

    @Override
    public void e() {
        updatePurchaseState();
    }

    /**
     * Billing errors are received and dropped, and no message reaches the user.
     */
    @Override
    public void a(int errorCode, Throwable error) {
    }

    /**
     * Handles results in stages. Request 32459 with non-null data is consumed by the inline
     * billing code. Otherwise the camera, gallery and crop chain runs, followed by the language
     * picker results. The speech-result block for request 131 sits after both and is reached
     * unless a retranslation returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Purchase results of the billing library come back with request code 32459
        c_2 billing = billingHelper;
        boolean handledByBilling;
        if (requestCode == 32459) {
            // Null data is logged and left to the normal path below, where no branch matches
            // request 32459.
            if (data != null) {
                int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
                Log.d("iabv3", String.format("resultCode = %d, responseCode = %d", Integer.valueOf(resultCode), Integer.valueOf(responseCode)));
                // Only RESULT_OK (-1) together with a zero response code is parsed; any other pair
                // goes to billing.a with the response code.
                if (resultCode == -1 && responseCode == 0) {
                    String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
                    String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
                    try {
                        JSONObject purchase = new JSONObject(purchaseData);
                        String productId = purchase.getString("productId");
                        boolean verified;
                        try {
                            verified = TextUtils.isEmpty(billing.d) || r.a(productId, billing.d, purchaseData, dataSignature);
                        } catch (Exception e) {
                            verified = false;
                        }
                        if (verified) {
                            String lastPurchaseType = billing.a(billing.b() + ".purchase.last.v2_6", (String) null);
                            // The purchase counts as a subscription when the last stored purchase
                            // type starts with subs or the JSON carries autoRenewing. For example,
                            // data with productId and autoRenewing true gives subs, while data
                            // with only productId and no stored subs type gives inapp. The choice
                            // picks billing.f or billing.e to receive the product id, data and
                            // signature.
                            String purchaseType = (!TextUtils.isEmpty(lastPurchaseType) && lastPurchaseType.startsWith("subs")) || purchase.has("autoRenewing") ? "subs" : "inapp";
                            (purchaseType.equals("subs") ? billing.f : billing.e).a(productId, purchaseData, dataSignature);
                            if (billing.g != null) {
                                billing.g.a(productId, new b.b.a.a.a.g_2(new b.b.a.a.a.e_2(purchaseData, dataSignature)));
                            }
                        } else {
                            Log.e("iabv3", "Public key signature doesn't match!");
                            billing.a(102, null);
                        }
                    } catch (Exception e) {
                        Log.e("iabv3", "Error in handleActivityResult", e);
                        billing.a(110, e);
                    }
                    billing.a((String) null);
                } else {
                    billing.a(responseCode, null);
                }
                // Marks the request as consumed, so none of the crop or language handling below
                // runs for it.
                handledByBilling = true;
            } else {
                Log.e("iabv3", "handleActivityResult: data is null!");
                handledByBilling = false;
            }
        } else {
            handledByBilling = false;
        }

        if (!handledByBilling) {
            super.onActivityResult(requestCode, resultCode, data);
            try {
                if (resultCode == RESULT_OK) {
                    if (requestCode == TAKE_PICTURE_REQUEST) {
                        Uri uri;
                        // The code ignores data and rebuilds the file from capturedImagePath, the
                        // path openCamera asked the camera to write to. On API 23 and up, its URI
                        // comes from the FileProvider authority named after the package plus
                        // .provider, the same one openCamera uses; older devices get a file URI.
                        File file = new File(this.capturedImagePath);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            uri = FileProvider.getPathStrategy(this, getApplicationContext().getPackageName() + ".provider").getUriForFile(file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        try {
                            // Opens the cropper with guidelines on. validate() is called before
                            // the options are packed into the bundle. The crop result returns
                            // under request 203, which is handled below.
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.guidelines = CropImageView.Guidelines.ON;
                            cropOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(this, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            startActivityForResult(intent, 203);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (requestCode == GALLERY_REQUEST && data != null) {
                        // A gallery pick goes straight to the cropper with its content URI; a
                        // missing URI shows image_not_extract instead.
                        Uri uri = data.getData();
                        if (uri != null) {

                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.guidelines = CropImageView.Guidelines.ON;
                            cropOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(this, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            startActivityForResult(intent, 203);
                        } else
                            AppUtils.showToast(this, getString(R.string.image_not_extract));
                    } else if (requestCode == 203) {
                        // Only result.getUri() is used, as the cropped image URI. loadImageFromUri
                        // runs inside this try, so its exceptions end here silently.
                        CropImageView.CropResult result = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                        if (result != null) {
                            if (result.getUri() != null) {
                                loadImageFromUri(result.getUri());
                            } else {
                                AppUtils.showToast(this, getString(R.string.image_not_extract));
                            }
                        }
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
            // Handles language picker results. The previous index is saved as recent, then the new
            // one, read from LanguageCodes.extraKey with 0 as the default, replaces it. For
            // example, picking row 5 shows languageNames[5] and flagResIds[5]. A new source
            // language only updates the label and flag, while a new target language also
            // retranslates the current source text.
            if (resultCode == RESULT_OK && data != null) {
                if (requestCode == LanguageCodes.requestFrom) {
                    languagePrefs.setRecentFrom(languagePrefs.getSpinnerValueFrom());
                    languagePrefs.setSpinnerValueFrom(data.getIntExtra(LanguageCodes.extraKey, 0));
                    fromImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueFrom()]);
                    fromNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueFrom()]);
                } else if (requestCode == LanguageCodes.requestTo) {
                    languagePrefs.setRecentTo(languagePrefs.getSpinnerValueTo());
                    languagePrefs.setSpinnerValueTo(data.getIntExtra(LanguageCodes.extraKey, 0));
                    toImage.setImageResource(LanguageCodes.flagResIds[languagePrefs.getSpinnerValueTo()]);
                    toNameText.setText(LanguageCodes.languageNames[languagePrefs.getSpinnerValueTo()]);

                    // Retranslates the current mode's source text into the new target. Empty text
                    // shows text_not_found_translate, and AppUtils.isOnline returning false shows
                    // internet_problem.
                    if (translatorMode == 0) {
                        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                            AppUtils.showToast(this, getString(R.string.text_not_found_translate));
                        } else if (AppUtils.isOnline(MainActivity.this)) {
                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                                if (inputMethodManager != null) {
                                    // getCurrentFocus() can be null; the call then throws inside
                                    // this try, and only the keyboard step is skipped while the
                                    // translation still goes ahead.
                                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }

                            } catch (Exception ignored) {

                            }
                            try {
                                inputText = inputEditText.getText().toString().trim();
                                new TranslateTask().execute();
                                // Returns once the task has started; the toast below appears only
                                // if creating or starting the task throws.
                                return;
                            } catch (Exception e) {
                                AppUtils.showToast(this, getString(R.string.internet_problem));
                            }
                        } else
                            AppUtils.showToast(this, getString(R.string.internet_problem));
                    } else if (translatorMode == 1) {
                        if (TextUtils.isEmpty(voiceTextView.getText().toString().trim())) {
                            AppUtils.showToast(this, getString(R.string.text_not_found_translate));
                        } else if (AppUtils.isOnline(MainActivity.this)) {
                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }

                            } catch (Exception ignored) {

                            }
                            try {
                                inputText = voiceTextView.getText().toString().trim();
                                new TranslateTask().execute();
                                return;
                            } catch (Exception e) {
                                AppUtils.showToast(this, getString(R.string.internet_problem));
                            }
                        } else
                            AppUtils.showToast(this, getString(R.string.internet_problem));
                    } else if (translatorMode == 2) {
                        if (TextUtils.isEmpty(cameraTextView.getText().toString().trim())) {
                            AppUtils.showToast(this, getString(R.string.text_not_found_translate));
                        } else if (AppUtils.isOnline(MainActivity.this)) {
                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                                if (inputMethodManager != null) {
                                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                                }

                            } catch (Exception ignored) {

                            }
                            try {
                                inputText = cameraTextView.getText().toString().trim();
                                new TranslateTask().execute();
                                return;
                            } catch (Exception e) {
                                AppUtils.showToast(this, getString(R.string.internet_problem));
                            }
                        } else
                            AppUtils.showToast(this, getString(R.string.internet_problem));
                    }
                }
            }
        }
        // Handles speech results from the voice button, which asked for up to five. The candidates
        // fill a list in a dialog whose title uses the voice_mode colour. Tapping one stores it in
        // inputText, closes the dialog, shows it in voiceTextView and translates it, or shows
        // text_not_found_translate if it is empty. Without a results list, the dialog still opens,
        // empty.
        if (requestCode == 131 && resultCode == RESULT_OK && data != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_selection_option, null, false);
            final ListView voiceListView = view.findViewById(R.id.voice_list);
            TextView selectionTitle = view.findViewById(R.id.txt_select_id);
            selectionTitle.setBackgroundColor(getResources().getColor(R.color.voice_mode));

            final ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null) {
                voiceListView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, results));
                voiceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View itemView, int itemIndex, long id) {
                        inputText = results.get(itemIndex);
                        selectionDialog.dismiss();
                        voiceTextView.setText(inputText);
                        if (!TextUtils.isEmpty(inputText)) {
                            new TranslateTask().execute();
                        } else {
                            AppUtils.showToast(MainActivity.this, getString(R.string.text_not_found_translate));
                        }
                    }
                });
            }

            // These three assignments give the dialog the inflated view as its whole content, with
            // no extra spacing. selectionDialog is assigned before show(), so the item listener
            // can dismiss it.
            builder.P.mView = view;
            builder.P.mViewLayoutResId = 0;
            builder.P.mViewSpacingSpecified = false;
            selectionDialog = builder.create();
            selectionDialog.setCanceledOnTouchOutside(false);
            selectionDialog.show();
        }

    }

    /**
     * From the translator panel, back returns to the home menu instead of leaving. It may show the
     * main interstitial, slides the main layout in from the start edge over 600 ms, and restores
     * the home colours, backgrounds and menu icons. From the home menu, back opens the exit
     * dialog, whose yes and no buttons are wired to FinishClickListener and DismissClickListener.
     */
    @Override
    public void onBackPressed() {
        if (translatorLayout.getVisibility() == View.VISIBLE) {
            /** Ads for User **/
            if (languagePrefs.getTransactionDetails().equals("") && languagePrefs.getProductId().equals("")) {
                if (mainInterstitialAd != null && mainInterstitialAd.isLoaded()) {
                    mainInterstitialAd.show();
                    mainInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            mainInterstitialAd.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }
            }

            ViewGroup viewGroup = findViewById(R.id.parent);
            Transition animation = new Slide(Gravity.START);
            animation.mDuration = 600;
            animation.addTarget(R.id.layput_main_id);
            TransitionManager.beginDelayedTransition(viewGroup, animation);
            mainLayout.setVisibility(View.VISIBLE);
            translatorLayout.setVisibility(View.GONE);
            toolbarLayout.setBackgroundColor(getResources().getColor(R.color.upr_layer));
            historyLayout.setVisibility(View.GONE);
            historyButton.setVisibility(View.GONE);
            // The camera and photo buttons become INVISIBLE and the toggle icon returns to ic_add,
            // so the home menu reappears with them hidden.
            photoTranslateLayout.setVisibility(View.INVISIBLE);
            cameraTranslateLayout.setVisibility(View.INVISIBLE);
            spinnerPanel.setVisibility(View.GONE);
            buttonLayoutMain.setVisibility(View.VISIBLE);
            parentLayout.setBackground(getResources().getDrawable(R.drawable.home_background));
            cameraToggleImage.setImageResource(R.drawable.ic_add);
            spinnerLayout.setVisibility(View.VISIBLE);
            halfLayout.setBackground(getResources().getDrawable(R.drawable.buttons_layer));

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            if (exitPanelView == null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                exitPanelView = inflater.inflate(R.layout.exit_panel, null);
            }
            // A view can have only one parent, and the panel stays attached to the previous
            // dialog's content, so it is detached before being set on the new dialog;
            // removeAllViews empties that former parent.
            if (exitPanelView.getParent() != null)
                ((ViewGroup) exitPanelView.getParent()).removeAllViews();

            Button btnYes = exitPanelView.findViewById(R.id.exit_btn_yes);
            Button btnNo = exitPanelView.findViewById(R.id.exit__btn_no);

            // Buyers, meaning either purchase string is non-empty, get the native ad frame hidden.
            try {
                if (!languagePrefs.getTransactionDetails().equals("") || !languagePrefs.getProductId().equals(""))
                    exitFrameLayout.setVisibility(View.GONE);
            } catch (Exception ignored) {

            }

            btnYes.setOnClickListener(new FinishClickListener(MainActivity.this));
            btnNo.setOnClickListener(new DismissClickListener(MainActivity.this));
            builder.setView(exitPanelView);
            exitDialog = builder.create();
            exitDialog.setCancelable(true);
            if (exitDialog.getWindow() != null)
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog can be cancelled with back but not by touching outside it.
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.show();
        }


    }

    /**
     * Rows for the app-language spinner, one per LanguageCodes.flagIds entry. Each call inflates a
     * fresh row without reusing the passed view. getItem returns null, so callers get only
     * positions, and ids equal to positions.
     */
    @SuppressLint({"ViewHolder", "InflateParams"})
    public class LanguageSpinnerAdapter extends BaseAdapter {

        public Object getItem(int itemIndex) {
            return null;
        }

        public long getItemId(int itemIndex) {
            return itemIndex;
        }

        public int getCount() {
            return LanguageCodes.flagIds.length;
        }

        // The closed spinner row uses white text. Picasso loads the flag resource into imageView.
        // A zero flag id throws before the text is set, and the catch leaves the row showing
        // neither flag nor name.
        public View getView(int position, View view, ViewGroup viewGroup) {
            View rootView = layoutInflater.inflate(R.layout.language_spinner, null);
            final ImageView imageView = rootView.findViewById(R.id.flagImg_ID);
            final TextView textView = rootView.findViewById(R.id.language_text_ID);
            textView.setTextColor(Color.WHITE);
            try {
                Picasso picasso = Picasso.get();
                int flagId = LanguageCodes.flagIds[position];
                if (flagId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                new RequestCreator(picasso, null, flagId).into(imageView, null);
                textView.setText(LanguageCodes.displayNames[position]);
            } catch (Exception ignored) {

            }
            return rootView;
        }

        // The drop-down row follows the same steps with its own layout, keeping that layout's text
        // colour.
        public View getDropDownView(final int position, View view, ViewGroup viewGroup) {
            View rootView = layoutInflater.inflate(R.layout.language_drop_down, null);
            final ImageView imageView = rootView.findViewById(R.id.flagImg_ID);
            final TextView textView = rootView.findViewById(R.id.language_text_ID);
            try {
                Picasso picasso = Picasso.get();
                int flagId = LanguageCodes.flagIds[position];
                if (flagId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                new RequestCreator(picasso, null, flagId).into(imageView, null);
                textView.setText(LanguageCodes.displayNames[position]);
            } catch (Exception ignored) {

            }
            return rootView;
        }
    }

    /**
     * Translates inputText from the source language to the target one. onPreExecute swaps the send
     * icon for the progress bar, and doInBackground calls TranslationService. onPostExecute
     * restores the icon, decodes the reply, stores a history record and shows the result.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<Void, Void, Void> {
        public String translatedText;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            sendImage.setVisibility(View.GONE);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Codes are looked up by language name through languageCodeMap, and the target
                // code is passed before the source code. The reply is split on literal plus signs
                // and only the first part is kept, so a reply of hola+mundo gives hola. Any
                // failure leaves translatedText null.
                String[] split = new TranslationService().translate(
                        MainActivity.this.inputText,
                        LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueTo()]),
                        LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueFrom()]),
                        MainActivity.this.translatedTagStart,
                        MainActivity.this.translatedTagEnd).split("\\+");
                this.translatedText = split.length > 0 ? split[0] : "";
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            try {
                MainActivity.this.progressBar.setVisibility(View.GONE);
                MainActivity.this.sendImage.setVisibility(View.VISIBLE);
                // The reply is read as HTML, so entities such as &amp; become &. The two-argument
                // form is used from API 24; older devices use the one-argument form.
                this.translatedText = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(this.translatedText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(this.translatedText)).toString();
                // A null historyStore only skips the record; the output is still shown.
                if (MainActivity.this.historyStore != null) {
                    // The arguments, in order: source name, source text, source flag, source name
                    // again, source code, and the current time formatted as dd-MM-yyyy hh:mma.
                    // Then come the target name, translation, target flag, target name again and
                    // target code, and finally the target and source indexes.
                    MainActivity.this.historyStore.insertRecord(
                            LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueFrom()],
                            MainActivity.this.inputText,
                            LanguageCodes.flagResIds[MainActivity.this.languagePrefs.getSpinnerValueFrom()],
                            LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueFrom()],
                            LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueFrom()]),
                            LanguageCodes.formatNow("dd-MM-yyyy hh:mma"),
                            LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueTo()],
                            this.translatedText,
                            LanguageCodes.flagResIds[MainActivity.this.languagePrefs.getSpinnerValueTo()],
                            LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueTo()],
                            LanguageCodes.languageCodeMap.get(LanguageCodes.languageNames[MainActivity.this.languagePrefs.getSpinnerValueTo()]),
                            MainActivity.this.languagePrefs.getSpinnerValueTo(),
                            MainActivity.this.languagePrefs.getSpinnerValueFrom());
                }
                MainActivity.this.outputText.setText(this.translatedText);
            } catch (Exception ignored) {
                // A failed translation leaves translatedText null and ends here.
                AppUtils.showToast(MainActivity.this, getString(R.string.error));
            }
        }
    }

    /**
     * One switch for every view registered with this. Most cases wrap their work in a try, so a
     * failing action shows nothing and leaves the other actions working.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        Animation.AnimationListener cameraAnimationListener;
        switch (view.getId()) {

            case R.id.camera_id_trans:
                // The action waits for the slide_btn animation to end. Camera capture needs a
                // non-empty LanguageCodes.cameraCodes entry for the source language; otherwise
                // only a toast appears and no camera starts.
                Animation cameraAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                cameraAnimationListener = new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (LanguageCodes.cameraCodes[languagePrefs.getSpinnerValueFrom()].equals(""))
                                    Toast.makeText(MainActivity.this, "This Langauage not supported for Camera Translation", Toast.LENGTH_SHORT).show();
                                else
                                    openCamera(MainActivity.this);
                            } else {
                                if (LanguageCodes.cameraCodes[languagePrefs.getSpinnerValueFrom()].equals(""))
                                    Toast.makeText(MainActivity.this, "This Langauage not supported for Camera Translation", Toast.LENGTH_SHORT).show();
                                else
                                    openCamera(MainActivity.this);
                            }
                        } catch (Exception e) {
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                };
                cameraAnimation.setAnimationListener(cameraAnimationListener);
                view.startAnimation(cameraAnimation);
                break;
            case R.id.photo_id_trans:
                // The gallery pick follows the same steps: after the animation, an empty
                // cameraCodes entry for the source language shows a toast, and otherwise
                // openGallery starts.
                Animation photoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                cameraAnimationListener = new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (LanguageCodes.cameraCodes[languagePrefs.getSpinnerValueFrom()].equals(""))
                                    Toast.makeText(MainActivity.this, "This Langauage not supported for Photo Translation", Toast.LENGTH_SHORT).show();
                                else
                                    openGallery(MainActivity.this);
                            } else {
                                if (LanguageCodes.cameraCodes[languagePrefs.getSpinnerValueFrom()].equals(""))
                                    Toast.makeText(MainActivity.this, "This Langauage not supported for Photo Translation", Toast.LENGTH_SHORT).show();
                                else
                                    openGallery(MainActivity.this);
                            }

                        } catch (Exception e) {
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                };
                photoAnimation.setAnimationListener(cameraAnimationListener);
                view.startAnimation(photoAnimation);
                break;
            case R.id.camera_btn_id:

                // Asks for camera and storage read permission with request code 11 when either is
                // missing, but the menu toggles regardless of the answer.
                boolean hasCameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                boolean hasReadStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                boolean hasPermission = hasCameraPermission && hasReadStoragePermission;
                if (!hasPermission)
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"}, 11);


                // Either shows the camera and photo buttons with left_in and right_in and sets the
                // close icon, or hides them with the outer animations and sets the add icon;
                // cameraMenuClosed records which one happened.
                if (cameraMenuClosed) {
                    Animation cameraShowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_in);
                    Animation photoShowAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_in);

                    cameraTranslateLayout.startAnimation(cameraShowAnimation);
                    cameraTranslateLayout.setVisibility(View.VISIBLE);

                    photoTranslateLayout.startAnimation(photoShowAnimation);
                    photoTranslateLayout.setVisibility(View.VISIBLE);

                    cameraToggleImage.setImageResource(R.drawable.ic_close);
                    cameraMenuClosed = false;
                } else {

                    Animation cameraHideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_outer);
                    Animation photoHideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_outer);

                    cameraTranslateLayout.startAnimation(cameraHideAnimation);
                    cameraTranslateLayout.setVisibility(View.INVISIBLE);

                    photoTranslateLayout.startAnimation(photoHideAnimation);
                    photoTranslateLayout.setVisibility(View.INVISIBLE);
                    cameraToggleImage.setImageResource(R.drawable.ic_add);
                    cameraMenuClosed = true;
                }
                break;
            case R.id.clear_edittext_id:
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    inputEditText.setText("");
                } catch (Exception ignored) {
                }
                break;
            case R.id.paste_edittext_id:
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    pasteFromClipboard();
                } catch (Exception ignored) {
                }
                break;
            case R.id.send_layout:
                // Every send resets the favourite icon and counts toward the send interstitial as
                // described at sendClickCount. It then translates the trimmed edit-box text when
                // that text is non-empty and the device is online; otherwise it shows write_text
                // or internet_problem.
                favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                if (sendClickCount >= 5) {
                    sendClickCount = 0;
                    if (sendInterstitialAd != null && sendInterstitialAd.isLoaded()) {
                        sendInterstitialAd.show();
                        sendInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                sendInterstitialAd.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }
                } else
                    sendClickCount++;


                if (!TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                    if (AppUtils.isOnline(MainActivity.this)) {
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                            }

                        } catch (Exception ignored) {

                        }
                        try {
                            inputText = inputEditText.getText().toString().trim();
                            new TranslateTask().execute();
                        } catch (Exception e) {
                            AppUtils.showToast(this, getString(R.string.internet_problem));
                        }
                    } else
                        AppUtils.showToast(this, getString(R.string.internet_problem));
                } else
                    AppUtils.showToast(this, getString(R.string.write_text));
                break;
            case R.id.favourite_id:
                try {
                    toggleFavourite();
                } catch (Exception e) {
                }
                break;
            case R.id.history_iddd:
                try {
                    // The toolbar history icon opens the history screen without the interstitial
                    // that the history_btn_id button may show.
                    LanguageCodes.logEvent(MainActivity.this, "History Translator");
                    startActivity(new Intent(MainActivity.this, HistoryActivity_Hub.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                } catch (Exception ignored) {
                }
                break;
            case R.id.kids_id:
                LanguageCodes.logEvent(MainActivity.this, "KidsLearning Translator");

                // Works like the history button: with a loaded ad, the kids screen opens after the
                // ad closes, and otherwise at once.
                if (kidsInterstitialAd != null && kidsInterstitialAd.isLoaded()) {
                    kidsInterstitialAd.show();
                    kidsInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            kidsInterstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(MainActivity.this, KidsActivity.class));
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, KidsActivity.class));
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                break;
            case R.id.speak1_layout:
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    String textToSpeak = this.outputText.getText().toString().trim();
                    // Speech uses the target language's LanguageCodes.speakCodes entry and runs
                    // SpeechPlaybackTask on a new thread with the output text. An empty code shows
                    // not_support_for_speak, and being offline shows check_net.
                    String speakCode = LanguageCodes.speakCodes[languagePrefs.getSpinnerValueTo()];
                    if (speakCode.equals(""))
                        AppUtils.showToast(this, getString(R.string.not_support_for_speak));
                    else if (AppUtils.isOnline(this)) {
                        new Thread(new SpeechPlaybackTask(this, textToSpeak, speakCode)).start();
                    } else
                        AppUtils.showToast(this, getString(R.string.check_net));
                } catch (Exception ignored) {
                }
                break;
            case R.id.copy_id:
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    // Copies only non-empty output, trimmed, under the label text, then confirms
                    // with copy_text.
                    if (clipboardManager != null && !TextUtils.isEmpty(outputText.getText().toString().trim())) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", outputText.getText().toString().trim()));
                        AppUtils.showToast(this, getString(R.string.copy_text));
                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.share_layout:
                favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                try {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, outputText.getText().toString().trim());
                    // The chooser opens only if some activity can take a plain-text ACTION_SEND;
                    // otherwise the click does nothing.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, getString(R.string.text_share)));
                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.cancel_layout_to:
                try {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    // Clears the output. In voice and camera mode the source label is cleared too,
                    // while in text mode the typed input stays.
                    outputText.setText("");

                    if (translatorMode == 2) {
                        cameraTextView.setText("");
                    }

                    if (translatorMode == 1) {
                        voiceTextView.setText("");
                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.voice_btn_translate_id:
                try {
                    // Speech input needs a non-empty LanguageCodes.speechCodes entry for the
                    // source language and an installed recognizer found by queryIntentActivities.
                    // It asks for free-form speech, up to five results, with the prompt Speak Now;
                    // the results return under request 131.
                    String voiceLanguage = LanguageCodes.speechCodes[languagePrefs.getSpinnerValueFrom()];
                    if (voiceLanguage.equals("")) {
                        AppUtils.showToast(this, getString(R.string.not_recognize));
                    } else if (getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                        Intent voiceIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        voiceIntent.putExtra("android.speech.extra.LANGUAGE", voiceLanguage);
                        voiceIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        voiceIntent.putExtra("android.speech.extra.PROMPT", "Speak Now");
                        voiceIntent.putExtra("android.speech.extra.MAX_RESULTS", 5);
                        startActivityForResult(voiceIntent, 131);
                    } else {
                        AppUtils.showToast(this, getString(R.string.text_not_recognize_your_device));
                    }
                } catch (Exception ignored) {
                }
                break;

            case R.id.ad_main_clock_id:
                // Opens a store listing through ACTION_VIEW, but only when some activity can
                // handle it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.night.clock.alarm.clock.free"));
                try {
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }

    /**
     * Stores the trimmed edit-box text as a favourite, or shows it if it is already stored. An
     * exact-match query on the favourite column of dbfavourites decides, and a query that throws
     * counts as not found. A new row stores the text with the source language index as pos, sets
     * the selected heart and shows save_fav. Empty text shows text_not_found, and a null
     * favouriteDatabase returns silently. The query and insert go through FavouritesDb.database,
     * not the favouriteDatabase field.
     */
    public final void toggleFavourite() {
        try {
            String text;
            String trimmedText = inputEditText.getText().toString().trim();
            if (!TextUtils.isEmpty(trimmedText)) {
                if (favouriteDatabase != null) {
                    boolean exists = false;
                    Cursor cursor = null;
                    try {
                        cursor = FavouritesDb.database.query(true,
                                "dbfavourites",
                                new String[]{"`fav_id`"},
                                "`favourite`=?",
                                new String[]{trimmedText}, null, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            exists = true;
                        }
                    } catch (Exception ignored) {

                    } finally {
                        // The cursor is closed in finally, whether or not the query succeeded.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (exists) {
                        favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                        // An existing favourite resets the heart to unselected and opens the
                        // dialog showing it; the return means no toast follows.
                        showFavouriteDialog(trimmedText);
                        return;
                    } else {
                        this.favouriteImage.setImageResource(R.drawable.ic_favorite_selected);
                        ContentValues values = new ContentValues();
                        values.put("`favourite`", trimmedText);
                        values.put("`pos`", Integer.valueOf(languagePrefs.getSpinnerValueFrom()));
                        FavouritesDb.database.insert("dbfavourites", null, values);
                        text = getString(R.string.save_fav);
                    }
                } else {
                    return;
                }
            } else {
                text = getString(R.string.text_not_found);
            }
            AppUtils.showToast(this, text);
        } catch (Exception ignored) {

        }
    }

    /**
     * Shows favouriteText in a dialog with a transparent window background. The cancel icon
     * dismisses through the favouriteDialog field, which is assigned before show(), so it closes
     * the dialog built here.
     */
    public final void showFavouriteDialog(String favouriteText) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            @SuppressLint("InflateParams") View inflatedView = inflater.inflate(R.layout.favourite_dialog, null);
            TextView textView = inflatedView.findViewById(R.id.fav_text_db_id);
            ImageView cancelImage = inflatedView.findViewById(R.id.cancel);
            cancelImage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    favouriteDialog.dismiss();
                }
            });

            textView.setText(favouriteText);

            builder.P.mView = inflatedView;
            builder.P.mViewLayoutResId = 0;
            builder.P.mViewSpacingSpecified = false;
            favouriteDialog = builder.create();
            favouriteDialog.setCancelable(true);
            if (favouriteDialog.getWindow() != null) {
                favouriteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            favouriteDialog.show();
        } catch (Exception ignored) {

        }
    }

    /**
     * Request codes for the gallery pick and the camera capture. They differ from 131, 203 and
     * 32459, which this class uses elsewhere, so onActivityResult can tell the results apart.
     */
    private static final int GALLERY_REQUEST = 41;
    private static final int TAKE_PICTURE_REQUEST = 42;

    /**
     * Captures into a temp .jpg in the app's external files dir and records its path for the
     * TAKE_PICTURE_REQUEST result. With no camera app or a failed createTempFile nothing
     * starts and no message is shown.
     */
    public static void openCamera(MainActivity mainActivity) {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                File imageFile = null;
                try {
                    // The file name is temp, then a generated part, then .jpg. getExternalFilesDir
                    // can return null, and createTempFile then uses the default temporary
                    // directory. The path is saved before the camera starts because the result
                    // handler rebuilds the file from it.
                    imageFile = File.createTempFile("temp", ".jpg", mainActivity.getExternalFilesDir(null));
                    mainActivity.capturedImagePath = imageFile.getAbsolutePath();
                } catch (Exception ignored) {
                }
                if (imageFile != null) {
                    Uri imageUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageUri = FileProvider.getPathStrategy(mainActivity, mainActivity.getPackageName() + ".provider").getUriForFile(imageFile);
                    } else {
                        imageUri = Uri.fromFile(imageFile);
                    }
                    // The camera app is asked to write the full image to imageUri; the
                    // TAKE_PICTURE_REQUEST branch in onActivityResult reads the file back instead
                    // of data.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    mainActivity.startActivityForResult(intent, TAKE_PICTURE_REQUEST);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Picks an image through a chooser; the result returns under GALLERY_REQUEST with the image
     * URI in data.
     */
    public static void openGallery(MainActivity mainActivity) {
        try {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            mainActivity.startActivityForResult(Intent.createChooser(pickIntent, "Select File"), GALLERY_REQUEST);
        } catch (Exception ignored) {
        }
    }

    public static void stopPlayback(MainActivity mainActivity) {
        // A static entry to releaseMediaPlayer for code that holds only a MainActivity reference.
        mainActivity.releaseMediaPlayer();
    }

    /**
     * Stops playback only while playing, then releases and nulls the player, so a second call, or
     * a call with no player, does nothing.
     */
    public final void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy so that it does not outlive the activity.
        releaseMediaPlayer();
        super.onDestroy();
    }

    /**
     * Set by openCamera and read for the TAKE_PICTURE_REQUEST result; empty until a capture
     * starts.
     */
    public String capturedImagePath = "";

    /** Added at each resume, in place of the one the resume before added. */
    public TextWatcher favouriteResetWatcher;

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Removes the watcher added on the previous resume before adding a new one, so
            // repeated resumes keep a single watcher. Any text change resets the heart to
            // unselected: onTextChanged does so for non-empty text, and afterTextChanged for every
            // change, including clearing.
            inputEditText.removeTextChangedListener(favouriteResetWatcher);
            inputEditText.addTextChangedListener(favouriteResetWatcher = new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void afterTextChanged(Editable s) {
                    favouriteImage.setImageResource(R.drawable.ic_favorite_unselected);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Reads text from the bitmap and translates it. Blocks are sorted top to bottom, then left to
     * right when tops are equal. They are joined with a newline after each, shown in
     * cameraTextView, stored in inputText and sent to TranslateTask. For example, blocks with
     * top/left of 40/200, 40/10 and 10/50 come out as 10/50, 40/10, 40/200. The recognizer is
     * released in finally, even after the early return.
     */
    public final void recognizeTextFromBitmap(Bitmap bitmap) {
        b.d.b.b.i.j.m recognizerOptions = new b.d.b.b.i.j.m();
        n recognizerClient = new n(this, recognizerOptions);
        TextRecognizer textRecognizer = new TextRecognizer(recognizerClient, null);
        try {
            // When client.b() is null, the code shows text_not_recognize_your_device and stops
            // without translating.
            if (!(textRecognizer.client.b() != null)) {
                new android.app.AlertDialog.Builder(MainActivity.this)
                        .setMessage(getString(R.string.text_not_recognize_your_device))
                        .show();
                return;
            }

            // The frame carries the bitmap, and its width and height in the metadata, before
            // detect runs.
            Frame frame = new Frame(null);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            frame.bitmap = bitmap;
            Frame.Metadata metadata = frame.metadata;
            metadata.width = width;
            metadata.height = height;

            if (frame.imageData != null || frame.bitmap != null) {
                SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);

                ArrayList<TextBlock> textArrayList = new ArrayList<>();
                for (int i = 0; i < textBlocks.size(); i++) {
                    TextBlock textBlock = textBlocks.valueAt(i);
                    textArrayList.add(textBlock);
                }
                Collections.sort(textArrayList, new Comparator<TextBlock>() {
                    @Override
                    public int compare(TextBlock textBlock1, TextBlock textBlock2) {
                        int diffOfTops = textBlock1.getBoundingBox().top - textBlock2.getBoundingBox().top;
                        int diffOfLefts = textBlock1.getBoundingBox().left - textBlock2.getBoundingBox().left;
                        // Sorts in Ascending Order
                        if (diffOfTops == 0) {
                            return diffOfLefts;
                        } else {
                            return diffOfTops;
                        }
                    }
                });
                StringBuilder textBuilder = new StringBuilder();
                for (TextBlock item : textArrayList) {
                    if (item != null && item.getValue() != null) {
                        textBuilder.append(item.getValue());
                        textBuilder.append("\n");
                    } else {
                        // A null block or null value adds nothing and shows blur_text, once for
                        // each such block.
                        AppUtils.showToast(this, getString(R.string.blur_text));
                    }
                }
                // The joined text keeps its trailing newline, so TranslateTask receives it
                // untrimmed.
                inputText = String.valueOf(textBuilder);
                cameraTextView.setText(textBuilder);
                new TranslateTask().execute();
            } else {
                throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
            }
        } finally {
            textRecognizer.release();
        }
    }

    /**
     * Decodes the cropped image and passes it to recognition. inSampleSize 2 halves each side, so
     * a 4000 by 3000 image decodes at 2000 by 1500, a quarter of the pixels. Only
     * FileNotFoundException is caught here; a null bitmap or a recognition failure throws to the
     * caller. The bitmap is recycled after recognizeTextFromBitmap returns, when detection has
     * finished with it, and the stream is closed in finally.
     */
    public final void loadImageFromUri(Uri imageUri) {
        Bitmap bitmap = null;
        InputStream inputStream = null;

        try {

            inputStream = getContentResolver().openInputStream(imageUri);

            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            bmpFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bmpFactoryOptions.inSampleSize = 2;
            bmpFactoryOptions.inScreenDensity = 120;

            bitmap = BitmapFactory.decodeStream(inputStream, null, bmpFactoryOptions);


            recognizeTextFromBitmap(bitmap);
        } catch (FileNotFoundException e) {

        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    @Override
    public void attachBaseContext(Context newbase) {

        // The context passed to super is the one LocaleHelper.onAttach returns, so this activity's
        // base context comes from that helper.
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(newbase));
    }

}
