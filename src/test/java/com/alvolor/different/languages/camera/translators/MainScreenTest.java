/*
 * Tests MainActivity and the language picker end to end against a local translation server,
 * started once for the whole class. Before each test the same preferences are written, so every
 * screen opens on known languages without recreating itself. Translation runs off the main thread
 * and its result arrives through the main looper. So await sleeps for real time and idles the
 * looper between checks, while plain clicks only idle. Database assertions read the StoringDb and
 * FavouritesDb handles directly, so they see the rows the app wrote.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.favourites.speech.LanguageFilter;
import app.language.model.LanguageCodes;
import app.language.model.TranslationService;
import app.prefs.AppPreferences;
import app.storage.db.FavouritesDb;
import app.storage.db.StoringDb;

import com.alvolor.different.languages.camera.translators.activities.TranslationFromActivity;
import com.blastvoice.speak.languages.R;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import translation.TranslationServer;

/**
 * The main screen's jobs, against the translation stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The server is started once and not stopped in this class, so all tests share it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TranslationServer.start();
    }

    /** English to French, app language already chosen (so the first launch does not recreate). */
    @Before
    public void prefs() {
        // commit, not apply, so the values are written before any activity reads them.
        new AppPreferences(RuntimeEnvironment.getApplication()).editor.putInt("Alphabets", 21)
                .putInt("SpinnerValueFrom", 21).putInt("SpinnerValueTo", 26).putInt("Recent", 87).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds in all, idling the looper each
     * round so posted results land. On timeout it returns quietly and leaves the next assertion to
     * fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * No idle follows the click; the tests rely on the panel switch taking effect at once.
     */
    private static MainActivity textMode() {
        MainActivity activity = launch(MainActivity.class, null);
        activity.findViewById(R.id.Translator_btn_id).performClick();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits only until the output is non-empty. A test that needs a particular value must wait for
     * that value itself.
     */
    private static void translate(MainActivity activity, String input) throws InterruptedException {
        activity.inputEditText.setText(input);
        click(activity, R.id.send_layout);
        await(() -> activity.outputText.length() > 0);
    }

    @Test
    public void sendTranslatesAndWritesHistory() throws Exception {
        MainActivity activity = textMode();
        translate(activity, "Hello world");
        // Exactly one history row must match output, input and target code together.
        assertEquals("bonjour monde", text(activity, R.id.gettext_id));
        assertEquals(1, DatabaseUtils.queryNumEntries(StoringDb.database, "dbstoring",
                "to_text=? AND from_text=? AND to_code=?", new String[]{"bonjour monde", "Hello world", "fr"}));
    }

    @Test
    public void sendWithEmptyInputOnlyToasts() {
        MainActivity activity = textMode();
        activity.inputEditText.setText("   ");
        click(activity, R.id.send_layout);
        // Whitespace-only input counts as empty: a toast appears and the send icon stays visible.
        assertEquals(activity.getString(R.string.write_text), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.sendImage.getVisibility());
    }

    @Test
    public void sendWithoutNetworkToasts() throws Exception {
        MainActivity activity = textMode();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, which is the offline case.
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.inputEditText.setText("Hello");
        click(activity, R.id.send_layout);
        // The real sleep and idle give any started work time to report before the latest toast is
        // read.
        Thread.sleep(200);
        idle();
        assertEquals(activity.getString(R.string.internet_problem), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.gettext_id));
    }

    @Test
    public void unsupportedLanguageCodeFails() {
        try {
            // A name missing from languageCodeMap must make translate throw IOException. Only that
            // type is caught, so any other exception also fails the test.
            new TranslationService().translate("hello", LanguageCodes.languageCodeMap.get("Klingon"), "en",
                    "class=\"t0\">", "class=\"o1\">");
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void pickTargetBySearchRetranslates() throws Exception {
        MainActivity activity = textMode();
        translate(activity, "Good night");
        // The target picker is started for result with LanguageCodes.requestTo, and the recorded
        // intent builds the picker directly.
        click(activity, R.id.spin_two_color_id);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LanguageCodes.requestTo, request.requestCode);
        TranslationFromActivity picker = launch(TranslationFromActivity.class, request.intent);
        // The rows sit in the list's first child, and 104 means the whole unfiltered list is laid
        // out.
        ViewGroup rows = (ViewGroup) picker.languageList.getChildAt(0);
        assertEquals(104, rows.getChildCount());
        // The filter's worker half leaves the shown list alone; the main thread swaps it in.
        ((LanguageFilter) picker.adapter.getFilter()).performFiltering("germ");
        assertEquals(104, picker.adapter.getItemCount());
        // setQuery without submit drives the filter through the search view; the rows shrink to
        // one once the result is published.
        picker.searchView.setQuery("germ", false);
        await(() -> rows.getChildCount() == 1);
        assertEquals("German", ((TextView) rows.getChildAt(0).findViewById(R.id.text_name_id)).getText().toString());
        rows.getChildAt(0).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result goes back under the original request, which sets the new target and
        // translates the same input again.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("German", text(activity, R.id.to_name_id));
        // The wait is for the German text itself, because the earlier French output already makes
        // the output non-empty.
        await(() -> text(activity, R.id.gettext_id).equals("gut nacht"));
        assertEquals("gut nacht", text(activity, R.id.gettext_id));
    }

    @Test
    public void pickerRecentRowSwapsAndBackLeavesAsIs() {
        // The boolean extra set to true makes the picker edit the from side. Choosing the recent
        // row must store 87 as from and move the old from, 21, into recent.
        Intent from = new Intent(RuntimeEnvironment.getApplication(), TranslationFromActivity.class).putExtra("boolean", true);
        TranslationFromActivity picker = launch(TranslationFromActivity.class, from);
        assertEquals("Spanish", picker.recentLanguageName.getText().toString());
        click(picker, R.id.layout_two_recent_id);
        AppPreferences prefs = new AppPreferences(picker);
        assertEquals(87, prefs.getSpinnerValueFrom());
        assertEquals(21, prefs.getRecentFrom());
        assertTrue(picker.isFinishing());

        // A second picker left with back must cancel and keep the from index at 87.
        TranslationFromActivity back = launch(TranslationFromActivity.class, from);
        back.onBackPressed();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertEquals(87, prefs.getSpinnerValueFrom());
    }

    @Test
    public void swapExchangesLanguagesAndTexts() {
        MainActivity activity = textMode();
        activity.inputEditText.setText("Hello");
        activity.outputText.setText("bonjour");
        click(activity, R.id.shuffle_language_id);
        assertEquals("French", text(activity, R.id.from_name_id));
        assertEquals("English", text(activity, R.id.to_name_id));
        assertEquals("bonjour", activity.inputEditText.getText().toString());
        assertEquals("Hello", text(activity, R.id.gettext_id));
    }

    @Test
    public void pasteAndClear() {
        MainActivity activity = textMode();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // An empty clipboard is checked first, for the no-data toast.
        clipboard.clearPrimaryClip();
        click(activity, R.id.paste_edittext_id);
        assertEquals(activity.getString(R.string.no_data_paste), ShadowToast.getTextOfLatestToast());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "pasted words"));
        click(activity, R.id.paste_edittext_id);
        assertEquals("pasted words", activity.inputEditText.getText().toString());
        activity.outputText.setText("mots");
        // Clearing the output keeps the input; the input's own clear then empties the edit text.
        click(activity, R.id.cancel_layout_to);
        assertEquals("", text(activity, R.id.gettext_id));
        assertEquals("pasted words", activity.inputEditText.getText().toString());
        click(activity, R.id.clear_edittext_id);
        assertEquals("", activity.inputEditText.getText().toString());
    }

    @Test
    public void copyAndShareOutput() {
        MainActivity activity = textMode();
        activity.outputText.setText("bonjour");
        click(activity, R.id.copy_id);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_text), ShadowToast.getTextOfLatestToast());

        // One activity is registered for text/plain ACTION_SEND so the share click resolves. The
        // app wraps its send intent in a chooser whose EXTRA_INTENT carries the output text.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "share.app";
        sharer.activityInfo.name = "share.app.Send";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        click(activity, R.id.share_layout);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bonjour", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteSavesThenShowsSavedEntry() {
        MainActivity activity = textMode();
        // With empty input the favourite button only toasts. With text it saves one row at pos 21,
        // matching the stored from index. A third click finds that text saved and opens the dialog
        // instead of adding a second row.
        click(activity, R.id.favourite_id);
        assertEquals(activity.getString(R.string.text_not_found), ShadowToast.getTextOfLatestToast());
        activity.inputEditText.setText("good morning");
        click(activity, R.id.favourite_id);
        assertEquals(activity.getString(R.string.save_fav), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DatabaseUtils.queryNumEntries(FavouritesDb.database, "dbfavourites", "favourite=? AND pos=21",
                new String[]{"good morning"}));
        click(activity, R.id.favourite_id);
        assertTrue(activity.favouriteDialog.isShowing());
        // The dialog's text view is not in the activity layout, so it is found through the dialog
        // window's decor view.
        assertEquals("good morning", text(activity.favouriteDialog.getWindow().getDecorView().getRootView().findViewById(R.id.fav_text_db_id)));
        assertEquals(1, DatabaseUtils.queryNumEntries(FavouritesDb.database, "dbfavourites"));
    }

    /**
     * Overload for views outside the activity layout, such as those in a dialog.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void modesOpenTheirPanelsAndBackReturnsHome() {
        MainActivity activity = launch(MainActivity.class, null);
        // Each mode button shows its own panel and hides the one shown before, and back returns to
        // the home layout.
        click(activity, R.id.Voice_Translator_id);
        assertEquals(View.VISIBLE, activity.voiceTranslatorPanel.getVisibility());
        assertEquals(View.GONE, activity.translatorPanel.getVisibility());
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.translatorLayout.getVisibility());
        click(activity, R.id.camera_translation_main_btn_id);
        assertEquals(View.VISIBLE, activity.cameraLayoutPanel.getVisibility());
        assertEquals(View.GONE, activity.voiceTranslatorPanel.getVisibility());
        click(activity, R.id.Translator_btn_id);
        assertEquals(View.VISIBLE, activity.translatorPanel.getVisibility());
        assertEquals(View.GONE, activity.cameraLayoutPanel.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
    }

    @Test
    public void appLanguageIsStoredAndScreenRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity before = controller.get();
        // Choosing position 26 stores that index and saves "fr" under LocaleHelper's key in the
        // default preferences. It also recreates the activity, so the controller then holds a
        // different instance.
        before.appLanguageSpinner.setSelection(26);
        idle();
        MainActivity after = controller.get();
        assertNotEquals(before, after);
        assertEquals(26, new AppPreferences(after).getAppLanguageIndex());
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(after).getString("Locale.Helper.Selected.Language", ""));
        // The new instance's configuration carries French, and its spinner is still on 26.
        assertEquals("fr", after.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(26, after.appLanguageSpinner.getSelectedItemPosition());
    }

    @Test
    public void backOnHomeOpensExitDialogWithAd() {
        MainActivity activity = launch(MainActivity.class, null);
        // Back on the home layout opens the exit dialog with one ad view in its frame. No only
        // dismisses it, while Yes finishes the activity.
        activity.onBackPressed();
        idle();
        assertTrue(activity.exitDialog.isShowing());
        assertEquals(1, activity.exitFrameLayout.getChildCount());
        activity.exitPanelView.findViewById(R.id.exit__btn_no).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        activity.exitPanelView.findViewById(R.id.exit_btn_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedEntryOpensInTextMode() {
        // The fromkey and tokey extras fill input and output and open the text panel at once, with
        // the home layout hidden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("fromkey", "good morning").putExtra("tokey", "bon matin");
        MainActivity activity = launch(MainActivity.class, intent);
        assertEquals("good morning", activity.inputEditText.getText().toString());
        assertEquals("bon matin", activity.outputText.getText().toString());
        assertEquals(View.VISIBLE, activity.translatorPanel.getVisibility());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
    }
}
