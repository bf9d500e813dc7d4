/*
 * Shows the saved favourites from a local database, newest first, and offers a confirmation dialog
 * for clearing them. onCreate inflates the dialog view ahead of time. When no purchase value is
 * stored it requests native ads, then reads the favourites table into FavouriteItem objects for
 * FavouriteAdapter and wires the delete button to showDeleteDialog. The dialog view, its ad
 * placeholder, dialog and nativeAd are public fields, and the listener objects built with this
 * activity receive it. showDeleteDialog reads preferences and adPlaceholder, so it must run after
 * onCreate has set them. onDestroy releases nativeAd when one has been stored.
 */
package com.alvolor.different.languages.camera.translators.activities;

import a.b.k.r;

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

import app.ads.AdUtil;
import app.favourites.speech.FavouriteAdapter;
import app.model.FavouriteItem;
import app.nativead.clear.FavouritesClearClickListener;
import app.nativead.clear.FavouritesDialogAdFailedListener;
import app.nativead.clear.FavouritesDialogAdLoadedListener;
import app.nativead.clear.FavouritesDismissClickListener;
import app.nativead.clear.FavouritesScreenAdFailedListener;
import app.nativead.clear.FavouritesScreenAdLoadedListener;
import app.prefs.AppPreferences;
import app.storage.db.FavouritesDb;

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
public class FavouritesActivity_Hub extends AppCompatActivity {

    /**
     * Starts in the state the layout gives it; this class only ever hides it, once a non-empty
     * list has been read.
     */
    public TextView emptyView;
    /**
     * Replaced by a new AlertDialog on each showDeleteDialog call.
     */
    public AlertDialog dialog;
    /**
     * Inflated once in onCreate and reused by every dialog shown afterwards, which is why
     * showDeleteDialog detaches it from any earlier parent.
     */
    public View dialogView;
    public RecyclerView sentenceList;
    /**
     * Never assigned in this class; onDestroy checks it before destroying it, and showDeleteDialog
     * checks it before showing the placeholder.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Ends up null when the table has no rows, or when the query fails before any row is read.
     */
    public ArrayList<FavouriteItem> favourites;
    public FavouriteAdapter favouritesAdapter;
    public FavouritesDb database;
    public ImageView deleteButton;
    public AppPreferences preferences;
    /**
     * Lives inside dialogView, not inside the activity layout, so it is only visible on screen
     * while the dialog is showing.
     */
    public FrameLayout adPlaceholder;
    public Toolbar toolbar;


