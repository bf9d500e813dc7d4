// Stand-in for AndroidX core's NotificationCompat.Builder on the framework Notification.Builder:
// a(Uri) sound, a(flag, on) flags, O.icon small icon, f content intent, F/G custom content and big
// views, a() build.
package a.i.e;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.widget.RemoteViews;

public class i {
    private final Context context;
    private final String channelId;
    public final Notification O = new Notification();
    public PendingIntent f;
    public RemoteViews F;
    public RemoteViews G;
    private Uri sound;
    private int flags;

    public i(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public i a(Uri sound) {
        this.sound = sound;
        return this;
    }

    public void a(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(O.icon).setContentIntent(f).setCustomContentView(F).setCustomBigContentView(G)
                .setSound(sound);
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
