// Stand-in for AndroidX AppCompat's PopupMenu: mMenu is its menu, getMenuInflater() its
// MenuInflater, mMenuItemClickListener the listener that hears the item picked from the menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    private final Context context;
    public final Menu mMenu;
    public OnMenuItemClickListener mMenuItemClickListener;

    public interface OnMenuItemClickListener extends android.widget.PopupMenu.OnMenuItemClickListener {
    }

    public PopupMenu(Context context, View anchor) {
        this.context = context;
        // The framework popup is not kept, so nothing can show or dismiss it, unlike AppCompat's
        // PopupMenu; only its menu and click relay remain.
        android.widget.PopupMenu popup = new android.widget.PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                return mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item);
            }
        });
        mMenu = popup.getMenu();
    }

    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }
}
