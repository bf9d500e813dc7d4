// Stand-in for AndroidX core's NotificationCompat.Builder on the framework Notification.Builder:
// mNotification.icon is the small icon, mContentIntent the content intent, mContentView and
// mBigContentView the custom content and big views.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Builder {
        private final Context context;
        private final String channelId;
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public RemoteViews mContentView;
        public RemoteViews mBigContentView;
        private Uri sound;
        private int flags;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        public void setFlag(int flag, boolean on) {
            flags = on ? flags | flag : flags & ~flag;
        }

        public Notification build() {
            // Of mNotification only the icon is read, and this channel constructor needs API 26,
            // while NotificationCompat picks its build path by API level.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon).setContentIntent(mContentIntent).setCustomContentView(mContentView)
                    .setCustomBigContentView(mBigContentView).setSound(sound);
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }
}
