/*
 * Lists the stored translation history from a local database, newest first, with ad placeholder
 * rows inserted between entries, and offers a confirmation dialog for clearing it. onCreate
 * inflates the clear dialog view. When no purchase value is stored it requests a native ad for the
 * dialog, then reads the history table into HistoryItem objects for HistoryAdapter. It wires the
 * clear, pin and back buttons; the pin button opens PinActivity_hub. The dialog view, placeholder,
 * dialog and nativeAd are public fields handed to the listener objects through the activity.
 * showClearDialog reads preferences and adPlaceholder, so it must run after onCreate has set them.
 */
package com.alvolor.different.languages.camera.translators.activities;

import a.b.k.r;

import android.content.Context;
import android.content.Intent;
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

import app.ads.AdUtil;
import app.favourites.speech.HistoryAdapter;
import app.language.model.LanguageCodes;
import app.model.HistoryItem;
import app.nativead.clear.HistoryClearClickListener;
import app.nativead.clear.HistoryDialogAdFailedListener;
import app.nativead.clear.HistoryDialogAdLoadedListener;
import app.nativead.clear.HistoryDismissClickListener;
import app.prefs.AppPreferences;
import app.storage.db.StoringDb;

import b.d.b.b.e.r.e_2;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;

/**
 * Its fields are public so the listener objects constructed with this activity can read and change
 * them directly.
 */
public class HistoryActivity_Hub extends AppCompatActivity {

    public ImageView pinButton;
    public RecyclerView historyList;
    /**
     * Ends up null when the table is empty or the query fails before any row is read; otherwise it
     * holds history rows plus inserted ad rows.
     */
    public ArrayList<HistoryItem> historyItems;
    public HistoryAdapter historyAdapter;
    public StoringDb database;
    public TextView emptyView;
    public AlertDialog dialog;
    /**
     * Inflated once in onCreate and reused by every clear dialog, which is why showClearDialog
     * detaches it from any earlier parent.
     */
    public View dialogView;
    public FrameLayout adPlaceholder;
    /**
     * Never assigned in this class; only onDestroy reads it.
     */
    public UnifiedNativeAd nativeAd;
    public AppPreferences preferences;
    public Toolbar toolbar;


    /**
     * The dispatcher handles the back action, and then the back animation is set for the
     * transition that follows.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.back_in, R.anim.back_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before the layout is attached.
        HistoryActivity_Hub.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_history);
        // Unlike the favourites screen, the up arrow is not enabled. Any exception here is
        // swallowed so the screen still loads.
        try {
            toolbar = findViewById(R.id.toolbar_id);
            setSupportActionBar(toolbar);
        }catch (Exception e){

        }


        preferences = new AppPreferences(HistoryActivity_Hub.this);
        // The placeholder is found inside the dialog view, so it only shows within the clear
        // dialog.
        dialogView = LayoutInflater.from(HistoryActivity_Hub.this).inflate(R.layout.dialog_history_layout, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_history_dialog);
        if (preferences.getTransactionDetails().equals("") && preferences.getProductId().equals("")) {
            String adUnitId = getString(R.string.nativeHistory);
            r.b(this, "context cannot be null");
            cc2 adClient = nc2.instance.client;
            t9 adapterFactory = new t9();
            // The loaded and failed listeners below are the dialog variants; this is the only ad
            // request on this screen.
            uc2 adLoaderBuilder = new jc2(adClient, this, adUnitId, adapterFactory).a(this, false);
            HistoryDialogAdLoadedListener nativeAdListener = new HistoryDialogAdLoadedListener(this);
            try {
                // Each builder step has its own try, so a RemoteException in one step logs a
                // message and the remaining steps still run.
                adLoaderBuilder.a(new w3(nativeAdListener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Video in the native ad starts muted.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = videoOptionsBuilder.build();
            NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
            adOptionsBuilder.videoOptions = videoOptions;
            NativeAdOptions adOptions = adOptionsBuilder.build();
            try {
                adLoaderBuilder.a(new d1(adOptions));
            } catch (RemoteException e) {
                e_2.d("Failed to specify native ad options", e);
            }
            HistoryDialogAdFailedListener adListener = new HistoryDialogAdFailedListener(this);
            try {
                adLoaderBuilder.b(new ob2(adListener));
            } catch (RemoteException e) {
                e_2.d("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, adLoader is null and that null is still passed to
                // AdUtil.loadAd.
                adLoader = new AdLoader(this, adLoaderBuilder.s1());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            AdUtil.loadAd(adLoader);
        }


        pinButton = findViewById(R.id.Pin_id);
        historyList = findViewById(R.id.histry_recycler_id);
        emptyView = findViewById(R.id.his_empty_id);
        // Kept as a local because only its click listener needs it.
        ImageView historyClear = findViewById(R.id.history_id);

        historyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearDialog(HistoryActivity_Hub.this);
            }
        });

        // The database is opened before the query below, which reads the static StoringDb.database
        // rather than this instance.
        database = new StoringDb(HistoryActivity_Hub.this);
        database.open();

        historyItems = new ArrayList<>();
        ArrayList<HistoryItem> list = null;
        Cursor cursor = null;
        try {
            // The first argument true asks for distinct rows. With no selection or ordering, every
            // row comes back in the order SQLite returns it, and the loop then reverses that
            // order.
            cursor = StoringDb.database.query(true, "dbstoring",
                    new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`",
                            "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`",
                            "`to_image_country`", "`to_name_country`", "`to_code`", "`position`",
                            "`positionfrom`"}, null, null, null, null, null, null);
            // When there are no rows, list stays null and the empty view remains.
            if (cursor != null && cursor.getCount() > 0) {
                // read from the last row so the newest entry comes first
                cursor.moveToLast();
                list = new ArrayList<>();
                // moveToPrevious on the first row moves the cursor before the first row, which
                // ends the loop after exactly getCount items.
                while (!cursor.isBeforeFirst()) {
                    list.add(new HistoryItem(cursor.getInt(cursor.getColumnIndex("id")),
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
                            cursor.getInt(cursor.getColumnIndex("positionfrom"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            // keeps the rows read before the failure
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The empty ArrayList created above is discarded; historyItems is either null or the list
        // that was read.
        historyItems = list;
        // With no history, no layout manager or adapter is set, and no ad rows are added.
        if (historyItems != null && historyItems.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyList.setLayoutManager(new LinearLayoutManager(HistoryActivity_Hub.this, RecyclerView.VERTICAL, false));
            // ad placeholder rows: one after the first entry, then at every sixth position
            historyItems.add(1, new HistoryItem("live_ad1", "live_ad2"));

            int adcount = 6;
            // Each insert grows the size, and the bound is checked again on every pass. With 16
            // entries the size is 17 after the first insert, so ad rows go to indices 6, 12 and 18
            // and the final size is 20. With 3 entries the size is 4, the loop never runs, and
            // only the index 1 ad row exists.
            for (int c = adcount; c < historyItems.size(); c += 6) {
                historyItems.add(c, new HistoryItem("live_ad1", "live_ad2"));
            }

            // The adapter gets the list with ad rows already mixed in, so its positions include
            // those rows.
            historyAdapter = new HistoryAdapter(HistoryActivity_Hub.this, historyItems);
            historyList.setAdapter(historyAdapter);

        }

        pinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the pin screen is started.
                LanguageCodes.logEvent(HistoryActivity_Hub.this, "PinActivity Translator");
                Intent i = new Intent(HistoryActivity_Hub.this, PinActivity_hub.class);
                startActivity(i);
                // The slide animation is applied after startActivity so that it governs the
                // forward transition.
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

            }
        });

        findViewById(R.id.back_prs_id).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This goes through onBackPressed, which runs the dispatcher and sets the back
                // animation; the next line then sets the same animation again.
                HistoryActivity_Hub.this.onBackPressed();
                overridePendingTransition(R.anim.back_in, R.anim.back_out);
            }
        }));
    }

    /**
     * dialog for deleting the Translation history
     *
     * @param historyActivity the activity showing the dialog
     */

