/*
 * Lists the saved pinned translations from the pindb table in a RecyclerView, with ad placeholder
 * rows mixed in, and offers a dialog for clearing them. onCreate sets up the toolbar and
 * preferences and inflates the clear dialog's view once. Only when AppPreferences holds no
 * transaction details and no product id does it start loading a native ad for that dialog. It then
 * reads every row, builds the list in reverse cursor order and attaches a PinnedAdapter. The clear
 * icon calls showClearDialog, which reuses dialogView, settings and adPlaceholder from onCreate
 * and hands the buttons to the Pin click listeners.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.b.b.e.r.e_2;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;
import app.favourites.speech.PinnedAdapter;
import app.model.PinnedItem;
import app.nativead.clear.PinClearClickListener;
import app.nativead.clear.PinDialogAdFailedListener;
import app.nativead.clear.PinDialogAdLoadedListener;
import app.nativead.clear.PinDismissClickListener;
import app.storage.db.PinDb;
import app.prefs.AppPreferences;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

public class PinActivity_hub extends AppCompatActivity {
    public RecyclerView pinnedList;
    /**
     * Backing list of the adapter: pinned rows plus inserted placeholder items, so adapter
     * positions do not match database rows. It is null when the query found nothing or failed.
     */
    public ArrayList<PinnedItem> pinnedItems;
    public PinDb pinDatabase;
    public PinnedAdapter pinnedAdapter;
    public TextView emptyText;
    /**
     * Replaced by a newly built dialog on every showClearDialog call.
     */
    public AlertDialog clearDialog;
    public Toolbar toolbar;
    public FrameLayout adPlaceholder;
    /**
     * Inflated in onCreate and reused by every showClearDialog call; adPlaceholder is looked up
     * inside this instance.
     */
    public View dialogView;
    public AppPreferences settings;
    /**
     * Released in onDestroy when non-null.
     */
    public UnifiedNativeAd nativeAd;


    @Override
    public void onBackPressed() {
        // Normal back handling runs first, then back_in/back_out replace the default transition.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Resources load through the context returned by LocaleHelper.onAttach, which replaces the
        // base context before onCreate.
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.history_layout);
        // Toolbar setup is wrapped so that an exception there is dropped and the rest of onCreate,
        // including the list load, still runs. Home-as-up is enabled only when an action bar
        // exists.
        try {
            toolbar = findViewById(R.id.toolbar_id);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        } catch (Exception e) {
        }


        settings = new AppPreferences(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated once, up front, so the ad placeholder inside it exists before the dialog is
        // ever shown. showClearDialog reuses this view.
        dialogView = layoutInflater.inflate(R.layout.dialog_history_layout, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_history_dialog);
        // Both purchase fields must be empty strings for the ad to be requested; any recorded
        // value skips the whole loader setup.
        if (settings.getTransactionDetails().equals("") && settings.getProductId().equals("")) {

            // Build the native ad loader for the clear-history dialog and start loading
            String adUnitId = getString(R.string.nativePin);
            a.b.k.r.b(this, "context cannot be null");
            cc2 adClient = nc2.instance.client;
            t9 adapterFactory = new t9();
            uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterFactory).a(this, false);
            PinDialogAdLoadedListener nativeAdListener = new PinDialogAdLoadedListener(this);
            // Each attachment to loaderBuilder sits in its own try, so a RemoteException is logged
            // and the remaining steps still run.
            try {
                loaderBuilder.a(new w3(nativeAdListener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video in the native ad starts muted; these options are passed to the loader below.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
            nativeOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions nativeOptions = nativeOptionsBuilder.build();
            try {
                loaderBuilder.a(new d1(nativeOptions));
            } catch (RemoteException e) {
                e_2.d("Failed to specify native ad options", e);
            }
            PinDialogAdFailedListener adListener = new PinDialogAdFailedListener(this);
            try {
                loaderBuilder.b(new ob2(adListener));
            } catch (RemoteException e) {
                e_2.d("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            // If building fails, adLoader is left null and is still handed to AdUtil.loadAd.
            try {
                adLoader = new AdLoader(this, loaderBuilder.s1());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            app.ads.AdUtil.loadAd(adLoader);

        }


        pinnedList = findViewById(R.id.histry_recycler_id);
        emptyText = findViewById(R.id.his_empty_id);
        ImageView clearIcon = findViewById(R.id.history_id);
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearDialog(PinActivity_hub.this);
            }
        });

        // open() runs before the query, which reads through the static PinDb.database field rather
        // than the pinDatabase instance.
        pinDatabase = new PinDb(this);
        pinDatabase.open();
        pinnedItems = new ArrayList<PinnedItem>();

        Cursor cursor = null;
        ArrayList<PinnedItem> listitem = null;

        try {
            // Distinct query over all fourteen listed columns, with no filter, grouping or
            // ordering, so rows come back in whatever order the database returns them.
            cursor = PinDb.database.query(true,
                    "pindb",
                    new String[]{"`id`",
                            "`from_lang`",
                            "`from_text`",
                            "`from_image_country`",
                            "`from_name_country`",
                            "`from_code`",
                            "`datetime_text`",
                            "`to_lang`",
                            "`to_text`",
                            "`to_image_country`",
                            "`to_name_country`",
                            "`to_code`",
                            "`position`",
                            "`positionfrom`"},
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            // Walking from the last row back to the first reverses the cursor order; the loop ends
            // once moveToPrevious steps before the first row. An empty result, or any exception
            // while reading, leaves listitem null, and the finally block closes the cursor in
            // every case.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToLast();
                listitem = new ArrayList<>();
                while (!cursor.isBeforeFirst()) {
                    listitem.add(new PinnedItem(
                            cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getString(cursor.getColumnIndex("from_lang")),
                            cursor.getString(cursor.getColumnIndex("from_text")),
                            cursor.getInt(cursor.getColumnIndex("from_image_country")),
                            cursor.getString(cursor.getColumnIndex("from_name_country")),
                            cursor.getString(cursor.getColumnIndex("from_code")),
                            cursor.getString(cursor.getColumnIndex("datetime_text")),
                            cursor.getString(cursor.getColumnIndex("to_lang")),
                            cursor.getString(cursor.getColumnIndex("to_text")),
                            cursor.getInt(cursor.getColumnIndex("to_image_country")),
                            cursor.getString(cursor.getColumnIndex("to_name_country")),
                            cursor.getString(cursor.getColumnIndex("to_code")),
                            cursor.getInt(cursor.getColumnIndex("position")),
                            cursor.getInt(cursor.getColumnIndex("positionfrom")))
                    );
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // With listitem null, pinnedItems becomes null and no adapter or layout manager is
        // attached, so the list and empty text keep the visibility set in history_layout.
        pinnedItems = listitem;
        if (listitem != null && listitem.size() > 0) {

            // Set the history recycler/ list view

            pinnedList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            pinnedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


            // Ad placeholders after the first entry and at every sixth position
            pinnedItems.add(1, new PinnedItem("live_ad1", "live_ad2"));

            // The loop bound is re-read after each insert, so placeholders shift later items. With
            // 10 entries, the insert at 1 gives size 11, i=6 inserts (size 12) and i=12 stops,
            // leaving placeholders at indexes 1 and 6. With 20 entries they land at 1, 6, 12 and
            // 18, and with one entry the first placeholder is simply appended.
            for (int i = 6; i < pinnedItems.size(); i += 6) {
                pinnedItems.add(i, new PinnedItem("live_ad1", "live_ad2"));
            }

            pinnedAdapter = new PinnedAdapter(this, pinnedItems);
            pinnedList.setAdapter(pinnedAdapter);
        }
    }


    @Override
    public void onDestroy() {
        // Releases the native ad, if any, before the activity's own teardown.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();

    }

    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Static and takes the activity explicitly. It relies on onCreate having set settings and
     * adPlaceholder, since both are dereferenced here.
     */
    public static void showClearDialog(PinActivity_hub activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);


        if (activity.dialogView == null)
            activity.dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_history_layout, null);
        // A View can have only one parent, so the view is detached from the previous dialog's
        // container before being set on the new dialog. Otherwise attaching it again would throw
        // IllegalStateException.
        if (activity.dialogView.getParent() != null)
            ((ViewGroup) activity.dialogView.getParent()).removeAllViews();

        // The negation of the condition in onCreate that loads the ad. When a purchase is recorded, no
        // ad was loaded, so the placeholder is hidden.
        if (!activity.settings.getTransactionDetails().equals("") || !activity.settings.getProductId().equals(""))
            activity.adPlaceholder.setVisibility(View.GONE);


        Button yesButton = activity.dialogView.findViewById(R.id.trans_btn_yes);
        Button noButton = activity.dialogView.findViewById(R.id.trans_btn_no);
        // New listeners bound to the activity are set on each call, replacing those from any
        // earlier dialog.
        yesButton.setOnClickListener(new PinClearClickListener(activity));
        noButton.setOnClickListener(new PinDismissClickListener(activity));

        dialogBuilder.setView(activity.dialogView);
        activity.clearDialog = dialogBuilder.create();
        // Back cancels the dialog, but a tap outside it does not; the transparent window
        // background lets the layout's own shape show.
        activity.clearDialog.setCancelable(true);
        if (activity.clearDialog.getWindow() != null)
            activity.clearDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.clearDialog.setCanceledOnTouchOutside(false);
        activity.clearDialog.show();


    }


}
