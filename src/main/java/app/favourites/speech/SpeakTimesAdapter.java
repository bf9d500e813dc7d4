/*
 * Lists WeekDayItem names, each with a speak button that reads the name aloud and a popup that
 * sets how many times it repeats. Every row shows getRepeatCount(). Choosing a count writes a
 * string under the preference key "Speak" and then rebinds every row. speak checks language
 * support and connectivity, then starts a SpeakRequestTask on a new thread, and that task calls
 * speak again for each further repetition. All rows share the adapter's single mediaPlayer and
 * dialog fields, so speaking from one row releases a player started from another.
 */
package app.favourites.speech;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageCodes;
import app.model.WeekDayItem;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import com.blastvoice.speak.languages.R;

import java.util.List;

public class SpeakTimesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaPlayer mediaPlayer;
    /**
     * Keeps the most recent unsupported-language dialog so that its cancel icon can dismiss it.
     */
    public AlertDialog dialog;
    public Context context;
    public List<WeekDayItem> items;
    public AppPreferences preferences;


    public SpeakTimesAdapter(Context context, List<WeekDayItem> items) {
        this.context = context;
        this.items = items;
        this.preferences = new AppPreferences(context);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SpeakTimesViewHolder.
        SpeakTimesViewHolder speakTimesViewHolder = (SpeakTimesViewHolder) holder;
        try {
            speakTimesViewHolder.nameText.setText(items.get(position).text);
            speakTimesViewHolder.speakButton.setImageResource(R.drawable.ic_volume_black);
            // Every row shows the same count, because it comes from preferences and not from the
            // item.
            speakTimesViewHolder.timesText.setText(preferences.getRepeatCount());
        } catch (Exception ignored) {
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SpeakTimesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.month_and_days_layout, viewGroup, false));
    }



    public class SpeakTimesViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView speakButton;
        public LinearLayout popupAnchor;
        public final TextView timesText;


        public SpeakTimesViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.textview_name_id);
            speakButton = view.findViewById(R.id.speak_name_id);
            popupAnchor = view.findViewById(R.id.popup_adapter_id);
            timesText = view.findViewById(R.id.text_times_id);
            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Speaker
                    try {

                        // The stored count is parsed as an int and speaking starts at repetition 0.
                        // A non-numeric value throws, the exception is swallowed, and nothing
                        // plays. The voice is picked by using the getAppLanguageIndex() value as an
                        // index into voiceCodes.
                        speak(SpeakTimesViewHolder.this,
                                Integer.parseInt(preferences.getRepeatCount()), 0,
                                items.get(getAdapterPosition()).text,
                                LanguageCodes.speakCodes[preferences.getAppLanguageIndex()]);
                    } catch (Exception e) {
                    }
                }
            });
            popupAnchor.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onClick(View view) {
                    // mMenu and mMenuItemClickListener are restricted appcompat fields, which is
                    // why the RestrictedApi lint check is suppressed here.
                    PopupMenu popupMenu = new PopupMenu(context, popupAnchor);
                    popupMenu.getMenuInflater().inflate(R.menu.repeat_menu, popupMenu.mMenu);
                    popupMenu.mMenuItemClickListener = new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.one_time:
                                    try {
                                        // commit() writes synchronously, so getRepeatCount() on
                                        // the next line reads the value just stored.
                                        preferences.editor.putString("Speak", "1").commit();
                                        timesText.setText(preferences.getRepeatCount());
                                        // Rebinds all rows so each row's times text shows the new
                                        // count, not just the row that opened the menu.
                                        SpeakTimesAdapter.this.mObservable.notifyChanged();
                                        return true;
                                    } catch (Exception ignored) {
                                        return true;
                                    }
                                case R.id.three_time:
                                    try {
                                        preferences.editor.putString("Speak", "3").commit();
                                        timesText.setText(preferences.getRepeatCount());
                                        SpeakTimesAdapter.this.mObservable.notifyChanged();
                                        return true;
                                    } catch (Exception ignored) {
                                        return true;
                                    }
                                case R.id.two_time:
                                    try {
                                        preferences.editor.putString("Speak", "2").commit();
                                        timesText.setText(preferences.getRepeatCount());
                                        SpeakTimesAdapter.this.mObservable.notifyChanged();
                                        return true;
                                    } catch (Exception ignored) {
                                        return true;
                                    }
                                default:
                                    // Any other menu id is consumed without changing the count.
                                    return true;
                            }
                        }
                    };
                    // MenuPopupHelper is used instead of PopupMenu.show() so that the menu icons
                    // can be forced visible and the dropdown can be aligned to the start edge.
                    MenuPopupHelper popupHelper = new MenuPopupHelper(context, popupMenu.mMenu, popupAnchor);
                    popupHelper.setForceShowIcon(true);
                    popupHelper.mDropDownGravity = Gravity.START;
                    popupHelper.show();
                }
            });
        }

        final SpeakTimesAdapter getOuter() {
            return SpeakTimesAdapter.this;
        }


        /**
         * total is the number of repetitions and index is the one about to play. An empty language
         * code opens the unsupported dialog, and being offline shows a toast.
         */
        public void speak(SpeakTimesViewHolder holder, int total, int index, String text, String languageCode) {
            try {
                if (languageCode.equals("")) {
                    holder.showUnsupportedDialog();
                    return;
                }
                if (AppUtils.isOnline(holder.getOuter().context)) {
                    if (AppUtils.isOnline(holder.getOuter().context)) {
                        // Each repetition gets its own thread, because the task's synchronous
                        // prepare would block the UI thread.
                        new Thread(new SpeakRequestTask(holder, text, languageCode, index, total)).start();
                    } else {
                        AppUtils.showToast(holder.getOuter().context, holder.getOuter().context.getString(R.string.pl));
                    }
                } else {
                    AppUtils.showToast(holder.getOuter().context, holder.getOuter().context.getString(R.string.pl));
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Builds a dialog from a custom layout by setting the builder's params directly. A layout
         * resource id of 0 makes the dialog use mView. The dialog is stored in the adapter field
         * that the cancel icon dismisses, so a later call replaces the one that icon closes.
         */
        public final void showUnsupportedDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.language_not_support, null);
            ImageView imageView = dialogView.findViewById(R.id.cancel);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            AlertController.AlertParams params = builder.P;
            params.mView = dialogView;
            params.mViewLayoutResId = 0;
            params.mViewSpacingSpecified = false;
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                // A clear colour makes the window background transparent, so only the dialog
                // layout's own background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();

        }
    }



}
