// Stand-in for AndroidX's ViewPager: shows the adapter's page at the current item, one page at a
// time; setCurrentItem / a(item, smooth) change page and tell the page listeners (i) of the
// selection. A horizontal swipe (a fling) moves to the next page (leftwards) or the previous one
// (rightwards) through the same a(item, true); taps still reach the page's views.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
    private final GestureDetector swipe = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
            a(getCurrentItem() + (velocityX < 0 ? 1 : -1), true);
            return true;
        }
    });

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

    /** The whole gesture passes here, whichever view takes it, so a swipe that starts on a button counts too. */
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        swipe.onTouchEvent(event);
        return true;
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
