// Stand-in for AndroidX's LinearLayoutManager: holds the orientation RecyclerView lays rows in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    /**
     * reverseLayout is ignored; the library lays items from the end when it is true.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
