// Stand-in for AndroidX's RecyclerView: a scrolling list that lays out one row per adapter item,
// in the layout manager's orientation. g_2 / d0 are the Adapter / ViewHolder under their
// obfuscated names (Adapter extends g_2, d0 extends ViewHolder); any change notice lays the rows out again.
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
    private g_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation == HORIZONTAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(g_2 adapter) {
        if (this.adapter != null) this.adapter.b_4.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.b_4.views.add(this);
        layoutRows();
    }

    @SuppressWarnings("unchecked")
    private void layoutRows() {
        rows.removeAllViews();
        if (adapter == null) return;
        for (int position = 0; position < adapter.a(); position++) {
            ViewHolder holder = adapter.a(rows, adapter.b(position));
            holder.position = position;
            adapter.a(holder, position);
            rows.addView(holder.itemView);
        }
    }

    /** Adapter (obfuscated): a() item count, a(parent, type) create holder, a(holder, position) bind, b(position) view type. */
    public abstract static class g_2<VH extends ViewHolder> {
        public final AdapterDataObservable b_4 = new AdapterDataObservable();

        public abstract int a();

        public abstract VH a(ViewGroup parent, int viewType);

        public abstract void a(VH holder, int position);

        public int b(int position) {
            return 0;
        }

        /** notifyItemRemoved. */
        public final void c(int position) {
            b_4.b();
        }
    }

    /** The adapter's observers: b() is notifyChanged. */
    public static class AdapterDataObservable {
        final java.util.ArrayList<RecyclerView> views = new java.util.ArrayList<>();

        public void b() {
            for (RecyclerView view : new java.util.ArrayList<>(views)) view.layoutRows();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends g_2<VH> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyItemRemoved(int position) {
            c(position);
        }

        public final int a() {
            return getItemCount();
        }

        public final VH a(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void a(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        public final int b(int position) {
            return getItemViewType(position);
        }
    }

    /** ViewHolder: itemView is the row, c() (getAdapterPosition) its adapter position. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int c() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    /** ViewHolder under its obfuscated name. */
    public abstract static class d0 extends ViewHolder {
        public d0(View itemView) {
            super(itemView);
        }
    }
}