    public static void showClearDialog(HistoryActivity_Hub historyActivity) {
        // Static, and works on whichever activity instance is passed in; preferences and
        // adPlaceholder must already be set by onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity);

        // Re-inflates the view only if the field has been cleared; otherwise the view inflated in
        // onCreate is reused.
        if (historyActivity.dialogView == null) {
            historyActivity.dialogView = LayoutInflater.from(historyActivity).inflate(R.layout.dialog_history_layout, null);
        }
        final View dialogView = historyActivity.dialogView;

        // A reused view may still belong to the previous dialog's container. Adding a view that
        // already has a parent throws IllegalStateException, so the old parent is emptied first.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }

        // Hides the placeholder only when a purchase value exists. Otherwise its visibility is
        // left as set elsewhere, and nativeAd is not checked here.
        if (!historyActivity.preferences.getTransactionDetails().equals("") || !historyActivity.preferences.getProductId().equals("")) {
            historyActivity.adPlaceholder.setVisibility(View.GONE);
        }


        Button okayButton = dialogView.findViewById(R.id.trans_btn_yes);
        Button cancelButton = dialogView.findViewById(R.id.trans_btn_no);

        // Both click listeners receive the activity, so they can reach dialog, historyItems and
        // the other public fields.
        okayButton.setOnClickListener(new HistoryClearClickListener(historyActivity));
        cancelButton.setOnClickListener(new HistoryDismissClickListener(historyActivity));

        builder.setView(dialogView);
        // A new AlertDialog is created on each call, and the field keeps only the latest one.
        historyActivity.dialog = builder.create();
        historyActivity.dialog.setCancelable(true);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        if (historyActivity.dialog.getWindow() != null)
            historyActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with setCancelable(true), the back key dismisses the dialog but touches outside
        // it do not.
        historyActivity.dialog.setCanceledOnTouchOutside(false);
        historyActivity.dialog.show();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the incoming context with LocaleHelper.onAttach before super, so resources and
        // getString calls go through the returned context.
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(context));
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; entries changed elsewhere appear only after the activity
        // is created again.
        super.onResume();

    }

    /**
     * Releases nativeAd, if set, before the activity's own teardown runs.
     */
    @Override
    public void onDestroy() {
        // nativeAd stays null whenever the purchase check skipped ads, hence the check before
        // calling it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Only calls through to the superclass; there is no state to save here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
