/*
 * Robolectric tests that drive real activities. Clicks go through click(), which idles the main
 * looper so posted work runs. Each expected screen change is checked by opened(), which pops the
 * next started intent and returns it so the test can build the opened activity from it. The
 * conversation tests share two helpers: conversation() seeds language preferences and a fake
 * speech recognizer, and speak() feeds the recognizer's result back in. One test uses a local
 * TranslationServer and polls with waitForText, because the translation arrives off the main
 * thread.
 */
package com.alvolor.different.languages.camera.translators.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import app.favourites.speech.CountryFlagAdapter;
import app.favourites.speech.CountrySpinnerAdapter;
import app.prefs.AppPreferences;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.blastvoice.speak.languages.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import translation.TranslationServer;

/** The drawer, the voice conversation and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Spinner positions stored in the preferences and selected in the spinners; the tests expect
     * position 21 to give the code en and 30 to give de.
     */
    private static final int ENGLISH = 21, FRENCH = 26, GERMAN = 30;

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Started intents queue up, so each call consumes one. With nothing started,
     * getNextStartedActivity returns null and the getComponent call throws, failing the test.
     */
    private static Intent opened(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerOpensEachScreenAndLeadsBackToTheTranslator() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the drawer finishes the main screen rather than stacking on top of it.
        click(main, R.id.drawer_open_id);
        assertTrue(main.isFinishing());
        // Built from the started intent so the drawer gets whatever extras the main screen sent.
        DrawerActivity_Hub drawer = Robolectric.buildActivity(DrawerActivity_Hub.class, opened(main, DrawerActivity_Hub.class)).setup().get();

        int[] entries = {R.id.drawer_history_id, R.id.drawer_favourites_id, R.id.drawer_kids_id, R.id.drawer_conversation_id, R.id.drawer_privacy_id};
        Class<?>[] screens = {HistoryActivity_Hub.class, FavouritesActivity_Hub.class, KidsActivity.class, ConversationActivity_Hub.class, PrivacyPolicyActivity.class};
        // Entries and screens are paired by index, with one started screen per click; the drawer
        // stays open throughout, as checked after the loop.
        for (int i = 0; i < entries.length; i++) {
            click(drawer, entries[i]);
            opened(drawer, screens[i]);
        }
        assertFalse(drawer.isFinishing());
        // Back from the drawer starts the main screen explicitly and then finishes.
        drawer.onBackPressed();
        opened(drawer, MainActivity.class);
        assertTrue(drawer.isFinishing());

        // A fresh drawer, built without an intent, checks that the translator entry leads back the
        // same way.
        DrawerActivity_Hub again = Robolectric.buildActivity(DrawerActivity_Hub.class).setup().get();
        click(again, R.id.drawer_translator_id);
        opened(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    /** Side one speaks English to French, then side two picks German and speaks back to English. */
    @Test
    public void conversationTranslatesATurnEachWay() throws Exception {
        // Stopping the server with no delay in finally frees it even when an assertion fails.
        HttpServer server = TranslationServer.start();
        try {
            ConversationActivity_Hub activity = conversation();
            assertTrue(activity.spinnerOne.getAdapter() instanceof CountrySpinnerAdapter);
            assertTrue(activity.spinnerTwo.getAdapter() instanceof CountryFlagAdapter);

            // Side one sends request code 1 and the language of its English selection. The
            // recognized words appear at once; the translation appears only after the server
            // answers.
            speak(activity, R.id.conv_mic_one_id, 1, "en", "hello world");
            assertEquals("hello world", text(activity, R.id.conv_words_one_id));
            waitForText(activity, R.id.conv_translation_one_id, "bonjour monde");

            // With German on side two, its microphone requests de, and the expected reply is in
            // English, side one's language.
            activity.spinnerTwo.setSelection(GERMAN);
            speak(activity, R.id.conv_mic_two_id, 2, "de", "danke freund");
            assertEquals("danke freund", text(activity, R.id.conv_words_two_id));
            waitForText(activity, R.id.conv_translation_two_id, "thank friend");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void conversationToastsOnEmptyResultAndNoNetwork() {
        ConversationActivity_Hub activity = conversation();
        // A blank result counts as nothing recognized and gives the not-found toast.
        speak(activity, R.id.conv_mic_one_id, 1, "en", " ");
        assertEquals(activity.getString(R.string.text_not_found_translate), ShadowToast.getTextOfLatestToast());

        // With no active network the recognizer still starts, but its result must stop at the
        // network check: the toast appears and side two's words stay empty.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        speak(activity, R.id.conv_mic_two_id, 2, "fr", "bonjour");
        assertEquals(activity.getString(R.string.internet_problem), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.conv_words_two_id));
    }

    @Test
    public void privacyPageOpensFromTheMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.privacy_id);
        Activity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, opened(main, PrivacyPolicyActivity.class)).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        // Relies on the page's layout: the content frame's first child holds the text view as its
        // own first child.
        TextView page = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(privacy.getString(R.string.privacy_policy_text), page.getText().toString());
        assertTrue(page.isShown());
    }

    private ConversationActivity_Hub conversation() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences prefs = new AppPreferences(context);
        // Stored before the activity is built so that its spinners start on English and French.
        prefs.setSpinnerValueFrom(ENGLISH);
        prefs.setSpinnerValueTo(FRENCH);
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "speech.app";
        recognizer.activityInfo.name = "speech.app.Recognizer";
        // Robolectric's package manager resolves no activity for an intent unless told to, so this
        // entry lets a lookup for a speech recognizer succeed.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        return Robolectric.buildActivity(ConversationActivity_Hub.class).setup().get();
    }

    /** Taps a side's microphone and hands back the recognizer's words as Android does. */
    private static void speak(Activity activity, int mic, int requestCode, String language, String words) {
        click(activity, mic);
        // The microphone must start the recognizer for a result; the request code, 1 or 2, tells
        // the two sides apart.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertEquals(language, request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        // Delivers the result through onActivityResult, as after a real recognizer returns, then
        // idles so the posted work runs.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForText(Activity activity, int id, String expected) throws InterruptedException {
        // Runs up to 300 rounds. Each round sleeps 20 ms of real time so the network thread can
        // progress, then advances the looper clock 100 ms to run what that thread posted, which is
        // about six seconds at most before the final assertion reports a mismatch.
        for (int i = 0; i < 300 && !expected.equals(text(activity, id)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(expected, text(activity, id));
    }
}
