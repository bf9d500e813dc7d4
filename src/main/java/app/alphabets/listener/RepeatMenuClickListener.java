/*
 * Opens a popup of repeat counts anchored on the clicked view and saves the one picked. The menu
 * is inflated into the PopupMenu's own menu object. That same menu is then shown through a
 * separate MenuPopupHelper so that item icons can be forced visible. The item listener is attached
 * by assigning the PopupMenu's field directly. After a count is saved, the count label is
 * refreshed from the preferences and the pager adapter is told to rebind its pages, so each page
 * picks up the new value.
 */
package app.alphabets.listener;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import com.blastvoice.speak.languages.R;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class RepeatMenuClickListener implements View.OnClickListener {
    public final AlphabetsActivity.ItemPagerAdapter owner;
    public final TextView countView;

    public RepeatMenuClickListener(AlphabetsActivity.ItemPagerAdapter itemPagerAdapter, TextView textView) {
        this.owner = itemPagerAdapter;
        this.countView = textView;
    }

    @SuppressLint({"RestrictedApi"})
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.owner.activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.repeat_menu, popupMenu.mMenu);
        // Stores the chosen repeat count under "Speak" and shows it
        popupMenu.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The ids are checked in the order one_time, three_time, two_time. Any other id
                // saves nothing and changes nothing, but it still reports the click as handled.
                int itemId = menuItem.getItemId();
                if (itemId != com.blastvoice.speak.languages.R.id.one_time) {
                    if (itemId != com.blastvoice.speak.languages.R.id.three_time) {
                        if (itemId == com.blastvoice.speak.languages.R.id.two_time) {
                            try {
                                // commit() writes synchronously, so the getRepeatCount call on the
                                // next line already returns "2".
                                RepeatMenuClickListener.this.owner.activity.prefs.editor.putString("Speak", "2").commit();
                                RepeatMenuClickListener.this.countView.setText(String.valueOf(RepeatMenuClickListener.this.owner.activity.prefs.getRepeatCount()));
                            } catch (Exception unused) {
                            }
                            // Unlike the other two branches, the rebind here sits outside the try.
                            // It therefore runs even when saving or updating the label throws.
                            RepeatMenuClickListener.this.owner.notifyDataSetChanged();
                            return true;
                        }
                        return true;
                    }
                    try {
                        RepeatMenuClickListener.this.owner.activity.prefs.editor.putString("Speak", "3").commit();
                        RepeatMenuClickListener.this.countView.setText(String.valueOf(RepeatMenuClickListener.this.owner.activity.prefs.getRepeatCount()));
                        RepeatMenuClickListener.this.owner.notifyDataSetChanged();
                    } catch (Exception unused3) {
                    }
                    return true;
                }
                try {
                    RepeatMenuClickListener.this.owner.activity.prefs.editor.putString("Speak", "1").commit();
                    RepeatMenuClickListener.this.countView.setText(String.valueOf(RepeatMenuClickListener.this.owner.activity.prefs.getRepeatCount()));
                    RepeatMenuClickListener.this.owner.notifyDataSetChanged();
                } catch (Exception unused4) {
                }
                return true;
            }
        };
        // The helper is shown instead of the PopupMenu, so forced icons and start gravity apply to
        // the same menu the listener was set on.
        MenuPopupHelper menuHelper = new MenuPopupHelper(this.owner.activity, popupMenu.mMenu, view);
        menuHelper.setForceShowIcon(true);
        menuHelper.mDropDownGravity = Gravity.START;
        menuHelper.show();
    }
}
