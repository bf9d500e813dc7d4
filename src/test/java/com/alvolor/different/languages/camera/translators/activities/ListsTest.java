/*
 * Exercises the history, pinned and favourites screens end to end. Rows are written straight into
 * the app's databases or saved through MainActivity. Each screen is then reached by clicking
 * through from MainActivity and started from the intent that click produced. Row buttons are
 * clicked, and their effects are checked in the clipboard, toasts, started intents, the media
 * player the adapter holds and the row counts of the tables behind each list. The history and
 * pinned lists place an ad row after the first record, so later records sit one position further
 * down.
 */
package com.alvolor.different.languages.camera.translators.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favourites.speech.FavouriteAdapter;
import app.favourites.speech.HistoryAdapter;
import app.favourites.speech.PinnedAdapter;
import app.language.model.LanguageCodes;
import app.storage.db.FavouritesDb;
import app.storage.db.PinDb;
import app.storage.db.StoringDb;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.blastvoice.speak.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.function.Supplier;

/** The history, pinned and favourites lists, their row actions, clear-all and ads. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Spinner positions, which are also indexes into LanguageCodes' name and flag arrays.
     */
    private static final int SPANISH = 87, AMHARIC = 2, ENGLISH = 21;
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A history row, written as MainActivity writes a finished translation. */
    private void translated(int from, int to, String input, String output, String when) {
        // Opens StoringDb, whose static database handle count reads later. Names, flag ids and
        // language codes are looked up from the two indexes, and the indexes themselves go last in
        // to, from order. The tests pass "when" in the dd-MM-yyyy hh:mma pattern; a value from
        // formatNow shows as the today label.
        StoringDb db = new StoringDb(app);
        db.open();
        String f = LanguageCodes.languageNames[from], t = LanguageCodes.languageNames[to];
        db.insertRecord(f, input, LanguageCodes.flagResIds[from], f, LanguageCodes.languageCodeMap.get(f), when,
                t, output, LanguageCodes.flagResIds[to], t, LanguageCodes.languageCodeMap.get(t), to, from);
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Clicks the main screen's button and starts the screen it asked for. */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        // Fails if the click started a different screen; the new activity is built from the
        // click's own intent so its extras arrive as they would on a device.
        from.findViewById(button).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Reads through the list's first child as a ViewGroup, so position counts the views inside
        // it, ad rows included.
        return ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    /**
     * Picks the static handle by table name: pindb and dbfavourites have their own, and any other
     * name, such as dbstoring, is counted on the StoringDb handle.
     */
    private static long count(String table) {
        return DatabaseUtils.queryNumEntries("pindb".equals(table) ? PinDb.database
                : "dbfavourites".equals(table) ? FavouritesDb.database : StoringDb.database, table);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void shareTarget() throws Exception {
        // Registers an activity that takes ACTION_SEND text/plain in the default category, so the
        // share button has a target to offer in its chooser.
        ComponentName share = new ComponentName("org.example.share", "org.example.share.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(share);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    /** Registers the speech audio the row must ask for, taps speak and waits for the player to start. */
    private static void speaks(View row, int id, String query, String code, Supplier<MediaPlayer> player) throws Exception {
        // The query must already be percent-encoded as the adapter builds it, e.g. "si & no"
        // becomes si%20%26%20no; the source is registered through a context and Uri.
        String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=" + query + "&tl=" + code + "&client=tw-ob";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.getContext(), Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(500, 0));
        click(row, id);
        // Waits up to 100 rounds of 50 ms of real time, idling each round, for the adapter's
        // player to exist and be really playing; the URL becomes the failure message.
        for (int wait = 0; wait < 100 && (player.get() == null || !shadowOf(player.get()).isReallyPlaying()); wait++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(url, player.get() != null && shadowOf(player.get()).isReallyPlaying());
    }

    @Test
    public void historyListsNewestFirstAndRowActionsWork() throws Exception {
        // One old row and one dated now, so the newest row shows the today label.
        translated(ENGLISH, SPANISH, "good night", "buenas noches", "01-01-2020 09:00PM");
        translated(ENGLISH, SPANISH, "yes & no", "si & no", LanguageCodes.formatNow("dd-MM-yyyy hh:mma"));
        shareTarget();
        MainActivity main = main();
        HistoryActivity_Hub history = open(main, R.id.history_iddd, HistoryActivity_Hub.class);

        assertEquals(View.GONE, history.emptyView.getVisibility());
        // Newest first: row 0 is the later insert, row 1 the ad row and row 2 the older record.
        View newest = row(history.historyList, 0);
        assertEquals("yes & no", text(newest, R.id.user_text_from_id));
        assertEquals("si & no", text(newest, R.id.user_text_to_id));
        assertEquals("Spanish", text(newest, R.id.country_name_to_id));
        assertEquals(app.getString(R.string.today), text(newest, R.id.dateText));
        assertEquals("buenas noches", text(row(history.historyList, 2), R.id.user_text_to_id));
        // The ad marker row and the clear-all dialog each show a native ad.
        assertEquals(View.VISIBLE, row(history.historyList, 1).findViewById(R.id.ad_view).getVisibility());
        assertEquals("Plain ad", text(row(history.historyList, 1), R.id.ad_headline));
        assertEquals("Plain ad", text(history.adPlaceholder, R.id.ad_headline));

        // The menu button reveals the row's action panel, live_id.
        click(newest, R.id.btn_menu_id);
        assertEquals(View.VISIBLE, newest.findViewById(R.id.live_id).getVisibility());
        click(newest, R.id.live_Copy_id);
        assertEquals("si & no", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals(app.getString(R.string.copy_text), ShadowToast.getTextOfLatestToast());
        // Share starts a chooser, and the send intent wrapped in it carries the output text.
        click(newest, R.id.live_Share_id);
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals("si & no", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        HistoryAdapter adapter = history.historyAdapter;
        // Speaks the row's output text in Spanish, so the URL uses the code es.
        speaks(newest, R.id.live_speak_id, "si%20%26%20no", "es", () -> adapter.mediaPlayer);
        click(newest, R.id.pin_id);
        assertEquals(app.getString(R.string.pinSuces), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("pindb"));
        // Retranslate starts MainActivity with the input text as fromkey and writes the row's
        // languages into the shared preferences; the first MainActivity's languagePrefs reads them
        // back, English as source and Spanish as target.
        click(newest, R.id.translate_id);
        Intent translator = shadowOf(history).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), translator.getComponent().getClassName());
        assertEquals("yes & no", translator.getStringExtra("fromkey"));
        assertEquals(SPANISH, main.languagePrefs.getSpinnerValueTo());
        assertEquals(ENGLISH, main.languagePrefs.getSpinnerValueFrom());
        open(history, R.id.Pin_id, PinActivity_hub.class);

        // Deleting the older record leaves one stored row, while the screen's item list still
        // holds two entries.
        click(row(history.historyList, 2), R.id.live_cancel_id);
        assertEquals(1, count("dbstoring"));
        assertEquals(2, history.historyItems.size());
        // Clear-all opens a confirmation dialog; yes empties dbstoring and swaps the list for the
        // empty view.
        history.findViewById(R.id.history_id).performClick();
        assertTrue(history.dialog.isShowing());
        click(history.dialogView, R.id.trans_btn_yes);
        assertEquals(0, count("dbstoring"));
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
    }

    @Test
    public void pinnedListSpeaksOnlySupportedLanguagesAndDeletesTheLastRow() throws Exception {
        // An Amharic output, which the speak button refuses.
        translated(ENGLISH, AMHARIC, "water", "ውሃ", LanguageCodes.formatNow("dd-MM-yyyy hh:mma"));
        HistoryActivity_Hub history = open(main(), R.id.history_iddd, HistoryActivity_Hub.class);
        click(row(history.historyList, 0), R.id.pin_id);
        PinActivity_hub pinned = open(history, R.id.Pin_id, PinActivity_hub.class);

        View only = row(pinned.pinnedList, 0);
        assertEquals("ውሃ", text(only, R.id.user_text_to_id));
        // Pinned rows hide their pin button.
        assertEquals(View.GONE, only.findViewById(R.id.pin_id).getVisibility());
        assertEquals("Plain ad", text(row(pinned.pinnedList, 1), R.id.ad_headline));
        assertEquals("Plain ad", text(pinned.adPlaceholder, R.id.ad_headline));
        // Amharic has no speech code: a toast and no playback.
        PinnedAdapter adapter = pinned.pinnedAdapter;
        // Polls for up to 5 s for a player that must never appear, so a player started late on
        // another thread would still be caught.
        click(only, R.id.live_speak_id);
        for (int wait = 0; wait < 100 && adapter.mediaPlayer == null; wait++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(app.getString(R.string.not_support_for_speak), ShadowToast.getTextOfLatestToast());
        assertNull(adapter.mediaPlayer);
        click(only, R.id.live_Copy_id);
        assertEquals(app.getString(R.string.copy_text), ShadowToast.getTextOfLatestToast());

        // Deleting a pin leaves the history row it came from in dbstoring.
        click(only, R.id.live_cancel_id);
        assertEquals(0, count("pindb"));
        assertEquals(1, count("dbstoring"));
        // Clear-all after the last pin is gone still runs, shows emptyText and dismisses the
        // dialog.
        pinned.findViewById(R.id.history_id).performClick();
        click(pinned.dialogView, R.id.trans_btn_yes);
        assertEquals(View.VISIBLE, pinned.emptyText.getVisibility());
        assertTrue(!pinned.clearDialog.isShowing());
    }

    @Test
    public void favouritesListSavedTextsWithTheirActions() throws Exception {
        MainActivity main = main();
        // The source language is set in preferences before saving, and the speak check below
        // expects the Spanish code es for these favourites.
        main.languagePrefs.setSpinnerValueFrom(SPANISH);
        main.inputEditText.setText("si & no");
        // Saves the current input text as a favourite; a second call with "hola" adds another row.
        main.toggleFavourite();
        main.inputEditText.setText("hola");
        main.toggleFavourite();
        FavouritesActivity_Hub favourites = open(main, R.id.favourites_id, FavouritesActivity_Hub.class);

        assertEquals(View.GONE, favourites.emptyView.getVisibility());
        // Newest first: "hola" at 0 and "si & no" at 1, with no ad row between them; this screen's
        // ad appears in fl_adplaceholder.
        assertEquals("hola", text(row(favourites.sentenceList, 0), R.id.fav_text_id));
        View older = row(favourites.sentenceList, 1);
        assertEquals("si & no", text(older, R.id.fav_text_id));
        assertEquals("Plain ad", text(favourites.findViewById(R.id.fl_adplaceholder), R.id.ad_headline));
        assertEquals("Plain ad", text(favourites.adPlaceholder, R.id.ad_headline));

        FavouriteAdapter adapter = favourites.favouritesAdapter;
        speaks(older, R.id.option_speak_id, "si%20%26%20no", "es", () -> adapter.player);
        click(older, R.id.option_Copy_id);
        assertEquals("si & no", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        click(older, R.id.translate_id_fav);
        assertEquals("si & no", shadowOf(favourites).getNextStartedActivity().getStringExtra("fromkey"));

        // Each delete removes one dbfavourites row; once both are gone the adapter is empty, yet
        // clear-all still runs and shows the empty view.
        click(older, R.id.option_cancel_id);
        assertEquals(1, count("dbfavourites"));
        click(row(favourites.sentenceList, 0), R.id.option_cancel_id);
        assertEquals(0, count("dbfavourites"));
        assertEquals(0, adapter.getItemCount());
        favourites.findViewById(R.id.fav_del_id).performClick();
        click(favourites.dialogView, R.id.trans_btn_yes);
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
    }

    @Test
    public void emptyTablesShowTheEmptyView() {
        // With empty tables, each screen shows only its empty view and has no adapter.
        HistoryActivity_Hub history = open(main(), R.id.history_iddd, HistoryActivity_Hub.class);
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());
        assertEquals(View.GONE, history.historyList.getVisibility());
        assertNull(history.historyAdapter);
        PinActivity_hub pinned = open(history, R.id.Pin_id, PinActivity_hub.class);
        assertEquals(View.VISIBLE, pinned.emptyText.getVisibility());
        // Favourites opens from a new MainActivity, because its button is on the main screen.
        FavouritesActivity_Hub favourites = open(main(), R.id.favourites_id, FavouritesActivity_Hub.class);
        assertEquals(View.VISIBLE, favourites.emptyView.getVisibility());
        assertNull(favourites.favouritesAdapter);
    }

    @Test
    public void upArrowOnPinnedAndFavouritesLeavesTheScreen() {
        HistoryActivity_Hub history = open(main(), R.id.history_iddd, HistoryActivity_Hub.class);
        PinActivity_hub pinned = open(history, R.id.Pin_id, PinActivity_hub.class);
        // Pinned goes up to history; favourites goes up to the main screen.
        tapUp(pinned, pinned.toolbar, HistoryActivity_Hub.class);
        FavouritesActivity_Hub favourites = open(main(), R.id.favourites_id, FavouritesActivity_Hub.class);
        tapUp(favourites, favourites.toolbar, MainActivity.class);
    }

    private static void tapUp(Activity screen, ViewGroup toolbar, Class<?> parent) {
        // Clicks every ImageButton in the toolbar, which includes the up arrow; the screen must
        // then be finishing and must have started its parent.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(parent.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
