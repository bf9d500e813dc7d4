// Stand-in for AndroidX's RecyclerView: a scrolling list that lays out one row per adapter item,
// in the layout manager's orientation. Any change notice lays the rows out again.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final LinearLayout rows;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    /**
     * Ignored here, unlike the library.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.mObservable.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.mObservable.views.add(this);
        layoutRows();
    }

    @SuppressWarnings("unchecked")
    private void layoutRows() {
        rows.removeAllViews();
        if (adapter == null) return;
        // Every row gets a fresh holder on each layout, with no reuse of holders by view type as
        // in the library.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Rebuilds every row; the library animates only the removed one and keeps the other
         * holders.
         */
        public final void notifyItemRemoved(int position) {
            mObservable.notifyChanged();
        }
    }

    public static class AdapterDataObservable {
        final java.util.ArrayList<RecyclerView> views = new java.util.ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new java.util.ArrayList<>(views)) view.layoutRows();
        }
    }

    /** ViewHolder: itemView is the row. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
