// Stand-in for AndroidX's ViewPager: shows the adapter's page at the current item, one page at a
// time; setCurrentItem changes page and tells the page listeners of the selection. A horizontal
// swipe (a fling) moves to the next page (leftwards) or the previous one (rightwards) through the
// same setCurrentItem(item, true); taps still reach the page's views.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    /** The page transformer; the code's transformer adds nothing, so it is only held. */
    public interface PageTransformer {
    }

    private PagerAdapter adapter;
    private int current = -1;
    private PageTransformer transformer;
    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector swipe = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
            setCurrentItem(getCurrentItem() + (velocityX < 0 ? 1 : -1), true);
            return true;
        }
    });

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        adapter.registerDataSetObserver(new DataSetObserver() {
            public void onChanged() {
                removeAllViews();
                if (current >= 0) ViewPager.this.adapter.instantiateItem(ViewPager.this, current);
            }
        });
        // Selects page 0 and tells the listeners, which the library does not do when an adapter is
        // set.
        show(0);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /** The whole gesture passes here, whichever view takes it, so a swipe that starts on a button counts too. */
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        swipe.onTouchEvent(event);
        return true;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page swaps at once, with no scroll animation.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        show(item);
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    private void show(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        removeAllViews();
        // Only the current page is made; the library also builds the neighbouring pages ahead.
        adapter.instantiateItem(this, item);
        // Only onPageSelected is sent; onPageScrolled and onPageScrollStateChanged never fire,
        // unlike the library.
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }
}
