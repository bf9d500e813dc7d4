// Stand-in for Picasso's RequestCreator: puts a resource image, or an image fetched from a URL,
// into an ImageView or into a notification's RemoteViews (then posts the notification again).
package com.squareup.picasso;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RemoteViews;

import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    public final Picasso picasso;
    public final Uri uri;
    public final int resourceId;

    public RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    /** The callback runs after the image is set. */
    public void into(final ImageView target, final Runnable callback) {
        if (resourceId != 0) {
            target.setImageResource(resourceId);
            if (callback != null) callback.run();
            return;
        }
        if (uri == null) return;
        fetch(new Loaded() {
            public void run(Bitmap bitmap) {
                target.setImageBitmap(bitmap);
                if (callback != null) callback.run();
            }
        });
    }

    public void into(final RemoteViews views, final int viewId, final int notificationId, final Notification notification) {
        // A resource image does not repost the notification here, though Picasso reposts it after
        // any load.
        if (resourceId != 0) {
            views.setImageViewResource(viewId, resourceId);
            return;
        }
        if (uri == null) return;
        fetch(new Loaded() {
            public void run(Bitmap bitmap) {
                views.setImageViewBitmap(viewId, bitmap);
                NotificationManager manager = (NotificationManager) picasso.context.getSystemService("notification");
                if (manager != null) manager.notify(notificationId, notification);
            }
        });
    }

    private interface Loaded {
        void run(Bitmap bitmap);
    }

    /**
     * Every call starts a new thread and downloads again; Picasso caches decoded images in memory.
     */
    private void fetch(final Loaded loaded) {
        new Thread(new Runnable() {
            public void run() {
                // Read and decode failures end the load silently; Picasso reports them to
                // Callback.onError.
                try (InputStream in = "content".equals(uri.getScheme()) || "file".equals(uri.getScheme())
                        ? picasso.context.getContentResolver().openInputStream(uri) : new URL(uri.toString()).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap == null) return;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            loaded.run(bitmap);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
