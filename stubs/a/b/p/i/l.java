// Stand-in for AndroidX AppCompat's MenuPopupHelper: d() shows the menu's items in a framework
// PopupMenu at the anchor (gravity g); the picked item is performed on the menu, which reports it
// to the menu's own listener.
package a.b.p.i;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class l {
    public final Context context;
    public final Menu menu;
    public final View anchor;
    public boolean forceShowIcon;
    public int g;

    public l(Context context, Menu menu, View anchor) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
    }

    /** setForceShowIcon. */
    public void a(boolean force) {
        forceShowIcon = force;
    }

    /** show. */
    public void d() {
        PopupMenu popup = new PopupMenu(context, anchor, g);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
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
