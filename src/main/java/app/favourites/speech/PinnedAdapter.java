/*
 * Shows the pinned translations list, where each PinnedItem becomes a translation row or, when its
 * kind is live_ad1 and its fromText is live_ad2, a native ad row. Translation rows show both texts
 * and flags plus a date header. Their buttons reopen MainActivity with the row's languages, copy,
 * share or speak the translated text, or delete the pin. Ad rows start a new AdLoader for the
 * nativePin unit on every bind, but only while getTransactionDetails() and getProductId() both
 * return empty strings, and a PinnedAdLoadedListener fills the row later.
 */
package app.favourites.speech;

import a.b.k.r;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PinnedItem;
import app.prefs.AppPreferences;
import app.storage.db.PinDb;
import app.language.model.LanguageCodes;

import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;

import com.blastvoice.speak.languages.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.MainActivity;
import app.utils.AppUtils;

import java.util.ArrayList;

/**
 * Adapter for the pinned list. Each row is either a pinned entry or a native ad slot, and the
 * view type is decided per position.
 */
public class PinnedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaPlayer mediaPlayer;
    /**
     * Null when the system returns no clipboard service, and the copy button then does nothing.
     */
    public ClipboardManager clipboard;
    /**
     * Used for string lookups, toasts, Glide and starting activities from every row.
     */
    public Context context;
    /**
     * Kept as given rather than copied, so removals by the delete button also change the caller's
     * list.
     */
    public ArrayList<PinnedItem> items;
    /**
     * Opened in the constructor and left open while the adapter lives. Row deletion goes through
     * PinDb.database, not through this field.
     */
    public PinDb database;
    /**
     * Holds the chosen and recent spinner languages that the translate button rewrites, and the
     * two values that decide whether ads load.
     */
    public AppPreferences prefs;


    /**
     * Holds one pinned row. The expanded flag tracks whether the action strip is showing, and a
     * row starts collapsed.
     */
    public class PinnedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stored on the holder and never reset in onBindViewHolder, so it travels with the holder
         * when the holder is reused for another row.
         */
        public boolean expanded;
        public ImageView translateButton;
        public RelativeLayout secondLayout;
        public RelativeLayout menuButton;
        public ImageView fromFlag, toFlag;
        public TextView toCountry, toText;
        public ImageView addMenu;
        public LinearLayout liveLayout;
        public LinearLayout speakButton,copyButton, shareButton,cancelButton;
        public TextView dateText;
        public TextView fromText,fromCountry;
        public ImageView minusMenu;
        public LinearLayout pinLayout;

        /**
         * Click listeners are attached once per holder, not once per bind, and each finds its item
         * through getAdapterPosition() at click time.
         */
        public PinnedViewHolder(View itemView) {
            super(itemView);
            this.translateButton = itemView.findViewById(R.id.translate_id);
            this.secondLayout = itemView.findViewById(R.id.second_layout_id);
            this.fromFlag = itemView.findViewById(R.id.country_image_from_id);
            this.menuButton = itemView.findViewById(R.id.btn_menu_id);
            this.toFlag = itemView.findViewById(R.id.country_image_to_id);
            this.toCountry = itemView.findViewById(R.id.country_name_to_id);
            this.toText = itemView.findViewById(R.id.user_text_to_id);
            this.addMenu = itemView.findViewById(R.id.add_menu_id);
            this.liveLayout = itemView.findViewById(R.id.live_id);
            this.speakButton = itemView.findViewById(R.id.live_speak_id);
            this.copyButton = itemView.findViewById(R.id.live_Copy_id);
            this.shareButton = itemView.findViewById(R.id.live_Share_id);
            this.cancelButton = itemView.findViewById(R.id.live_cancel_id);
            this.dateText = itemView.findViewById(R.id.dateText);


            this.fromText = itemView.findViewById(R.id.user_text_from_id);
            this.fromCountry = itemView.findViewById(R.id.country_name_from_id);
            this.addMenu = itemView.findViewById(R.id.add_menu_id);
            this.minusMenu = itemView.findViewById(R.id.minus_menu_id);

            // The pin action is hidden for every row in this list.
            pinLayout = itemView.findViewById(R.id.pin_id);
            pinLayout.setVisibility(View.GONE);



            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current "to" choice is read before it is overwritten, so the recent slot
                    // gets the old value, not this row's index.
                    int previousTo = prefs.getSpinnerValueTo();
                    getAdapter().prefs.setSpinnerValueTo(getAdapter().items.get(getAdapterPosition()).toIndex);
                    prefs.setRecentTo(previousTo);

                    // The same ordering applies to the "from" side: save the old choice as recent,
                    // then select this row's language.
                    int previousFrom = prefs.getSpinnerValueFrom();
                    getAdapter().prefs.setSpinnerValueFrom(getAdapter().items.get(getAdapterPosition()).fromIndex);
                    prefs.setRecentFrom(previousFrom);


                    // CLEAR_TOP makes Android reuse an existing MainActivity instance and finish
                    // the activities above it, instead of stacking a new copy.
                    Intent intent = new Intent(context,MainActivity.class);
                    // MainActivity receives the row's source and translated texts under the
                    // fromkey and tokey extras.
                    intent.putExtra("fromkey",getAdapter().items.get(getAdapterPosition()).fromText);
                    intent.putExtra("tokey",getAdapter().items.get(getAdapterPosition()).toText);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });

            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String message="";
                    // Copying happens only when the translated text is non-empty. If no clipboard
                    // service was found, the click returns silently with no message.
                    if (!TextUtils.isEmpty(getAdapter().items.get(getAdapterPosition()).toText)) {
                        if (getAdapter().clipboard == null) {
                            return;
                        } else {
                            // The clip holds the row's translated text as plain text under the
                            // label "text".
                            getAdapter().clipboard.setPrimaryClip(ClipData.newPlainText("text", getAdapter().items.get(getAdapterPosition()).toText));
                        }
                        message = context.getString(R.string.copy_text);

                    }else {
                        message = context.getString(R.string.copy_text_not_found);
                    }

                    // Both branches end here with one toast, so a click shows exactly one message
                    // unless the clipboard is missing.
                    AppUtils.showToast(context, message);
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing happens only when the translated text is non-empty. If no app can
                    // handle ACTION_SEND, nothing is started and no message is shown.
                    if (!TextUtils.isEmpty(getAdapter().items.get(getAdapterPosition()).toText)) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // Only the translated text is shared, never the source text.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, getAdapter().items.get(getAdapterPosition()).toText);
                        if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.text_share)));

                        }
                    }else {
                        AppUtils.showToast(context, context.getString(R.string.text_not_found_share));
                    }
                }
            });

            speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PinnedAdapter adapter = getAdapter();
                    // The spoken text comes from the bound TextView, trimmed. The language is the
                    // entry of LanguageCodes.speakCodes at this row's toIndex.
                    String text = toText.getText().toString().trim();
                    // toIndex must be a valid index into speakCodes, or this line throws before
                    // the try block is reached.
                    String languageCode = LanguageCodes.speakCodes[(getAdapter().items.get(getAdapterPosition()).toIndex)];
                    try {
                        if (languageCode.equals("")) {
                            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.not_support_for_speak));
                            return;
                        }
                        // Connectivity is checked before the thread starts, and an offline click
                        // only shows the check_net message.
                        if (AppUtils.isOnline(adapter.context)) {
                            // Speech preview runs on its own thread so the click handler does not
                            // block the UI thread.
                            new Thread(new TtsPreviewTask(adapter, text, languageCode)).start();
                        } else {
                            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.check_net));
                        }
                    } catch (Exception unused) {
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only rows with a pin id other than -1 can be removed. The database row is
                    // deleted before the list entry. pinId is an int, so the where clause holds
                    // only digits.
                    int pinId = getAdapter().items.get(getAdapterPosition()).pinId;
                    if (pinId != -1) {
                        PinDb.database.delete("pindb", "`id`=" + pinId, null);
                        getAdapter().items.remove(getAdapterPosition());
                        getAdapter().notifyItemRemoved(getAdapterPosition());
                    }
                }
            });


            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the action strip. Collapsing makes liveLayout INVISIBLE, not GONE,
                    // so it keeps its space in the row height.
                    if (expanded) {
                        expanded = false;
                        addMenu.setVisibility(View.VISIBLE);
                        minusMenu.setVisibility(View.GONE);
                        secondLayout.setVisibility(View.GONE);
                        liveLayout.setVisibility(View.INVISIBLE);
                    }
                    else {
                        expanded = true;
                        addMenu.setVisibility(View.GONE);
                        secondLayout.setVisibility(View.VISIBLE);
                        minusMenu.setVisibility(View.VISIBLE);
                        liveLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        /**
         * Gives the anonymous click listeners an explicit handle on the enclosing adapter.
         */
        final PinnedAdapter getAdapter() {
            return PinnedAdapter.this;
        }
    }

    /**
     * The clipboard service and the database are both obtained once, here, and shared by every
     * row.
     */
    public PinnedAdapter(Context context, ArrayList<PinnedItem> items) {
        prefs= new AppPreferences(context);
        this.context = context;
        this.items = items;
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        database = new PinDb(context);
        database.open();
    }

    /**
     * viewType is whatever getItemViewType returned, which is 1 or 2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 1 gets the ad layout and an ad holder, and any other type gets the history row
        // layout.
        if (viewType == 1) {
            // Inflating with the parent and attachToRoot false gives the row proper layout params
            // without adding it, because RecyclerView attaches the row itself.
            return new PinnedAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medium_recycler_native_ads, viewGroup, false));
        }
        return new PinnedViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item_layout, viewGroup, false));
    }

    // Items carrying the live_ad placeholders are shown as native ads.
    @Override
    public int getItemViewType(int position) {
        // Both kind and fromText must be non-null, because equals is called on them directly.
        PinnedItem pinnedItem = this.items.get(position);
        // For example, an item with kind live_ad1 and fromText live_ad2 returns 1, while kind
        // live_ad1 with any other fromText returns 2.
        return (pinnedItem.kind.equals("live_ad1") && pinnedItem.fromText.equals("live_ad2")) ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows skip all the history binding and go straight to ad loading below.
        if (getItemViewType(position) != 1) {
            if (holder instanceof PinnedViewHolder) {
                PinnedViewHolder pinnedViewHolder = (PinnedViewHolder) holder;
                // Every field is read from the shared list at bind time through the holder's
                // adapter reference, which is this adapter.
                pinnedViewHolder.fromText.setText((pinnedViewHolder.getAdapter().items.get(position)).fromText);
                pinnedViewHolder.fromCountry.setText((pinnedViewHolder.getAdapter().items.get(position)).fromCountry);
                pinnedViewHolder.toText.setText((pinnedViewHolder.getAdapter().items.get(position)).toText);
                pinnedViewHolder.toCountry.setText((pinnedViewHolder.getAdapter().items.get(position)).toCountry);
                // Both flags skip Glide's memory cache but can be served from its disk cache,
                // which under DiskCacheStrategy.ALL keeps both the source and the decoded image.
                Glide.with(pinnedViewHolder.getAdapter().context).load((pinnedViewHolder.getAdapter().items.get(position)).fromFlag).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(pinnedViewHolder.fromFlag);
                Glide.with(pinnedViewHolder.getAdapter().context).load((pinnedViewHolder.getAdapter().items.get(position)).toFlag).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(pinnedViewHolder.toFlag);

                // The first row always gets a date header when its date is set. The header reads
                // "today" when its day part matches today's date formatted as dd-MM-yyyy.
                if (position == 0) {
                    String date = pinnedViewHolder.getAdapter().items.get(position).date;
                    if (date != null && !date.equals("")) {
                        // Stored dates must contain a space, because the day is everything before
                        // the first one. For example, "dd-MM-yyyy HH:mm" gives "dd-MM-yyyy".
                        // Without a space, indexOf returns -1 and substring throws.
                        date = date.substring(0, date.indexOf(" "));
                        if (date.equals(LanguageCodes.formatNow("dd-MM-yyyy"))) {
                            pinnedViewHolder.dateText.setText(pinnedViewHolder.getAdapter().context.getString(R.string.today));
                        } else {
                            pinnedViewHolder.dateText.setText(date);
                        }
                        pinnedViewHolder.dateText.setVisibility(View.VISIBLE);
                        // The early returns stop the shared hide at the end from undoing a header
                        // that was just shown.
                        return;
                    }
                    pinnedViewHolder.dateText.setVisibility(View.GONE);
                    return;
                } else if (position - 1 < pinnedViewHolder.getAdapter().items.size() - 1) {
                    String date = pinnedViewHolder.getAdapter().items.get(position).date;
                    // A row with no date never shows a header.
                    if (date == null || date.equals("")) {
                        pinnedViewHolder.dateText.setVisibility(View.GONE);
                        return;
                    }
                    // As with the first row, the date must contain a space or substring throws.
                    date = date.substring(0, date.indexOf(" "));
                    // A header appears only when the previous row's date does not start with this
                    // row's day. If the previous row has no date, the header is hidden.
                    if (!(pinnedViewHolder.getAdapter().items.get(position - 1).date == null || pinnedViewHolder.getAdapter().items.get(position - 1).date.startsWith(date))) {
                        pinnedViewHolder.dateText.setVisibility(View.VISIBLE);
                        pinnedViewHolder.dateText.setText(date);
                        return;
                    }
                }
                // The header is hidden explicitly because recycled holders keep whatever
                // visibility the last bound row left them.
                pinnedViewHolder.dateText.setVisibility(View.GONE);
                return;
            }
            // A non-ad position bound to a holder of another class returns without binding
            // anything.
            return;
        }
        // An ad is requested only when both stored values are empty strings. Either value being
        // null would throw here.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals(""))
        {
            // The cast relies on onCreateViewHolder having built a PinnedAdViewHolder for view
            // type 1, which holds while both methods use the same getItemViewType rule.
            PinnedAdViewHolder adViewHolder = (PinnedAdViewHolder) holder;
            FrameLayout adFrame = adViewHolder.adFrame;
            UnifiedNativeAdView adView = adViewHolder.adView;
            // The ad unit for this list is read from the nativePin string resource.
            String adUnitId = context.getString(R.string.nativePin);
            r.b(context, "context cannot be null");
            // The client is read again from the shared nc2.instance on each bind.
            cc2 adClient = nc2.instance.client;
            t9 adapterFactory = new t9();
            AdLoader adLoader = null;
            // A null client throws NullPointerException here, during binding, before any loader
            // exists.
            if (adClient == null) {
                throw null;
            }
            // A new builder and loader are made on every bind of an ad row, so scrolling an ad row
            // back into view requests another ad.
            uc2 loaderBuilder = new jc2(adClient, context, adUnitId, adapterFactory).a(context, false);
            // The loaded listener gets the holder's frame and ad view so it can fill them in when
            // an ad arrives.
            PinnedAdLoadedListener loadedListener = new PinnedAdLoadedListener(adViewHolder, adView, context, adFrame);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException here is logged, and building continues without this listener
                // attached.
                loaderBuilder.a(new w3(loadedListener));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Ad video starts muted, as in ListAdViewHolder.loadAd.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.videoOptions = videoOptions;
            // The options carry only the muted video setting.
            NativeAdOptions nativeAdOptions = optionsBuilder.build();
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // As with the listener, a failure to set the options is logged and the load still
                // goes ahead.
                loaderBuilder.a(new d1(nativeAdOptions));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
            }
            // The failure listener receives the holder but has an empty callback, so a failed load
            // leaves the frame as it was.
            PinnedAdFailedListener adListener = new PinnedAdFailedListener(adViewHolder);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.b(new ob2(adListener));
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If s1() throws, adLoader stays null and the loadAd call below makes no request.
                adLoader = new AdLoader(context, loaderBuilder.s1());
            } catch (RemoteException e) {
                b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
            }
            // This is the same AdUtil helper that ListAdViewHolder uses.
            app.ads.AdUtil.loadAd(adLoader);
        }
    }

    @Override
    public int getItemCount() {
        // Ad marker items are counted as rows too, because they sit in the same list.
        return this.items.size();
    }
}
