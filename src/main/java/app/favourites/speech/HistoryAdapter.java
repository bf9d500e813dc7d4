/*
 * Shows saved translation pairs in a RecyclerView, with ad rows mixed into the same list and
 * marked by sentinel values in the items themselves. getItemViewType picks each row's kind,
 * onCreateViewHolder inflates the matching layout from that kind, and onBindViewHolder fills in
 * the texts, flags and a date header. The history row listeners work on the shared items list, the
 * preferences, the clipboard and the two databases opened in the constructor. Pinning copies a row
 * into the pin table, deleting removes it from both its table and the list, and translate hands
 * the pair back to MainActivity. Any listener that touches an item finds it through
 * getAdapterPosition at click time.
 */
package app.favourites.speech;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageCodes;
import app.model.HistoryItem;
import app.prefs.AppPreferences;
import app.storage.db.PinDb;
import app.storage.db.StoringDb;
import app.utils.AppUtils;

import com.blastvoice.speak.languages.R;
import com.alvolor.different.languages.camera.translators.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never assigned in this class; it is public so that code holding this adapter can keep a
     * player on it.
     */
    public MediaPlayer mediaPlayer;
    public Context context;
    public ArrayList<HistoryItem> items;
    public AppPreferences preferences;
    public StoringDb historyDatabase;
    public PinDb pinDatabase;
    public ClipboardManager clipboard;

    /**
     * Both databases are opened once here and stay open for the adapter's life. The pin and delete
     * handlers write through PinDb.database and StoringDb.database rather than through these
     * instances.
     */
    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        preferences = new AppPreferences(context);
        this.context = context;
        this.items = items;
        // getSystemService may return null, which is why the copy handler checks this field before
        // using it.
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        this.historyDatabase = new StoringDb(context);
        this.historyDatabase.open();
        this.pinDatabase = new PinDb(context);
        this.pinDatabase.open();

    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 comes from getItemViewType() and marks the placeholder ad entries. The cast below
        // depends on the create method also mapping type 1 to ListAdViewHolder.
        if (getItemViewType(position) == 1) {
            // Ads load only when both the stored transaction details and the product id are empty
            // strings. Otherwise the ad row is bound without loading anything.
            if (preferences.getTransactionDetails().equals("") && preferences.getProductId().equals("")) {
                ListAdViewHolder adViewHolder = (ListAdViewHolder) holder;
                adViewHolder.loadAd(adViewHolder.adFrame, adViewHolder.adView, context);
            }
        } else if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            historyViewHolder.fromText.setText(this.items.get(position).fromText);
            historyViewHolder.fromCountryName.setText(this.items.get(position).fromCountry);
            historyViewHolder.toText.setText(this.items.get(position).toText);
            historyViewHolder.toCountryName.setText(this.items.get(position).toCountry);
            // fromImage and toImage are ints passed to Glide as resources. Each flag skips the
            // memory cache but is cached on disk.
            Glide.with(this.context).load(this.items.get(position).fromImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).into(historyViewHolder.fromCountryImage);
            Glide.with(this.context).load(this.items.get(position).toImage).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true).into(historyViewHolder.toCountryImage);
            // The first row has no previous item to compare with, so it always shows a header when
            // its date is present.
            if (position == 0) {
                String date = this.items.get(position).dateTime;
                if (date != null && !date.equals("")) {
                    // The day is the part before the first space, which matches the "dd-MM-yyyy
                    // hh:mma" form used when entries are stamped.
                    date = date.substring(0, date.indexOf(" "));
                    // Today's day is formatted with the same "dd-MM-yyyy" pattern, so equal
                    // strings mean the entry is from today and the localized "today" label
                    // replaces the date.
                    if (date.equals(LanguageCodes.formatNow("dd-MM-yyyy"))) {
                        historyViewHolder.dateText.setText(this.context.getString(R.string.today));
                    } else {
                        historyViewHolder.dateText.setText(date);
                    }
                    historyViewHolder.dateText.setVisibility(View.VISIBLE);
                    // Returning here skips the GONE at the end of the method, which would
                    // otherwise hide the header just shown.
                    return;
                }
                historyViewHolder.dateText.setVisibility(View.GONE);
                return;
            } else if (position - 1 < this.items.size() - 1) {
                String date2 = this.items.get(position).dateTime;
                if (date2 != null && !date2.equals("")) {
                    date2 = date2.substring(0, date2.indexOf(" "));
                    // Show the date header only where the day changes from the previous item
                    if (!(this.items.get(position - 1).dateTime == null || this.items.get(position - 1).dateTime.startsWith(date2))) {
                        historyViewHolder.dateText.setVisibility(View.VISIBLE);
                        historyViewHolder.dateText.setText(date2);
                        return;
                    }
                } else {
                    // A later row with a null or empty date never shows a header.
                    historyViewHolder.dateText.setVisibility(View.GONE);
                    return;
                }
            }
            // Reached for a later row whose previous item starts with the same day, or whose
            // previous item has a null dateTime. In both cases the header stays hidden.
            historyViewHolder.dateText.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Ad rows are entries in items, so they are counted here along with history rows.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 from getItemViewType() gets the ad layout, and every other type gets the history
        // layout.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            return new ListAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medium_recycler_native_ads, viewGroup, false));
        }
        return new HistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item_layout, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        HistoryItem historyItem = this.items.get(position);
        // An entry counts as an ad only when adTag is "live_ad1" and fromText is "live_ad2" at the
        // same time. Any other pair gives type 2, a history row.
        return (historyItem.adTag.equals("live_ad1") && historyItem.fromText.equals("live_ad2")) ? 1 : 2;
    }

    /**
     * Holds one history row and wires all of its buttons once. expanded belongs to the holder and
     * onBindViewHolder never resets it, so a recycled view keeps whatever menu state it last had.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView fromCountryName;
        public ImageView fromCountryImage;
        public TextView fromText;
        public boolean expanded;
        public RelativeLayout menuButton;
        public LinearLayout pinLayout;
        public ImageView toCountryImage;
        public ImageView addMenuButton;
        public ImageView minusMenuButton;
        public LinearLayout liveLayout;
        public LinearLayout liveSpeakLayout;
        public LinearLayout liveCopyLayout;
        public LinearLayout liveShareLayout;
        public LinearLayout liveCancelLayout;
        public RelativeLayout secondLayout;
        public TextView toCountryName;
        public TextView toText;
        public ImageView translateButton;

        /**
         * Listeners are set once per holder. They read the item at click time through
         * getAdapterPosition, so they follow whichever item the holder is bound to at that moment.
         */
        public HistoryViewHolder(View view) {
            super(view);
            translateButton = view.findViewById(R.id.translate_id);
            secondLayout = view.findViewById(R.id.second_layout_id);
            fromCountryImage = view.findViewById(R.id.country_image_from_id);
            menuButton = view.findViewById(R.id.btn_menu_id);
            toCountryImage = view.findViewById(R.id.country_image_to_id);
            toCountryName = view.findViewById(R.id.country_name_to_id);
            toText = view.findViewById(R.id.user_text_to_id);
            addMenuButton = view.findViewById(R.id.add_menu_id);
            liveLayout = view.findViewById(R.id.live_id);
            liveSpeakLayout = view.findViewById(R.id.live_speak_id);
            liveCopyLayout = view.findViewById(R.id.live_Copy_id);
            liveShareLayout = view.findViewById(R.id.live_Share_id);
            liveCancelLayout = view.findViewById(R.id.live_cancel_id);
            dateText = view.findViewById(R.id.dateText);
            fromText = view.findViewById(R.id.user_text_from_id);
            fromCountryName = view.findViewById(R.id.country_name_from_id);
            addMenuButton = view.findViewById(R.id.add_menu_id);
            minusMenuButton = view.findViewById(R.id.minus_menu_id);
            pinLayout = view.findViewById(R.id.pin_id);
            // Copies the clicked row into the "pindb" table. The copy gets a fresh timestamp and
            // language codes looked up from the country names.
            pinLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.showToast(context, context.getString(R.string.pinSuces));
                    HistoryAdapter historyAdapter = HistoryAdapter.this;
                    if (historyAdapter.pinDatabase != null) {

                        // fromLang and fromCountry both take the item's fromCountry, so the
                        // from_lang and from_name_country columns hold the same value. The same
                        // holds for toLang and toCountry on the target side.
                        String fromLang = historyAdapter.items.get(getAdapterPosition()).fromCountry;

                        String fromText = historyAdapter.items.get(getAdapterPosition()).fromText;

                        int fromImage = historyAdapter.items.get(getAdapterPosition()).fromImage;

                        String fromCountry = historyAdapter.items.get(getAdapterPosition()).fromCountry;

                        // Map.get returns null for a country name missing from languageCodeMap,
                        // and ContentValues then stores NULL in from_code.
                        String fromCode = LanguageCodes.languageCodeMap.get(historyAdapter.items.get(getAdapterPosition()).fromCountry);

                        // The timestamp records when the entry was pinned, not the original
                        // history entry's dateTime.
                        String dateTime = LanguageCodes.formatNow("dd-MM-yyyy hh:mma");

                        String toLang = historyAdapter.items.get(getAdapterPosition()).toCountry;

                        String toText = historyAdapter.items.get(getAdapterPosition()).toText;

                        int toImage = historyAdapter.items.get(getAdapterPosition()).toImage;

                        String toCountry = historyAdapter.items.get(getAdapterPosition()).toCountry;

                        String toCode = LanguageCodes.languageCodeMap.get(historyAdapter.items.get(getAdapterPosition()).toCountry);

                        int toLanguageIndex = historyAdapter.items.get(getAdapterPosition()).toLanguageIndex;

                        int fromLanguageIndex = historyAdapter.items.get(getAdapterPosition()).fromLanguageIndex;

                        ContentValues values = new ContentValues();
                        values.put("`from_lang`", fromLang);
                        values.put("`from_text`", fromText);
                        values.put("`from_image_country`", Integer.valueOf(fromImage));
                        values.put("`from_name_country`", fromCountry);
                        values.put("`from_code`", fromCode);
                        values.put("`datetime_text`", dateTime);
                        values.put("`to_lang`", toLang);
                        values.put("`to_text`", toText);
                        values.put("`to_image_country`", Integer.valueOf(toImage));
                        values.put("`to_name_country`", toCountry);
                        values.put("`to_code`", toCode);
                        // The "position" column receives the target language index and
                        // "positionfrom" receives the source index.
                        values.put("`position`", Integer.valueOf(toLanguageIndex));
                        values.put("`positionfrom`", Integer.valueOf(fromLanguageIndex));
                        // The row id returned by insert is not used, so a failed insert (which
                        // returns -1) still leaves the success toast shown above.
                        PinDb.database.insert("pindb", null, values);

                    }
                }
            });
            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each current spinner value is read before it is overwritten with this item's
                    // language index. This keeps the previous choice as the recent one; reversing
                    // the order would make the recent value equal the item's own.
                    int spinnerValue = preferences.getSpinnerValueTo();
                    preferences.setSpinnerValueTo(items.get(getAdapterPosition()).toLanguageIndex);
                    preferences.setRecentTo(spinnerValue);
                    int spinnerValueFrom = preferences.getSpinnerValueFrom();
                    preferences.setSpinnerValueFrom(items.get(getAdapterPosition()).fromLanguageIndex);
                    preferences.setRecentFrom(spinnerValueFrom);
                    // MainActivity receives the two texts under "fromkey" and "tokey".
                    // FLAG_ACTIVITY_CLEAR_TOP reuses a running MainActivity and finishes the
                    // activities above it instead of stacking a new copy.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("fromkey", items.get(getAdapterPosition()).fromText);
                    intent.putExtra("tokey", items.get(getAdapterPosition()).toText);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            // A null or empty target text shows a "not found" toast instead of copying. Otherwise
            // the text is put on the clipboard with the label "text".
            liveCopyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(getOuter().items.get(getAdapterPosition()).toText)) {
                        AppUtils.showToast(context, context.getString(R.string.copy_text_not_found));
                        return;
                    }
                    ClipboardManager clipboardManager = getOuter().clipboard;
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", getOuter().items.get(getAdapterPosition()).toText));
                        AppUtils.showToast(context, context.getString(R.string.copy_text));
                    }
                }
            });

            liveShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!TextUtils.isEmpty(getOuter().items.get(getAdapterPosition()).toText)) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, getOuter().items.get(getAdapterPosition()).toText);
                        sendIntent.setType("text/plain");
                        // resolveActivity returns null when no app handles text/plain sends, and
                        // startActivity would throw in that case. When it is null the click does
                        // nothing.
                        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.text_share)));
                        }
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.text_not_found_share));
                    }

                }
            });
            liveSpeakLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HistoryAdapter historyAdapter = getOuter();
                    // The spoken text is read from the row's view and trimmed. The language comes
                    // from the item's toLanguageIndex, used as an index into speakCodes.
                    String text = toText.getText().toString().trim();
                    String languageCode = LanguageCodes.speakCodes[getOuter().items.get(getAdapterPosition()).toLanguageIndex];
                    try {
                        // An empty code in speakCodes marks a language with no speech support.
                        // Online checking happens only after that check passes.
                        if (languageCode.equals("")) {
                            AppUtils.showToast(historyAdapter.context, historyAdapter.context.getString(R.string.not_support_for_speak));
                            return;
                        }
                        if (AppUtils.isOnline(historyAdapter.context)) {
                            // The query runs on a new thread so the network fetch stays off the UI
                            // thread. Any exception in this block is swallowed silently.
                            new Thread(new TtsQueryTask(historyAdapter, text, languageCode)).start();
                        } else {
                            AppUtils.showToast(historyAdapter.context, historyAdapter.context.getString(R.string.check_net));
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
            // Deletes the entry from the "dbstoring" table by id, then from the list. An id of -1
            // skips the whole step, so neither the table nor the list changes.
            liveCancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int historyId = getOuter().items.get(getAdapterPosition()).id;
                    if (historyId != -1) {
                        StoringDb.database.delete("dbstoring", "`id`=" + historyId, null);
                        HistoryAdapter.this.items.remove(getAdapterPosition());
                        // notifyItemRemoved lets RecyclerView drop and animate just this row.
                        // Without it, the list and the adapter's row count would disagree.
                        getOuter().notifyItemRemoved(getAdapterPosition());
                    }
                }
            });
            // Toggles the row menu. Collapsing hides secondLayout with GONE, so it takes no space,
            // but makes liveLayout INVISIBLE, so its space is kept.
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded) {
                        expanded = false;
                        addMenuButton.setVisibility(View.VISIBLE);
                        minusMenuButton.setVisibility(View.GONE);
                        secondLayout.setVisibility(View.GONE);
                        liveLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    expanded = true;
                    addMenuButton.setVisibility(View.GONE);
                    secondLayout.setVisibility(View.VISIBLE);
                    minusMenuButton.setVisibility(View.VISIBLE);
                    liveLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        /**
         * Gives the anonymous listeners a named way to reach the enclosing adapter and its items,
         * clipboard and context.
         */
        final HistoryAdapter getOuter() {
            return HistoryAdapter.this;
        }


    }


}
