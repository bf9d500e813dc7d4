/*
 * Robolectric tests of the kids' screens: the menu that opens each word category, and
 * AlphabetsActivity. That activity shows words in a pager (or, for months and days, in a list),
 * speaks them through MediaPlayer from a text-to-speech URL, repeats them as many times as the
 * Speak preference says, and can auto-advance on a timer. Every MediaPlayer created is captured in
 * players in creation order, so tests can check what was played. Each spoken word needs its media
 * info registered first through expectSpeech. Background work is awaited with waitFor, which
 * alternates real sleeps with advancing the main looper's clock.
 */
package com.alvolor.different.languages.camera.translators.kidsactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.blastvoice.speak.languages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KidsLearningTest {
    /**
     * Filled by the create listener, possibly on another thread while a waitFor condition reads
     * it, hence a copy-on-write list.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Registered before any activity exists, so no player escapes the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The same preferences file the screens read; mode 0 is private. Speak holds the repeat
        // count as a string, and commit writes it synchronously so that activities built next see
        // it.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Translator", 0);
        // UI language 21 is English.
        prefs.edit().putInt("Alphabets", 21).putString("Speak", "1").commit();
        // These counters are static and carry over from one test to the next, so they are reset
        // here and the every-second-exit check starts from zero.
        KidsActivity.anaBackPressCount = 0;
        KidsActivity.mmBackPressCount = 0;
    }

    @Test
    public void kidsMenuOpensAfterInterstitialAndStartsEachCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.kids_id).performClick();
        // Nothing starts at once; the kids menu is started only after 100 ms of looper time.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        idle(100);
        assertEquals(KidsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        KidsActivity kids = Robolectric.buildActivity(KidsActivity.class).setup().get();
        int[] buttons = {R.id.alphabets_id, R.id.numbers_id, R.id.animals_id, R.id.month_id, R.id.miscellaneous_id};
        // Each start is delayed, hence the second of looper time before reading it. Button i sends
        // key pos(i+1) with value i+1; for example, months, the fourth button, sends pos4 = 4, and
        // every category opens AlphabetsActivity.
        for (int i = 0; i < buttons.length; i++) {
            kids.findViewById(buttons[i]).performClick();
            idle(1000);
            Intent next = shadowOf(kids).getNextStartedActivity();
            assertEquals(AlphabetsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("pos" + (i + 1), 0));
        }

        String store = "https://play.google.com/store/apps/details?id=com.night.clock.alarm.clock.free";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the store link so the view intent resolves under Robolectric;
        // the click must then start a view whose data is exactly that link.
        shadowOf(kids.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        kids.findViewById(R.id.clock_ad_id).performClick();
        assertEquals(store, shadowOf(kids).getNextStartedActivity().getDataString());
    }

    @Test
    public void pagerSpeaksWordRepeatMenuStoresCountAutoPlayAndBackAd() throws Exception {
        // Repeat count 2 is set before opening, so the page shows 2 and playback runs twice.
        prefs.edit().putString("Speak", "2").commit();
        // ShadowMediaPlayer rejects a data source with no registered media info, so every word
        // that will be spoken is registered first.
        expectSpeech("Apple");
        AlphabetsActivity activity = open("pos1", 1);
        assertEquals(View.GONE, activity.adPlaceholder.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());
        // Item 1 is the first real word; page 0 holds a copy of the last word, which the swipe
        // test relies on.
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Apple", pageText(activity, R.id.page_word));
        ImageView picture = activity.viewPager.findViewById(R.id.page_image);
        // Checks that the picture came from the apple drawable resource, not merely that some
        // image is set.
        assertEquals(R.drawable.apple, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals("2", pageText(activity, R.id.page_times));

        activity.viewPager.findViewById(R.id.page_play).performClick();
        // Two players for two repeats; the wait ends when the second has finished.
        waitFor(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        assertEquals(speech("Apple"), players.get(0).getDataSource());

        activity.viewPager.findViewById(R.id.page_repeat).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup is driven through its listener directly. Choosing three stores 3 in Speak, and
        // the shown page picks up the new count.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.three_time));
        assertEquals("3", prefs.getString("Speak", ""));
        assertEquals("3", pageText(activity, R.id.page_times));

        activity.autoPlaySwitch.setChecked(true);
        // Auto-play moves the pager by itself. After switching it off, a second of looper time
        // lets any pending move settle before the shown word is compared with items at the current
        // index.
        waitFor(() -> activity.viewPager.getCurrentItem() > 1);
        activity.autoPlaySwitch.setChecked(false);
        idle(1000);
        assertEquals(activity.items.get(activity.viewPager.getCurrentItem()).word, pageText(activity, R.id.page_word));

        // Every second exit from these screens shows the interstitial.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The first exit leaves the interstitial loaded and the second leaves it not loaded; the
        // parity comes from the static counters reset in setUp.
        assertTrue(activity.anaInterstitialAd.isLoaded());
        AlphabetsActivity second = open("pos2", 2);
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertFalse(second.anaInterstitialAd.isLoaded());
    }

    @Test
    public void monthsAndDaysRowsSpeakAndShareTheRepeatMenu() throws Exception {
        expectSpeech("January");
        expectSpeech("Monday");
        AlphabetsActivity activity = open("pos4", 4);
        // The months entry hides the pager and shows a list whose adapter holds twelve rows, the
        // first reading January.
        assertEquals(View.GONE, activity.viewPager.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());
        assertEquals(12, activity.monthAdapter.getItemCount());
        assertEquals("January", ((TextView) activity.monthDaysList.findViewById(R.id.textview_name_id)).getText().toString());
        activity.monthDaysList.findViewById(R.id.speak_name_id).performClick();
        // With Speak at 1, January plays on a single player.
        waitFor(() -> players.size() == 1 && players.get(0).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        assertEquals(speech("January"), players.get(0).getDataSource());

        // Switching to days colours the days tab as selected and refills the same list, so the
        // first row now reads Monday.
        activity.daysButton.performClick();
        assertEquals(activity.getColor(R.color.kids_tab_selected), activity.dayText.getCurrentTextColor());
        assertEquals("Monday", ((TextView) activity.monthDaysList.findViewById(R.id.textview_name_id)).getText().toString());
        activity.monthDaysList.findViewById(R.id.popup_adapter_id).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The two_time choice sets the row's count to 2, so Monday plays twice, on players 1 and
        // 2, and the wait watches the third player overall.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.two_time));
        assertEquals("2", ((TextView) activity.monthDaysList.findViewById(R.id.text_times_id)).getText().toString());
        activity.monthDaysList.findViewById(R.id.speak_name_id).performClick();
        waitFor(() -> players.size() == 3 && players.get(2).getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED);
        assertEquals(speech("Monday"), players.get(2).getDataSource());
    }

    @Test
    public void autoPlayKeepsOneTimerAndDestroyStopsIt() throws Exception {
        // Live timer threads are counted across the whole JVM, so the test compares with the count
        // taken before the activity exists.
        long before = timerThreads();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlphabetsActivity.class).putExtra("pos1", 1);
        ActivityController<AlphabetsActivity> controller = Robolectric.buildActivity(AlphabetsActivity.class, intent).setup();
        AlphabetsActivity activity = controller.get();
        // Off and on again within a second: one timer moves the pager, one page a second.
        activity.autoPlaySwitch.setChecked(true);
        activity.autoPlaySwitch.setChecked(false);
        activity.autoPlaySwitch.setChecked(true);
        waitFor(() -> activity.viewPager.getCurrentItem() > 1);
        Thread.sleep(300);
        idle(10);
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Destroying must cancel the timer, so its thread ends and the count falls back to the
        // baseline.
        controller.destroy();
        waitFor(() -> timerThreads() <= before);
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer- followed by a number.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void languageWithoutSpeechCodeShowsDialogAndSpeaksNothing() throws Exception {
        // UI language 2 (Amharic) has no speech code.
        prefs.edit().putInt("Alphabets", 2).commit();
        AlphabetsActivity pager = open("pos1", 1);
        pager.viewPager.findViewById(R.id.page_play).performClick();
        // Without a speech code, the pager's play button opens a dialog instead of speaking.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AlphabetsActivity activity = open("pos4", 4);
        activity.monthDaysList.findViewById(R.id.speak_name_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel must dismiss the dialog. The sleep and idle then give any stray playback time to
        // start, and none may.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        Thread.sleep(200);
        idle(500);
        assertTrue(players.isEmpty());
    }

    @Test
    public void swipeLeftShowsNextPageAndSwipeRightThePrevious() {
        AlphabetsActivity activity = open("pos1", 1);
        // Direction -1 drags leftwards and brings in the next item, 2, whose page must show that
        // item's word.
        swipe(activity, -1);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(activity.items.get(2).word, pageText(activity, R.id.page_word));
        swipe(activity, 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Page 0 repeats the last word, so the loop listener wraps to the last real page.
        swipe(activity, 1);
        // The wrap from page 0 to 26 needs looper time after the swipe, hence the 600 ms.
        idle(600);
        assertEquals(26, activity.viewPager.getCurrentItem());
    }

    /** A finger's horizontal fling across the pager, dispatched to the window; direction -1 is leftwards. */
    private static void swipe(AlphabetsActivity activity, int direction) {
        // Starts at the pager's centre in window coordinates, so events dispatched from the decor
        // view reach the pager through normal hit testing.
        int[] at = new int[2];
        activity.viewPager.getLocationInWindow(at);
        float y = at[1] + activity.viewPager.getHeight() / 2f, x = at[0] + activity.viewPager.getWidth() / 2f;
        long start = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // Step 0 puts the finger down, step 4 lifts it and steps 1 to 3 move it; each step is 10
        // ms and 60 px, so the drag spans 240 px in 40 ms.
        for (int step = 0; step <= 4; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + step * 10, action, x + direction * step * 60, y, 0);
            window.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each one is returned after dispatch.
            event.recycle();
        }
        idle(10);
    }

    @Test
    public void offlineShowsToastAndSpeaksNothing() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the play button must show a toast and create no player.
        shadowOf(cm).setActiveNetworkInfo(null);
        AlphabetsActivity activity = open("pos3", 3);
        activity.viewPager.findViewById(R.id.page_play).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(players.isEmpty());
    }

    private AlphabetsActivity open(String key, int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlphabetsActivity.class).putExtra(key, value);
        AlphabetsActivity activity = Robolectric.buildActivity(AlphabetsActivity.class, intent).setup().get();
        idle(10);
        return activity;
    }

    private static String pageText(Activity activity, int id) {
        // Searches the pager's whole view tree, not just the current page, and returns the first
        // matching view.
        return ((TextView) ((AlphabetsActivity) activity).viewPager.findViewById(id)).getText().toString();
    }

    private static DataSource speech(String word) {
        // Must equal the data source the activity sets for the assertions and the registered media
        // info to line up. The word goes in unencoded, which suits only single plain words like
        // those used here.
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(
                "https://translate.google.com/translate_tts?ie=UTF-8&q=" + word + "&tl=en&client=tw-ob"));
    }

    private static void expectSpeech(String word) {
        // 300 ms long with no preparation delay, so each play completes after 300 ms of looper
        // time.
        ShadowMediaPlayer.addMediaInfo(speech(word), new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of up to 300 rounds sleeps 10 ms of real time for other threads, then advances the
        // looper 100 ms for posted work and player progress; after that the condition must hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(100);
        }
        assertTrue(done.getAsBoolean());
    }
}