    /**
     * The dispatcher handles the back action first, and then the custom back animation is set for
     * the transition that follows.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
       overridePendingTransition(R.anim.back_in, R.anim.back_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen flag is set before setContentView, so the window is already fullscreen
        // when the layout is attached.
        FavouritesActivity_Hub.this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_favourites);
        // Toolbar setup is wrapped so that any exception is swallowed; the screen still loads,
        // just without an action bar.
        try {
            toolbar = findViewById(R.id.toolbar_id);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

        }catch (Exception e){

        }


        preferences = new AppPreferences(FavouritesActivity_Hub.this);
        // Inflated with a null parent so that AlertDialog.Builder.setView can attach it later; the
        // ad placeholder is looked up in this view.
        dialogView = LayoutInflater.from(FavouritesActivity_Hub.this).inflate(R.layout.favourite_delete_dialog, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_dialog);
        // A non-empty transaction detail or product id skips both this request and the screen ad
        // request further down.
        if (preferences.getTransactionDetails().equals("") && preferences.getProductId().equals("")) {
            String adUnitId = getString(R.string.nativeFavourte);
            r.b(this, "context cannot be null");
            cc2 adClient = nc2.instance.client;
            t9 adapterFactory = new t9();
            // This request is wired to the dialog listeners. The later one uses the same ad unit
            // with the screen listeners, so two requests go out per visit.
            uc2 adLoaderBuilder = new jc2(adClient, this, adUnitId, adapterFactory).a(this, false);
            // The loaded listener is given this activity, so it has access to the public fields
            // above.
            FavouritesDialogAdLoadedListener nativeAdListener = new FavouritesDialogAdLoadedListener(this);
            try {
                // Each builder step has its own try, so a RemoteException in one step logs a
                // message and the remaining steps still run.
                adLoaderBuilder.a(new w3(nativeAdListener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            // Video in the native ad starts muted.
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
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
            FavouritesDialogAdFailedListener adListener = new FavouritesDialogAdFailedListener(this);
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

        sentenceList = findViewById(R.id.sentence_recycler_id);
        deleteButton = findViewById(R.id.fav_del_id);
        emptyView = findViewById(R.id.his_empty_id);


        // The database is opened before the query below, which reads the static
        // FavouritesDb.database rather than this instance.
        database = new FavouritesDb(FavouritesActivity_Hub.this);
        database.open();
        favourites = new ArrayList<>();
        ArrayList<FavouriteItem> list = null;
        Cursor cursor = null;
        try {
            // The first argument true asks for distinct rows. The null selection, grouping and
            // ordering mean every row comes back in the order SQLite returns it. For example,
            // stored fav_id values 1, 2, 3 produce the list 3, 2, 1.
            cursor = FavouritesDb.database.query(true, "dbfavourites",
                    new String[]{"`fav_id`", "`favourite`", "`pos`"}, null, null, null, null, null, null);
            // When there are no rows, list stays null and the empty view remains.
            if (cursor != null && cursor.getCount() > 0) {
                // read from the last row so the newest favourite comes first
                cursor.moveToLast();
                list = new ArrayList<>();
                // moveToPrevious on the first row moves the cursor before the first row, which
                // ends the loop after exactly getCount items.
                while (!cursor.isBeforeFirst()) {
                    list.add(new FavouriteItem(cursor.getInt(cursor.getColumnIndex("fav_id")),
                            cursor.getString(cursor.getColumnIndex("favourite")),
                            cursor.getInt(cursor.getColumnIndex("pos"))));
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
        // The empty ArrayList created above is discarded here; favourites is either null or the
        // list that was read.
        favourites = list;
        // With no favourites, no layout manager or adapter is set, and the list and empty view
        // keep the visibility the layout gives them.
        if (favourites != null && favourites.size() > 0) {
            sentenceList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            sentenceList.setLayoutManager(new LinearLayoutManager(FavouritesActivity_Hub.this, RecyclerView.VERTICAL, false));
            // The adapter gets the same list object, so changes to favourites are visible to it.
            favouritesAdapter = new FavouriteAdapter(FavouritesActivity_Hub.this, favourites);
            sentenceList.setAdapter(favouritesAdapter);

        }


        // Second request for the same ad unit, wired to the screen listeners rather than the dialog
        // ones.
        if (preferences.getTransactionDetails().equals("") && preferences.getProductId().equals("")) {
            String adUnitId = getString(R.string.nativeFavourte);
            r.b(this, "context cannot be null");
            cc2 adClient = nc2.instance.client;
            t9 adapterFactory = new t9();
            uc2 adLoaderBuilder = new jc2(adClient, this, adUnitId, adapterFactory).a(this, false);
            FavouritesScreenAdLoadedListener nativeAdListener = new FavouritesScreenAdLoadedListener(this);
            try {
                adLoaderBuilder.a(new w3(nativeAdListener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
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
            FavouritesScreenAdFailedListener adListener = new FavouritesScreenAdFailedListener(this);
            try {
                adLoaderBuilder.b(new ob2(adListener));
            } catch (RemoteException e) {
                e_2.d("Failed to set AdListener.", e);
            }
            AdLoader adLoader;
            try {
                adLoader = new AdLoader(this, adLoaderBuilder.s1());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
                adLoader = null;
            }
            AdUtil.loadAd(adLoader);
        }


        // The delete button is wired last, after the dialog view, preferences and placeholder it
        // relies on have been set.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialog(FavouritesActivity_Hub.this);

            }
        });


    }


    /**
     * dialog for deleting all favourites
     *
     * @param favouritesActivity the activity showing the dialog
     */

    public static void showDeleteDialog(FavouritesActivity_Hub favouritesActivity) {
        // Static, and works on whichever activity instance is passed in; preferences and
        // adPlaceholder must already be set by onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(favouritesActivity);

        // Re-inflates the view only if the field has been cleared; otherwise the view inflated in
        // onCreate is reused.
        if (favouritesActivity.dialogView == null) {
            favouritesActivity.dialogView = LayoutInflater.from(favouritesActivity).inflate(R.layout.favourite_delete_dialog, null);
        }
        final View dialogView = favouritesActivity.dialogView;

        // A reused view may still belong to the previous dialog's container. Adding a view that
        // already has a parent throws IllegalStateException, so the old parent is emptied first.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }

        // The placeholder shows only when no purchase value is stored and nativeAd has been set.
        if (favouritesActivity.preferences.getTransactionDetails().equals("") && favouritesActivity.preferences.getProductId().equals("")
                && favouritesActivity.nativeAd != null) {
            favouritesActivity.adPlaceholder.setVisibility(View.VISIBLE);
        } else {
            favouritesActivity.adPlaceholder.setVisibility(View.GONE);
        }


        Button okayButton = dialogView.findViewById(R.id.trans_btn_yes);
        Button cancelButton = dialogView.findViewById(R.id.trans_btn_no);

        // Both click listeners receive the activity, so they can reach dialog and the other public
        // fields.
        okayButton.setOnClickListener(new FavouritesClearClickListener(favouritesActivity));
        cancelButton.setOnClickListener(new FavouritesDismissClickListener(favouritesActivity));

        builder.setView(dialogView);
        // The builder creates a new AlertDialog on each call, and the field keeps only the latest
        // one.
        favouritesActivity.dialog = builder.create();
        favouritesActivity.dialog.setCancelable(true);
        // The transparent window background leaves only the inflated layout's own drawing visible.
        if (favouritesActivity.dialog.getWindow() != null)
            favouritesActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with setCancelable(true), the back key dismisses the dialog but touches outside
        // it do not.
        favouritesActivity.dialog.setCanceledOnTouchOutside(false);
        favouritesActivity.dialog.show();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the incoming context with LocaleHelper.onAttach before super, so resources and
        // getString calls go through the returned context.
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(context));
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; the list shows what was read in onCreate.
        super.onResume();

    }

    @Override
    public void onDestroy() {
        // nativeAd stays null whenever the purchase check skipped ads, hence the check before
        // calling it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
