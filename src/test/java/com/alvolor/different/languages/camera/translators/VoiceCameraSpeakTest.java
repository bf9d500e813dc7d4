/*
 * Drives MainActivity under Robolectric through its voice, camera, gallery and speak flows,
 * checking both the working paths and the toasts shown when a step cannot go on. Each test starts
 * a local translation server in setUp and stops it in tearDown. Through main, it builds the
 * activity with chosen spinner languages, then plays the part of the outside apps: it registers
 * intent handlers, reads the request the activity started for a result and hands back a made-up
 * result. Translation and playback finish off the main thread, so waitFor polls for results while
 * advancing the main looper.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.widget.ListView;

import app.prefs.AppPreferences;

import com.blastvoice.speak.languages.R;
import com.sun.net.httpserver.HttpServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import translation.TranslationServer;

/** Voice input, camera and gallery text recognition, and speaking the output (MainActivity). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoiceCameraSpeakTest {
    /**
     * Spinner positions written to AppPreferences before the activity is built; the voice test
     * shows that ENGLISH leads the activity to ask the recognizer for "en".
     */
    private static final int ENGLISH = 21, FRENCH = 26, ALBANIAN = 1, AMHARIC = 2, ARABIC = 3;

    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test; tearDown stops it with no grace delay so the next test can
        // start its own.
        server = TranslationServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Preferences are written before the activity is built so that it starts with these languages.
     * setup() runs it through create, start and resume, then idle() runs whatever it posted to the
     * main looper.
     */
    private MainActivity main(int from, int to) {
        AppPreferences prefs = new AppPreferences(context);
        prefs.setSpinnerValueFrom(from);
        prefs.setSpinnerValueTo(to);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times. Each round sleeps 20 ms of real time for background work and advances
     * the main looper by 100 ms so posted callbacks and delays run. At most about 6 s of real time
     * and 30 s of looper time pass before the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Makes the package manager resolve the bare action to an outside handler, so the activity
     * finds an app for it; voiceErrorsToast shows the toast that appears when no handler is
     * registered.
     */
    private void handles(String action) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
    }

    /**
     * Advances the looper by 2 s rather than only idling, so work the click posts with a delay
     * also runs.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Printed English words, as a camera or gallery picture of them. */
    private static void writePicture(OutputStream out) throws Exception {
        // Draws black 90 px text at x 40, baseline 150, on a white 900 by 240 bitmap, large enough
        // for text recognition; PNG ignores the quality value. The stream is closed here, so
        // callers hand it over.
        Bitmap bitmap = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(90);
        canvas.drawText("good morning", 40, 150, paint);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    /** Runs the cropper for the 203 request MainActivity made and hands its result back. */
    private static void crop(MainActivity activity) {
        // The next intent started for a result must be the cropper with code 203. Running
        // CropImageActivity with that same intent through setup lets it set its result, which is
        // then delivered to MainActivity as if the cropper had returned.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, request.requestCode);
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        // Trimmed, so spaces the activity adds around the text don't break the comparisons.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void voiceResultIsPickedAndTranslated() throws Exception {
        // Without this handler the voice button shows a toast instead of starting the recognizer.
        handles(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        MainActivity activity = main(ENGLISH, FRENCH);
        // Opens the voice screen first, then starts recognition from it.
        click(activity, R.id.Voice_Translator_id);
        click(activity, R.id.voice_btn_translate_id);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(131, request.requestCode);
        assertEquals("en", request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Two candidates come back. The activity lists them in a dialog, and the click at position
        // 1 picks the second one, "good morning".
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good night", "good morning")));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView choices = dialog.findViewById(R.id.voice_list);
        choices.performItemClick(null, 1, 1);
        idle();

        assertEquals("good morning", text(activity, R.id.Voice_textview_id));
        // The translation arrives from the local server off the main thread, hence the polling.
        waitFor(() -> text(activity, R.id.gettext_id).equals("bon matin"));
    }

    @Test
    public void voiceErrorsToast() {
        MainActivity activity = main(ENGLISH, FRENCH);
        // No recognizer is registered yet, so the device toast shows.
        click(activity, R.id.voice_btn_translate_id);
        assertEquals(activity.getString(R.string.text_not_recognize_your_device), ShadowToast.getTextOfLatestToast());

        handles(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // A new activity with Albanian as the source: the recognizer exists but the language is
        // refused, and nothing is started for a result.
        activity = main(ALBANIAN, FRENCH);
        click(activity, R.id.voice_btn_translate_id);
        assertEquals(activity.getString(R.string.not_recognize), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void cameraPictureIsReadAndTranslated() throws Exception {
        handles(MediaStore.ACTION_IMAGE_CAPTURE);
        MainActivity activity = main(ENGLISH, FRENCH);
        click(activity, R.id.camera_translation_main_btn_id);
        click(activity, R.id.camera_btn_id);
        click(activity, R.id.camera_id_trans);
        // The capture request must carry a content URI in EXTRA_OUTPUT; the picture is then
        // written through it, as the camera app would.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(42, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The camera app writes the picture through the provider's URI.
        writePicture(context.getContentResolver().openOutputStream(output));

        // Data is null because the activity reads the picture from the output URI, not from the
        // result intent.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        crop(activity);
        // Lowercased so the check doesn't depend on the letter case the recognizer returns.
        assertEquals("good morning", text(activity, R.id.camera_trans_text_view_id).toLowerCase());
        waitFor(() -> text(activity, R.id.gettext_id).equals("bon matin"));
    }

    @Test
    public void galleryPictureIsReadAndTranslated() throws Exception {
        MainActivity activity = main(ENGLISH, FRENCH);
        click(activity, R.id.camera_translation_main_btn_id);
        click(activity, R.id.photo_id_trans);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(41, pick.requestCode);
        // The gallery result is a file URI in the cache directory, unlike the camera's content
        // URI.
        File picture = new File(context.getCacheDir(), "picked.png");
        writePicture(new FileOutputStream(picture));

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(activity);
        assertEquals("good morning", text(activity, R.id.camera_trans_text_view_id).toLowerCase());
        waitFor(() -> text(activity, R.id.gettext_id).equals("bon matin"));
    }

    @Test
    public void pictureErrorsToast() {
        MainActivity activity = main(ENGLISH, FRENCH);
        click(activity, R.id.photo_id_trans);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // A result intent with no data URI leads to the image_not_extract toast.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.image_not_extract), ShadowToast.getTextOfLatestToast());

        handles(MediaStore.ACTION_IMAGE_CAPTURE);
        // With Arabic as the source, the camera button toasts and starts no capture.
        activity = main(ARABIC, FRENCH);
        click(activity, R.id.camera_id_trans);
        assertEquals("This Langauage not supported for Camera Translation", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void speakStreamsTheOutput() throws Exception {
        MainActivity activity = main(ENGLISH, FRENCH);
        // The output text is set directly, which skips translation.
        activity.outputText.setText("bon matin");
        // The exact speech URL the activity must build for "bon matin" in French: the text is
        // percent-encoded and tl is fr.
        String url = "https://translate.google.com/translate_tts?ie=UTF-8&q=bon%20matin&tl=fr&client=tw-ob";
        // ShadowMediaPlayer plays only data sources registered beforehand, so the URL is
        // registered with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(activity, R.id.speak1_layout);
        // The player is created and started after the click, off the main thread, so its state is
        // polled until it is STARTED.
        waitFor(() -> activity.mediaPlayer != null && shadowOf(activity.mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(url), shadowOf(activity.mediaPlayer).getDataSource());
    }

    @Test
    public void speakErrorsToast() {
        // Amharic as the target has no speech support: a toast and no player.
        MainActivity activity = main(ENGLISH, AMHARIC);
        activity.outputText.setText("bon matin");
        click(activity, R.id.speak1_layout);
        assertEquals(activity.getString(R.string.not_support_for_speak), ShadowToast.getTextOfLatestToast());
        assertNull(activity.mediaPlayer);

        activity = main(ENGLISH, FRENCH);
        activity.outputText.setText("bon matin");
        // With no active network the speak click toasts check_net before any player is made; this
        // is set on the shared application's service after the activity is built.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity, R.id.speak1_layout);
        assertEquals(activity.getString(R.string.check_net), ShadowToast.getTextOfLatestToast());
        assertNull(activity.mediaPlayer);
    }
}
