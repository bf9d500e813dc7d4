/*
 * Receives Firebase push messages whose data links to an app. When that app is not installed or is
 * disabled, it posts a custom notification built from the message fields, and tapping it opens the
 * link. onNewToken subscribes to a fixed topic. onMessageReceived builds the data map and checks
 * the package, then posts showNotification to the main thread. showNotification reads the shared
 * data field, so data must be set first. A static counter gives each notification a new id, and
 * Picasso loads images into the notification after it has been posted.
 */
package com.alvolor.different.languages.camera.translators.service_message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import com.blastvoice.speak.languages.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.util.Map;

public class Notify_Service extends FirebaseMessagingService {

    /**
     * Static, so it is shared by every instance; it is incremented before each notify, so the
     * first notification gets id 1.
     */
    public static int notificationId;
    /**
     * Holds the data of the message being handled; showNotification reads every field from here.
     */
    public Map<String, String> data;

    /**
     * Subscribes only when a non-empty token is present. Any exception, including a null token
     * from getToken, is swallowed.
     */
    @Override
    public void onNewToken(String token) {
        try {
            if (!FirebaseInstanceId.getInstance().getToken().isEmpty()) {
                FirebaseMessaging.getInstance().subscribeToTopic("snappshub");
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // When the message's map has not been built yet, it is filled from the raw bundle, and
        // only String values are kept.
        if (remoteMessage.data == null) {
            Bundle data = remoteMessage.bundle;
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    // reserved keys of the messaging service are left out
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        arrayMap.put(key, (String) value);
                    }
                }
            }
            // Stores the filtered map on the message so later reads reuse it.
            remoteMessage.data = arrayMap;
        }
        this.data = remoteMessage.data;
        // A message with an empty data map is ignored.
        if (!this.data.isEmpty()) {
            // If app_url is missing or shorter than the prefix, the exception is caught below and
            // the message is dropped.
            try {
                // the package name follows a fixed-length prefix of the link
                String packageName = this.data.get("app_url").substring(46);
                PackageManager packageManager = this.getPackageManager();
                // A package that cannot be found leaves this false, so an uninstalled app is
                // treated the same as a disabled one.
                boolean enabled = false;

                try {
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                    enabled = appInfo.enabled;
                } catch (PackageManager.NameNotFoundException e) {

                }

                // only show the notification when the linked app is not installed and enabled
                if (!enabled) {
                    // The notification is built on the main looper through a Handler, while this
                    // callback returns at once.
                    final Map<String, String> message = this.data;
                    (new Handler(Looper.getMainLooper())).post(new Runnable() {
                        public void run() {
                            // Shows the message it was posted for, even if another came since.
                            data = message;
                            showNotification(Notify_Service.this);
                        }
                    });
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the custom view from title, short_desc and long_desc_; tapping the notification opens
     * app_url through a VIEW intent.
     */
    public static void showNotification(Notify_Service service) {
        // FLAG_UPDATE_CURRENT reuses a matching pending intent, meaning one with the same link,
        // instead of adding another.
        PendingIntent contentIntent = PendingIntent.getActivity(service, 0, new Intent("android.intent.action.VIEW", Uri.parse(service.data.get("app_url"))), PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews views = new RemoteViews(service.getPackageName(), R.layout.service_body);
        String longDesc = service.data.get("long_desc_");
        views.setTextViewText(R.id.tv_title, service.data.get("title"));
        views.setTextViewText(R.id.tv_short_desc, service.data.get("short_desc"));
        views.setTextViewText(R.id.tv_long_desc, longDesc);
        // The long description row is hidden when long_desc_ is missing or empty, so such a
        // message shows only the title and short text.
        views.setViewVisibility(R.id.tv_long_desc, longDesc != null && !longDesc.isEmpty() ? View.VISIBLE : View.GONE);
        // The message title serves as the channel id, and the same title is used below to create
        // the matching channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, service.data.get("title"));
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.mNotification.icon = R.mipmap.ic_launcher;
        builder.mContentIntent = contentIntent;
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        // The same RemoteViews is used for both the collapsed and the expanded layout.
        builder.mContentView = views;
        builder.mBigContentView = views;
        NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8 on, a notification needs an existing channel, so one named
                // snappshub is created with the title as its id.
                notificationManager.createNotificationChannel(new NotificationChannel(service.data.get("title"), "snappshub", NotificationManager.IMPORTANCE_DEFAULT));
            }

            // This is a pre-increment: with notificationId at 0, this notification gets id 1, and
            // the Picasso calls below reuse that id.
            notificationManager.notify(++notificationId, builder.build());
        }

        // Picasso loads each image asynchronously, then re-posts a notification under the same id
        // with the image set in its view. Each call builds its own Notification from the builder.
        Picasso.get().load(service.data.get("icon")).into(views, R.id.iv_icon, notificationId, builder.build());
        Picasso.get().load(service.data.get("feature")).into(views, R.id.iv_feature, notificationId, builder.build());
    }
}
