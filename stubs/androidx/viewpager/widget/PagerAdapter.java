// Stand-in for AndroidX viewpager's PagerAdapter: instantiateItem adds the page
// view for a position to the pager and returns it (the library's default refuses).
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    private final DataSetObservable observable = new DataSetObservable();

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /** The pager shows its current page again, made anew. */
    public void notifyDataSetChanged() {
        // The library's pager asks getItemPosition to keep or redo each page; here the current
        // page is always rebuilt.
        observable.notifyChanged();
    }
}
