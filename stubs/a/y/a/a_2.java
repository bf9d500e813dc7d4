// Stand-in for AndroidX viewpager's PagerAdapter: a() is getCount; instantiateItem adds the page
// view for a position to the pager and returns it (the library's default refuses).
package a.y.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class a_2 {
    public abstract int a();

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    private final DataSetObservable observable = new DataSetObservable();

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /** The pager shows its current page again, made anew. */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
