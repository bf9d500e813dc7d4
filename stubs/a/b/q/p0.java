// Stand-in for AndroidX AppCompat's PopupMenu: b is its menu, a() its MenuInflater, e the item
// click listener (b_2) that hears the item picked from the menu.
package a.b.q;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class p0 {
    private final Context context;
    public final Menu b;
    public b_2 e;

    public interface b_2 extends PopupMenu.OnMenuItemClickListener {
    }

    public p0(Context context, View anchor) {
        this.context = context;
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                return e != null && e.onMenuItemClick(item);
            }
        });
        b = popup.getMenu();
    }

    public MenuInflater a() {
        return new MenuInflater(context);
    }
}
