// Stand-in for AndroidX AppCompat's SearchView: the framework SearchView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
