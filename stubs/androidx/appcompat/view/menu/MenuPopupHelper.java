// Stand-in for AndroidX AppCompat's MenuPopupHelper: show() shows the menu's items in a framework
// PopupMenu at the anchor (gravity mDropDownGravity); the picked item is performed on the menu,
// which reports it to the menu's own listener.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class MenuPopupHelper {
    public final Context context;
    public final Menu menu;
    public final View anchor;
    public boolean forceShowIcon;
    public int mDropDownGravity;

    public MenuPopupHelper(Context context, Menu menu, View anchor) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
    }

    public void setForceShowIcon(boolean force) {
        forceShowIcon = force;
    }

    public void show() {
        PopupMenu popup = new PopupMenu(context, anchor, mDropDownGravity);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Copies only group, id, order, title and icon; checked, enabled and visible states
            // and submenus are lost, unlike AppCompat, which shows the menu itself.
            popup.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle()).setIcon(item.getIcon());
        }
        popup.setForceShowIcon(forceShowIcon);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                return menu.performIdentifierAction(item.getItemId(), 0);
            }
        });
        popup.show();
    }
}
