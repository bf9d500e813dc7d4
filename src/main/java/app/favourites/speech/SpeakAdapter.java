/*
 * Lists text items whose speak buttons play the text through a remote text-to-speech stream,
 * repeated a stored number of times. Tapping the speak icon calls speak with the stored repeat
 * count and the app language's speak code. speak then shows a not-supported dialog, starts a
 * TtsPlaybackTask on a new thread, or shows a toast when offline. Each row's popup menu stores a
 * count of 1 to 3 that every row displays. The adapter's player and dialog fields are shared by
 * all rows and all playback tasks.
 */
package app.favourites.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageCodes;
import app.model.MonthItem;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import com.blastvoice.speak.languages.R;

import java.util.List;

public class SpeakAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MonthItem> items;
    /**
     * One player for the whole list. Each TtsPlaybackTask stops and releases the previous player
     * before making its own, so starting any row cuts off whatever was playing.
     */
    public MediaPlayer player;
    public Context context;
    /**
     * Holds the most recently built not-supported dialog. Its cancel button dismisses whatever
     * this field holds at the time of the tap.
     */
    public AlertDialog dialog;
    public AppPreferences prefs;

    public SpeakAdapter(Context context, List<MonthItem> items) {
        this.context = context;
        this.items = items;
        prefs = new AppPreferences(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SpeakViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.month_and_days_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpeakViewHolder speakViewHolder = (SpeakViewHolder) holder;
        // Any exception while binding is swallowed, which can leave the row partly updated.
        try {
            speakViewHolder.nameView.setText(items.get(position).text);
            speakViewHolder.speakButton.setImageResource(R.drawable.ic_volume_black);
            // Every row shows the same stored repeat count, not a per-item value.
            speakViewHolder.timesView.setText(prefs.getRepeatCount());
        } catch (Exception ex) {
        }
    }

    public class SpeakViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView speakButton;
        public final TextView timesView;
        public LinearLayout popupLayout;

        public SpeakViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textview_name_id);
            speakButton = itemView.findViewById(R.id.speak_name_id);
            popupLayout = itemView.findViewById(R.id.popup_adapter_id);
            timesView = itemView.findViewById(R.id.text_times_id);
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The count string is parsed on each tap, and the language code comes from
                        // speakCodes at the stored app-language index. A parse failure, an
                        // out-of-range index or a -1 position from a row being removed throws into
                        // the empty catch, and nothing plays.
                        speak(SpeakViewHolder.this, Integer.parseInt(prefs.getRepeatCount()), 0, items.get(getAdapterPosition()).text, LanguageCodes.speakCodes[prefs.getAppLanguageIndex()]);
                    } catch (Exception ex) {
                    }
                }
            });
            popupLayout.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onClick(View v) {
                    PopupMenu menu = new PopupMenu(context, v);
                    menu.getMenuInflater().inflate(R.menu.repeat_menu, menu.mMenu);
                    menu.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.one_time:
                                    try {
                                        // commit writes synchronously, so the new value is already
                                        // stored when the next line calls getRepeatCount for this
                                        // row.
                                        prefs.editor.putString("Speak", "1").commit();
                                        timesView.setText(prefs.getRepeatCount());
                                        // All rows display the shared count, so every row is
                                        // rebound, not just this one.
                                        getAdapter().mObservable.notifyChanged();
                                    } catch (Exception ex) {
                                    }
                                    break;
                                case R.id.two_time:
                                    try {
                                        prefs.editor.putString("Speak", "2").commit();
                                        timesView.setText(prefs.getRepeatCount());
                                        getAdapter().mObservable.notifyChanged();
                                    } catch (Exception ex) {

                                    }
                                    break;
                                case R.id.three_time:
                                    try {
                                        prefs.editor.putString("Speak", "3").commit();
                                        timesView.setText(prefs.getRepeatCount());
                                        getAdapter().mObservable.notifyChanged();
                                    } catch (Exception ex) {

                                    }
                                    break;
                                default:
                                    break;
                            }
                            return true;
                        }
                    };
                    MenuPopupHelper popupHelper = new MenuPopupHelper(context, menu.mMenu, v);
                    // The PopupMenu only supplies the menu and its click callback, which reaches
                    // mMenuItemClickListener. MenuPopupHelper shows that same menu with item icons
                    // forced visible, anchored at the tapped view's start edge.
                    popupHelper.setForceShowIcon(true);
                    popupHelper.mDropDownGravity = Gravity.START;
                    popupHelper.show();
                }
            });
        }

        SpeakAdapter getAdapter() {
            return SpeakAdapter.this;
        }

        /**
         * Called both by the speak button and by the player's completion callback. index counts
         * rounds already started and total the number wanted; both pass unchanged to the task.
         */
        public static void speak(final SpeakViewHolder holder, final int total, final int index, final String text, final String language) {
            try {
                // An empty code returns before any player work, so a playback already running
                // keeps going.
                if (language.equals("")) {

                    holder.showUnsupportedDialog();
                    return;
                }
                if (AppUtils.isOnline(holder.getAdapter().context) && AppUtils.isOnline(holder.getAdapter().context)) {
                    // Each call starts a new thread, because MediaPlayer.prepare inside the task
                    // blocks until the stream is ready.
                    new Thread(new TtsPlaybackTask(holder, text, language, index, total)).start();
                } else {
                    // When offline, only a toast is shown, and any current playback is left as it
                    // is.
                    AppUtils.showToast(holder.getAdapter().context, holder.getAdapter().context.getString(R.string.pl));
                }
            } catch (Exception ex) {
            }
        }

        public final void showUnsupportedDialog() {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View customLayout = LayoutInflater.from(context).inflate(R.layout.language_not_support, null);
            ImageView cancel = customLayout.findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Setting these builder parameters makes customLayout the dialog's whole content, with
            // no layout resource and default spacing, as setView(customLayout) would.
            builder.P.mView = customLayout;
            builder.P.mViewLayoutResId = 0;
            builder.P.mViewSpacingSpecified = false;
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            dialog.show();
        }
    }
}
