// Stand-in for Glide (the image loader): with(activity or context) gives the request manager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    /**
     * No tie to the activity's lifecycle; requests are not paused or cleared with it.
     */
    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
