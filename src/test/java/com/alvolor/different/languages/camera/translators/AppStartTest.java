/*
 * Starts the app as the system would. The application object must be App, and the launcher
 * activity is taken from the package manager's launch intent rather than a fixed class. The
 * launcher has seven seconds of main-looper time to start MainActivity and finish. MainActivity is
 * then built from that handed-over intent, both language labels are checked, and the decor view is
 * drawn to a PNG. The translation server is stopped in finally, so a failed assertion does not
 * leave it running.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.blastvoice.speak.languages.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.language.model.LanguageCodes;
import translation.TranslationServer;

/**
 * The start: the host runs App and the launcher activity as the manifest declares them, the splash
 * hands over to MainActivity by itself, and the screen reached is written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class AppStartTest {

    @Test
    public void launcherReachesMainScreenWithStoredLanguages() throws Exception {
        HttpServer server = TranslationServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            assertTrue(context instanceof App);
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
            // Moving the main looper clock seven seconds runs the splash's delayed handover.
            ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
            Intent next = shadowOf(splash.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.get().isFinishing());

            // Building MainActivity from the captured intent keeps whatever the splash put into
            // it.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
            ShadowLooper.idleMainLooper();
            MainActivity activity = main.get();
            // Both labels must show entry 21 of languageNames, read from LanguageCodes so the
            // check follows the list.
            assertEquals(LanguageCodes.languageNames[21], ((TextView) activity.findViewById(R.id.from_name_id)).getText().toString());
            assertEquals(LanguageCodes.languageNames[21], ((TextView) activity.findViewById(R.id.to_name_id)).getText().toString());
            screenshot(activity.getWindow().getDecorView(), new File("target/start-screen.png"));
        } finally {
            server.stop(0);
        }
    }

    private static void screenshot(View root, File file) {
        // The view must already be laid out. A zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored. An existing directory is fine, and a real failure
        // surfaces as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Wrapping the exception in an AssertionError fails the test without a checked
            // exception on the helper.
            throw new AssertionError(e);
        }
    }
}
