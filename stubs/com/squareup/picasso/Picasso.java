// Stand-in for Picasso (the image loader): get() is the shared loader, load(path) starts a
// request for an image URL.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.content.Context;

public class Picasso {
    private static Picasso instance;
    public final Context context;

    public Picasso(Context context) {
        this.context = context;
    }

    public static synchronized Picasso get() {
        if (instance == null) instance = new Picasso(ActivityThread.currentApplication());
        return instance;
    }

    public RequestCreator load(String path) {
        // An empty path acts like null here, whereas Picasso throws IllegalArgumentException for
        // it.
        return new RequestCreator(this, path == null || path.isEmpty() ? null : android.net.Uri.parse(path), 0);
    }
}
