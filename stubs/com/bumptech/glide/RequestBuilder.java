// Stand-in for Glide's RequestBuilder: the cache options are kept (nothing is cached), into() puts
// the resource image into the view.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RequestBuilder {
    public final int resourceId;

    public RequestBuilder(int resourceId) {
        this.resourceId = resourceId;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    /**
     * Sets the image at once; Glide decodes it asynchronously.
     */
    public void into(ImageView target) {
        target.setImageResource(resourceId);
    }
}
