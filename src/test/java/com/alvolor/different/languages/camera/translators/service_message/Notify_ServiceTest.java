/*
 * Robolectric tests of Notify_Service and the App start-up. A promotional push message is
 * delivered by starting the service with a messaging intent, and the tests read back what the
 * NotificationManager shadow recorded. message() builds the payload with an optional app link, and
 * deliver() runs one start command and drains the main looper. The posted notification's custom
 * view is then inflated to check its texts and tap intent. A separate test checks topic
 * subscriptions on FirebaseMessaging at start-up and on a new token.
 */
package com.alvolor.different.languages.camera.translators.service_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.App;
import com.blastvoice.speak.languages.R;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages promoting an app, and the messaging set-up. */
@RunWith(RobolectricTestRunner.class)
public class Notify_ServiceTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private static Intent message(String appUrl) {
        // The image extras point at files that do not exist; only the title and description extras
        // are checked in the view.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Clock")
                .putExtra("short_desc", "An alarm clock").putExtra("long_desc_", "Wakes you up")
                .putExtra("icon", "file:///none/icon.png").putExtra("feature", "file:///none/feature.png")
                .putExtra("from", "/topics/snappshub");
        // A null link leaves app_url out entirely rather than sending it empty.
        return appUrl == null ? intent : intent.putExtra("app_url", appUrl);
    }

    private static NotificationManager deliver(Intent intent) {
        // Create, then one start command with flags 0 and start id 1; idling afterwards runs
        // anything the service posted to the main thread.
        Robolectric.buildService(Notify_Service.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void messageForAppNotInstalledPostsNotificationOpeningItsStorePage() {
        NotificationManager manager = deliver(message(STORE + "com.example.clock"));
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // Inflates the notification's remote view with no parent so that its text views can be
        // read.
        View content = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("Clock", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("An alarm clock", ((TextView) content.findViewById(R.id.tv_short_desc)).getText().toString());
        assertEquals("Wakes you up", ((TextView) content.findViewById(R.id.tv_long_desc)).getText().toString());
        // Tapping must open the promoted app's store page as a view action.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(STORE + "com.example.clock", tap.getDataString());
    }

    @Test
    public void installedAppOrMissingLinkPostsNothing() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // Registered as installed, so a message promoting this package must post nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        assertEquals(0, shadowOf(deliver(message(STORE + "com.example.installed"))).size());
        // Each deliver builds a new service, but the manager is shared, so the count stays at zero
        // only if neither message posts.
        assertEquals(0, shadowOf(deliver(message(null))).size());
    }

    @Test
    public void newTokenSubscribesToTopicAndAppSubscribesAtStart() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // The package-name topic is already subscribed when the application has started, before
        // any message arrives.
        assertTrue(FirebaseMessaging.getInstance().topics.contains(RuntimeEnvironment.getApplication().getPackageName()));
        // A new token is what triggers the snappshub subscription.
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        assertTrue(FirebaseMessaging.getInstance().topics.contains("snappshub"));
    }
}
