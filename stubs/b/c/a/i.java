// Stand-in for Glide's RequestBuilder: a(strategy) / a(skipMemoryCache) are cache options (kept,
// nothing is cached), a(ImageView) puts the resource image into the view.
package b.c.a;

import android.widget.ImageView;

public class i {
    public final int resourceId;

    public i(int resourceId) {
        this.resourceId = resourceId;
    }

    public i a(b.c.a.n.n.k diskCacheStrategy) {
        return this;
    }

    public i a(boolean skipMemoryCache) {
        return this;
    }

    public void a(ImageView target) {
        target.setImageResource(resourceId);
    }
}
