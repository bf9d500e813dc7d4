// Stand-in for AndroidX's ViewPager: shows the adapter's page at the current item, one page at a
// time; setCurrentItem / a(item, smooth) change page and tell the page listeners (i) of the
// selection.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface i {
        void a(int state);

        void b(int position);

        void a(int position, float offset, int offsetPixels);
    }

    /** The page transformer; the code's transformer adds nothing, so it is only held. */
    public interface j {
    }

    private a.y.a.a_2 adapter;
    private int current = -1;
    private j transformer;
    private final ArrayList<i> listeners = new ArrayList<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(a.y.a.a_2 adapter) {
        this.adapter = adapter;
        current = -1;
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                removeAllViews();
                if (current >= 0) ViewPager.this.adapter.instantiateItem(ViewPager.this, current);
            }
        });
        show(0);
    }

    public void a(boolean reverseDrawingOrder, j transformer) {
        this.transformer = transformer;
    }

    /** addOnPageChangeListener. */
    public void a(i listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        a(item, true);
    }

    public void a(int item, boolean smoothScroll) {
        show(item);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    private void show(int item) {
        if (adapter == null || adapter.a() == 0) return;
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == current) return;
        current = item;
        removeAllViews();
        adapter.instantiateItem(this, item);
        for (i listener : new ArrayList<>(listeners)) listener.b(item);
    }
}
