// Stand-in for AndroidX AppCompat's SearchView: the framework SearchView; its query listener is
// m (OnQueryTextListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface m extends android.widget.SearchView.OnQueryTextListener {
    }

    public void setOnQueryTextListener(m listener) {
        super.setOnQueryTextListener(listener);
    }
}
