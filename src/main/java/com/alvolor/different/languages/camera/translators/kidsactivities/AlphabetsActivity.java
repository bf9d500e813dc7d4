/*
 * Shows one kids' learning category picked by intent extras: a looping ViewPager of
 * picture-and-word pages or, for pos4, a month and weekday list. onCreate fills the shared items
 * or months list and loads two interstitials and a native ad when AppPreferences holds no
 * transaction details or product id. It then wires the pager, loop listeners, auto-play switch and
 * tab buttons. Auto-play moves pages from Timer ticks that are posted to the UI thread and gated
 * by the static autoPlay flag. ItemPagerAdapter builds pages from items and starts a SpeakTextTask
 * on a new thread. Static counters in KidsActivity pick which back press shows an interstitial.
 */
package com.alvolor.different.languages.camera.translators.kidsactivities;

import a.b.k.r;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.alphabets.listener.AlphabetsAdFailedListener;
import app.alphabets.listener.AlphabetsAdLoadedListener;
import app.alphabets.listener.AlphabetsVideoCallback;
import app.alphabets.listener.AnimalsAdFailedListener;
import app.alphabets.listener.AnimalsAdLoadedListener;
import app.alphabets.listener.MonthsDaysAdFailedListener;
import app.alphabets.listener.MonthsDaysAdLoadedListener;
import app.alphabets.listener.NumbersAdFailedListener;
import app.alphabets.listener.NumbersAdLoadedListener;
import app.alphabets.listener.PlainPageTransformer;
import app.alphabets.listener.PlayWordClickListener;
import app.alphabets.listener.RepeatMenuClickListener;
import app.alphabets.listener.SpeakTextTask;
import app.favourites.speech.SpeakAdapter;
import app.favourites.speech.SpeakTimesAdapter;
import app.model.KidsPageItem;
import app.model.MonthItem;
import app.model.WeekDayItem;
import app.prefs.AppPreferences;
import app.utils.AppUtils;

import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.d1;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.ob2;
import b.d.b.b.i.a.p3;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.w3;

import com.blastvoice.speak.languages.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AlphabetsActivity extends AppCompatActivity {
    /**
     * Category selectors read from the extras pos1 to pos5, each left at 0 when extras are
     * missing. onCreate tests them in the order alphabets, numbers, animals, months, misc, so the
     * first matching value decides the screen, and onBackPressed uses them to pick an ad group.
     */
    public int alphabetsPos;
    public int numbersPos;
    public int animalsPos;
    public int monthPos, miscPos;
    /**
     * Interstitial for the alphabets, numbers and animals screens, shown on every second back
     * press there. It stays null when onCreate skips ad loading.
     */
    public InterstitialAd anaInterstitialAd;
    /**
     * Interstitial for the months and misc screens, shown by the same back-press rule. It is also
     * null when onCreate skips ad loading.
     */
    public InterstitialAd mmInterstitialAd;
    /**
     * Native ad currently on screen for the misc category; loadNativeAd's listener destroys the
     * previous one before replacing it, and onDestroy destroys the last one.
     */
    public UnifiedNativeAd nativeAd;
    /**
     * Page data for the pager. The first and last entries repeat pages from the other end of the
     * list so the loop listeners can jump. ItemPagerAdapter and the auto-play ticks read this same
     * list.
     */
    public List<KidsPageItem> items;
    public ViewPager viewPager;
    /**
     * Tab labels on the months screen. The selected tab gets the kids_tab_selected color and the
     * other gets kids_tab_unselected.
     */
    public TextView dayText, monthText;
    public TextView titleText;
    public Spinner spinner;
    /**
     * Data for the month and weekday tabs. Each tab click clears and refills its own list before a
     * new adapter is made over it.
     */
    public List<MonthItem> months;
    public List<WeekDayItem> weekDays;
    public RecyclerView monthDaysList;
    public LinearLayout monthDaysLayout;
    public SpeakAdapter monthAdapter;
    public SpeakTimesAdapter weekDayAdapter;
    public AppPreferences prefs;
    public FrameLayout adContainer;
    public LinearLayout adPlaceholder, adLayout, switchLayout;
    /**
     * Static, so one value is shared by every instance of this activity and is not reset by a new
     * onCreate. Each auto-play tick checks it on the UI thread before moving the page.
     */
    public static boolean autoPlay = true;
    public SwitchCompat autoPlaySwitch;
    /** The running auto-play timer; cancelled when the switch changes again and at destroy. */
    public Timer autoPlayTimer;
    /**
     * Built when the activity is constructed on the main thread, so its delayed runnables run
     * there. It is used here for the 500 ms loop jumps.
     */
    public Handler handler = new Handler();
    public LinearLayout monthButton, daysButton;
    public MediaPlayer mediaPlayer;
    /**
     * Most recent unsupported-language dialog. Its cancel button dismisses whatever this field
     * holds at click time.
     */
    public AlertDialog dialog;

    /**
     * Sets up the whole screen in one pass. The category branches only fill data and start ads.
     * The pager setup after them runs for every category, including months, where items stays
     * empty and the pager is hidden.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, so only the selector the caller actually set
            // takes its category number.
            alphabetsPos = extras.getInt("pos1");
            numbersPos = extras.getInt("pos2");
            animalsPos = extras.getInt("pos3");
            monthPos = extras.getInt("pos4");
            miscPos = extras.getInt("pos5");
        }
        // This must run before the findViewById calls below, because they look up views in this
        // layout.
        setContentView(R.layout.activity_alphabets);

        prefs = new AppPreferences(this);

        // Interstitials load only when both stored values are empty strings. Any stored
        // transaction details or product id skip both, leaving the two fields null.
        if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
            anaInterstitialAd = new InterstitialAd(this);
            anaInterstitialAd.setAdUnitId(getString(R.string.ANA_Interstitial));

            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Loading starts at creation so the ad can be ready when the user backs out.
            // onBackPressed shows it only if isLoaded() returns true.
            anaInterstitialAd.loadAd(adRequest);

            mmInterstitialAd = new InterstitialAd(this);
            mmInterstitialAd.setAdUnitId(getString(R.string.MM_Interstitial));

            AdRequest mmk = new AdRequest.Builder()
                    .build();

            mmInterstitialAd.loadAd(mmk);
        }


        adPlaceholder = findViewById(R.id.progress_show_id);
        adLayout = findViewById(R.id.ad_advertis_layout);
        switchLayout = findViewById(R.id.switch_layout_id);
        autoPlaySwitch = findViewById(R.id.switch1);

        dayText = findViewById(R.id.text_id_day);
        monthText = findViewById(R.id.text_id_month);
        titleText = findViewById(R.id.tool_text_id);
        monthDaysLayout = findViewById(R.id.layout_month_days_id);
        spinner = findViewById(R.id.alphabets_spinner_id);
        viewPager = findViewById(R.id.rvItems);

        monthButton = findViewById(R.id.month_layout_btn);
        daysButton = findViewById(R.id.days_layout_btn);
        monthDaysList = findViewById(R.id.rv_month_days_id);

        // The three lists start empty. One category branch then fills one of them, and
        // populateMonths depends on months being empty on its first call.
        months = new ArrayList<>();
        weekDays = new ArrayList<>();
        items = new ArrayList<>();
        // Frame that receives the native ad view. It is hidden together with adLayout when ads are
        // skipped.
        adContainer = findViewById(R.id.drive_frame_main);

        if (alphabetsPos == 1) {
            titleText.setText(getString(R.string.alphabets));
            // The stored category is read later by the auto-play switch to pick a loop listener
            // and timer. A value of 1 selects AlphabetLoopListener.
            prefs.setKidsCategory(alphabetsPos);
            // Alphabet pages have 28 entries, indexes 0 to 27. Entry 0 repeats zip (26) and entry
            // 27 repeats apple (1), which AlphabetLoopListener uses for its wrap jumps.
            items.add(new KidsPageItem(getString(R.string.zip), R.drawable.zip, 0));
            items.add(new KidsPageItem(getString(R.string.apple), R.drawable.apple, 1));
            items.add(new KidsPageItem(getString(R.string.buss), R.drawable.bus, 2));
            items.add(new KidsPageItem(getString(R.string.cup), R.drawable.cup, 3));
            items.add(new KidsPageItem(getString(R.string.doll), R.drawable.doll, 4));
            items.add(new KidsPageItem(getString(R.string.egg), R.drawable.egg, 5));
            items.add(new KidsPageItem(getString(R.string.food), R.drawable.food, 6));
            items.add(new KidsPageItem(getString(R.string.glass), R.drawable.glass, 7));
            items.add(new KidsPageItem(getString(R.string.hat), R.drawable.hat, 8));
            items.add(new KidsPageItem(getString(R.string.inkk), R.drawable.ink, 9));
            items.add(new KidsPageItem(getString(R.string.jugg), R.drawable.jug, 10));
            items.add(new KidsPageItem(getString(R.string.key), R.drawable.key, 11));

            items.add(new KidsPageItem(getString(R.string.leaf), R.drawable.leaf, 12));
            items.add(new KidsPageItem(getString(R.string.moon), R.drawable.moon, 13));
            items.add(new KidsPageItem(getString(R.string.nest), R.drawable.nest, 14));
            items.add(new KidsPageItem(getString(R.string.onion), R.drawable.onion, 15));
            items.add(new KidsPageItem(getString(R.string.parachutes), R.drawable.parachutes, 16));
            items.add(new KidsPageItem(getString(R.string.queen), R.drawable.queen, 17));
            items.add(new KidsPageItem(getString(R.string.rope), R.drawable.rope, 18));
            items.add(new KidsPageItem(getString(R.string.sun), R.drawable.sun, 19));
            items.add(new KidsPageItem(getString(R.string.tub), R.drawable.tub, 20));
            items.add(new KidsPageItem(getString(R.string.umbrella), R.drawable.umbrella, 21));
            items.add(new KidsPageItem(getString(R.string.van), R.drawable.van, 22));
            items.add(new KidsPageItem(getString(R.string.watermeln), R.drawable.watermelon, 23));
            items.add(new KidsPageItem(getString(R.string.xylophn), R.drawable.xylophone, 24));
            items.add(new KidsPageItem(getString(R.string.yoyo), R.drawable.yoyo, 25));
            items.add(new KidsPageItem(getString(R.string.zip), R.drawable.zip, 26));
            items.add(new KidsPageItem(getString(R.string.apple), R.drawable.apple, 27));


            // The same two stored values as the interstitial check decide whether this screen
            // loads a native ad.
            if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                // Build and start the native ad loader for the alphabets screen
                String adUnitId = getString(R.string.Native_one_ad);
                r.b(this, "context cannot be null");
                cc2 adClient = nc2.instance.client;
                t9 adapterCreator = new t9();
                uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterCreator).a(this, false);
                AlphabetsAdLoadedListener loadedListener = new AlphabetsAdLoadedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new w3(loadedListener));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
                }
                // Video in the native ad starts muted. The options are fully built before they are
                // handed to the loader.
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.videoOptions = videoOptions;
                NativeAdOptions adOptions = adOptionsBuilder.build();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new d1(adOptions));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
                }
                AlphabetsAdFailedListener failedCallback = new AlphabetsAdFailedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.b(new ob2(failedCallback));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
                }
                // If building throws, adLoader is set to null and is still passed to
                // AdUtil.loadAd. The same ending closes each of the four listener-class ad blocks.
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new AdLoader(this, loaderBuilder.s1());
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                app.ads.AdUtil.loadAd(adLoader);
            } else {
                // When a transaction or product id is stored, no request is made, and both the ad
                // frame and its surrounding layout are hidden.
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        } else if (numbersPos == 2) {
            titleText.setText(getString(R.string.number));
            prefs.setKidsCategory(numbersPos);
            // Number pages have 22 entries. Entry 0 repeats twenty_toys (20) and entry 21 repeats
            // one (1), the layout PageLoopListener is built for.
            items.add(new KidsPageItem(getString(R.string.twenty_toys), R.drawable.twenty_toys, 0));
            items.add(new KidsPageItem(getString(R.string.one), R.drawable.one_cricket_bat, 1));
            items.add(new KidsPageItem(getString(R.string.twoo), R.drawable.two_icecreams, 2));
            items.add(new KidsPageItem(getString(R.string.three), R.drawable.three_candells, 3));
            items.add(new KidsPageItem(getString(R.string.four), R.drawable.four_diamonds, 4));
            items.add(new KidsPageItem(getString(R.string.five), R.drawable.five_balloons, 5));
            items.add(new KidsPageItem(getString(R.string.six), R.drawable.six_pencils, 6));
            items.add(new KidsPageItem(getString(R.string.seven), R.drawable.seven_butterflies, 7));
            items.add(new KidsPageItem(getString(R.string.eight), R.drawable.eight, 8));
            items.add(new KidsPageItem(getString(R.string.nine), R.drawable.nine_gifts, 9));
            items.add(new KidsPageItem(getString(R.string.tenn), R.drawable.ten_donuts, 10));
            items.add(new KidsPageItem(getString(R.string.eleven), R.drawable.eleven, 11));

            items.add(new KidsPageItem(getString(R.string.twelve), R.drawable.twelve_stars, 12));
            items.add(new KidsPageItem(getString(R.string.thirteen), R.drawable.thrten_camera, 13));
            items.add(new KidsPageItem(getString(R.string.fourteen), R.drawable.forten_headphones, 14));
            items.add(new KidsPageItem(getString(R.string.fifteen), R.drawable.fiften_lamps, 15));
            items.add(new KidsPageItem(getString(R.string.sixteen), R.drawable.sixteen_flowers, 16));
            items.add(new KidsPageItem(getString(R.string.seventeen), R.drawable.seventeen_duck, 17));
            items.add(new KidsPageItem(getString(R.string.eighteen), R.drawable.eighteen, 18));
            items.add(new KidsPageItem(getString(R.string.nineteen), R.drawable.nineteen_teddy_bear, 19));
            items.add(new KidsPageItem(getString(R.string.twenty_toys), R.drawable.twenty_toys, 20));
            items.add(new KidsPageItem(getString(R.string.one), R.drawable.one_cricket_bat, 21));

            // Same steps as the alphabets block, with the second ad unit and the Numbers listener
            // classes.
            if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                // Build and start the native ad loader for the numbers screen
                String adUnitId = getString(R.string.Native_two_ad);
                r.b(this, "context cannot be null");
                cc2 adClient = nc2.instance.client;
                t9 adapterCreator = new t9();
                uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterCreator).a(this, false);
                NumbersAdLoadedListener loadedListener = new NumbersAdLoadedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new w3(loadedListener));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.videoOptions = videoOptions;
                NativeAdOptions adOptions = adOptionsBuilder.build();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new d1(adOptions));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
                }
                NumbersAdFailedListener failedCallback = new NumbersAdFailedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.b(new ob2(failedCallback));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new AdLoader(this, loaderBuilder.s1());
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                app.ads.AdUtil.loadAd(adLoader);
            } else {
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }
        } else if (animalsPos == 3) {

            titleText.setText(getString(R.string.animals));
            prefs.setKidsCategory(animalsPos);
            // Animal pages follow the same 22-entry layout: entry 0 repeats sparrow (20) and entry
            // 21 repeats catt (1).
            items.add(new KidsPageItem(getString(R.string.sparrow), R.drawable.sparrow, 0));
            items.add(new KidsPageItem(getString(R.string.catt), R.drawable.cat, 1));
            items.add(new KidsPageItem(getString(R.string.cow), R.drawable.cow, 2));
            items.add(new KidsPageItem(getString(R.string.crow), R.drawable.crow, 3));
            items.add(new KidsPageItem(getString(R.string.deer), R.drawable.deer, 4));
            items.add(new KidsPageItem(getString(R.string.dogg), R.drawable.dog, 5));
            items.add(new KidsPageItem(getString(R.string.eaglee), R.drawable.eagle, 6));
            items.add(new KidsPageItem(getString(R.string.elephant), R.drawable.elephant, 7));
            items.add(new KidsPageItem(getString(R.string.girafa), R.drawable.girafa, 8));
            items.add(new KidsPageItem(getString(R.string.goat), R.drawable.goat, 9));
            items.add(new KidsPageItem(getString(R.string.hen), R.drawable.hen, 10));
            items.add(new KidsPageItem(getString(R.string.horse), R.drawable.horse, 11));

            items.add(new KidsPageItem(getString(R.string.lion), R.drawable.lion, 12));
            items.add(new KidsPageItem(getString(R.string.owl), R.drawable.owl, 13));
            items.add(new KidsPageItem(getString(R.string.parrot), R.drawable.parrot, 14));
            items.add(new KidsPageItem(getString(R.string.peacock), R.drawable.peacock, 15));
            items.add(new KidsPageItem(getString(R.string.penguin), R.drawable.penguin, 16));
            items.add(new KidsPageItem(getString(R.string.pigen), R.drawable.pigeon, 17));
            items.add(new KidsPageItem(getString(R.string.quail), R.drawable.quail, 18));
            items.add(new KidsPageItem(getString(R.string.seagull), R.drawable.seagull, 19));
            items.add(new KidsPageItem(getString(R.string.sparrow), R.drawable.sparrow, 20));
            items.add(new KidsPageItem(getString(R.string.catt), R.drawable.cat, 21));

            // Same steps as the alphabets block, with the third ad unit and the Animals listener
            // classes.
            if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                // Build and start the native ad loader for the animals screen
                String adUnitId = getString(R.string.Native_three_ad);
                r.b(this, "context cannot be null");
                cc2 adClient = nc2.instance.client;
                t9 adapterCreator = new t9();
                uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterCreator).a(this, false);
                AnimalsAdLoadedListener loadedListener = new AnimalsAdLoadedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new w3(loadedListener));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.videoOptions = videoOptions;
                NativeAdOptions adOptions = adOptionsBuilder.build();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new d1(adOptions));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
                }
                AnimalsAdFailedListener failedCallback = new AnimalsAdFailedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.b(new ob2(failedCallback));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new AdLoader(this, loaderBuilder.s1());
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                app.ads.AdUtil.loadAd(adLoader);
            } else {
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }

        } else if (monthPos == 4) {
            // This is the only screen that hides the auto-play switch and the pager. It also never
            // calls prefs.setKidsCategory, so the stored value from an earlier screen remains.
            switchLayout.setVisibility(View.GONE);
            // The list takes the pager's place here, so items stays empty and the pager gets no
            // loop listener below.
            monthDaysLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);

            titleText.setText(getString(R.string.month_days));
            // The value is in scaled pixels, 16sp, which is how TextView.setTextSize(float) reads
            // it.
            titleText.setTextSize(16);
            // The months list is shown first, so the month tab starts highlighted.
            monthText.setTextColor(getResources().getColor(R.color.kids_tab_selected));

            populateMonths();

            // Same steps as the alphabets block, with the fourth ad unit and the MonthsDays
            // listener classes.
            if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {
                // Build and start the native ad loader for the months and days screen
                String adUnitId = getString(R.string.Native_four_ad);
                r.b(this, "context cannot be null");
                cc2 adClient = nc2.instance.client;
                t9 adapterCreator = new t9();
                uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterCreator).a(this, false);
                MonthsDaysAdLoadedListener loadedListener = new MonthsDaysAdLoadedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new w3(loadedListener));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
                }
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                videoOptionsBuilder.startMuted = true;
                VideoOptions videoOptions = videoOptionsBuilder.build();
                NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
                adOptionsBuilder.videoOptions = videoOptions;
                NativeAdOptions adOptions = adOptionsBuilder.build();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.a(new d1(adOptions));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
                }
                MonthsDaysAdFailedListener failedCallback = new MonthsDaysAdFailedListener(this);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.b(new ob2(failedCallback));
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.d("Failed to set AdListener.", e);
                }
                AdLoader adLoader;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    adLoader = new AdLoader(this, loaderBuilder.s1());
                } catch (RemoteException e) {
                    b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                app.ads.AdUtil.loadAd(adLoader);
            } else {
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }

            // A vertical list of the 12 months that populateMonths just added, shown through
            // SpeakAdapter.
            monthDaysList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            if (null != months && months.size() > 0) {
                monthAdapter = new SpeakAdapter(this, months);
                monthDaysList.setAdapter(monthAdapter);
            }

        } else if (miscPos == 5) {
            titleText.setText(getString(R.string.miscellance));
            prefs.setKidsCategory(miscPos);
            // Misc pages use the same 22-entry layout: entry 0 repeats trophy (20) and entry 21
            // repeats airplan (1).
            items.add(new KidsPageItem(getString(R.string.trophy), R.drawable.trophy, 0));
            items.add(new KidsPageItem(getString(R.string.airplan), R.drawable.airplane, 1));
            items.add(new KidsPageItem(getString(R.string.alarm), R.drawable.alarm, 2));
            items.add(new KidsPageItem(getString(R.string.ambulance), R.drawable.ambulance, 3));
            items.add(new KidsPageItem(getString(R.string.bicycle), R.drawable.bicycle, 4));
            items.add(new KidsPageItem(getString(R.string.bulb), R.drawable.bulb, 5));
            items.add(new KidsPageItem(getString(R.string.carrr), R.drawable.car, 6));
            items.add(new KidsPageItem(getString(R.string.comb), R.drawable.comb, 7));
            items.add(new KidsPageItem(getString(R.string.computr), R.drawable.computer, 8));
            items.add(new KidsPageItem(getString(R.string.footbal), R.drawable.football, 9));
            items.add(new KidsPageItem(getString(R.string.gamepad), R.drawable.gamepad, 10));
            items.add(new KidsPageItem(getString(R.string.helicptr), R.drawable.helicopter, 11));

            items.add(new KidsPageItem(getString(R.string.laptopp), R.drawable.laptop, 12));
            items.add(new KidsPageItem(getString(R.string.laundry), R.drawable.laundry, 13));
            items.add(new KidsPageItem(getString(R.string.scootr), R.drawable.scooter, 14));
            items.add(new KidsPageItem(getString(R.string.speakr), R.drawable.speaker, 15));
            items.add(new KidsPageItem(getString(R.string.table), R.drawable.table, 16));
            items.add(new KidsPageItem(getString(R.string.telvision), R.drawable.television, 17));
            items.add(new KidsPageItem(getString(R.string.toothbursh), R.drawable.toothbrush, 18));
            items.add(new KidsPageItem(getString(R.string.train), R.drawable.train, 19));
            items.add(new KidsPageItem(getString(R.string.trophy), R.drawable.trophy, 20));
            items.add(new KidsPageItem(getString(R.string.airplan), R.drawable.airplane, 21));

            if (prefs.getTransactionDetails().equals("") && prefs.getProductId().equals("")) {

                // Unlike the other screens, this one builds its native ad through loadNativeAd,
                // whose listeners are defined inline.
                loadNativeAd();
            } else {
                adContainer.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }

        }

        // Runs for every category. On the months screen the adapter gets an empty list and the
        // pager stays hidden.
        PlainPageTransformer pageTransformer = new PlainPageTransformer();
        ItemPagerAdapter pagerAdapter = new ItemPagerAdapter(items, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, pageTransformer);
        // Starting at page 1 skips the duplicate at 0. For alphabets that is apple, and for
        // numbers it is the one page.
        viewPager.setCurrentItem(1);

        // This loop listener is separate from the one each switch-on adds, and months get none.
        // The alphabet list has 28 entries against 22 for the others, so it needs its own listener
        // with different jump targets.
        if (alphabetsPos == 1) {
            viewPager.addOnPageChangeListener(new AlphabetLoopListener());

        } else if (numbersPos == 2) {
            viewPager.addOnPageChangeListener(new PageLoopListener());

        } else if (animalsPos == 3) {
            viewPager.addOnPageChangeListener(new PageLoopListener());

        } else if (miscPos == 5) {
            viewPager.addOnPageChangeListener(new PageLoopListener());

        }
        // The toolbar back arrow goes through onBackPressed, so it counts toward the same
        // interstitial counter. The back animation is then applied a second time.
        findViewById(R.id.back_open_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(R.anim.back_in,
                        R.anim.back_out);
            }
        });

        // setOnCheckedChangeListener does not fire for the switch's current state. Auto-play
        // therefore starts only when the user flips the switch, even though autoPlay starts as
        // true.
        autoPlaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each time the switch is turned on, a new Timer is created and another loop
                // listener is added to the pager. The timer before it stops first.
                if (autoPlayTimer != null) {
                    autoPlayTimer.cancel();
                }
                if (b) {
                    // The local final copy is what the tick runnable captures and cancels. The
                    // field copy lets the next toggle and onDestroy cancel the same timer.
                    final Timer timer = autoPlayTimer = new Timer();
                    autoPlay = true;
                    // These values match what onCreate stored with setKidsCategory: 1, 2, 3 or 5.
                    // Any other stored value starts no timer.
                    if (prefs.getKidsCategory() == 1) {
                        viewPager.addOnPageChangeListener(new AlphabetLoopListener());
                        // Ticks start after 1000 ms and repeat every 1000 ms on the Timer's own
                        // thread, so each page change is posted to the pager's UI thread. Example:
                        // at alphabet page 26 a tick selects 27, and AlphabetLoopListener jumps to
                        // 1 after 500 ms, before the next tick.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoPlay) {
                                            // The modulo keeps the index inside 0 to size-1. With
                                            // 28 alphabet items, 27 + 1 gives 0.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());
                                        } else {
                                            // A tick posted just before the switch was turned
                                            // off finds autoPlay false.
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        }, 1000, 1000);
                    } else if (prefs.getKidsCategory() == 2) {
                        // Categories 2, 3 and 5 share the 22-entry layout, so each branch pairs
                        // PageLoopListener with the same tick code.
                        viewPager.addOnPageChangeListener(new PageLoopListener());
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoPlay) {
                                            // Example for 22 items: from page 20 a tick gives 21,
                                            // which PageLoopListener sends back to 1 without
                                            // animation.
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());

                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        }, 1000, 1000);
                    } else if (prefs.getKidsCategory() == 3) {
                        viewPager.addOnPageChangeListener(new PageLoopListener());
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoPlay) {
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());

                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        }, 1000, 1000);
                    } else if (prefs.getKidsCategory() == 5) {
                        viewPager.addOnPageChangeListener(new PageLoopListener());
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                viewPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (autoPlay) {
                                            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % items.size());

                                        } else {
                                            timer.cancel();
                                            timer.purge();
                                        }
                                    }
                                });
                            }
                        }, 1000, 1000);
                    }
                } else {
                    // Turning the switch off stops the timer above and clears the shared flag.
                    autoPlay = false;
                    // Setting the page it is already on leaves the pager where it stopped.
                    viewPager.setCurrentItem(viewPager.getCurrentItem());
                }
            }
        });


        // Month tab. Clearing first keeps the list at exactly 12 entries, because populateMonths
        // only appends. Each click makes a new layout manager and adapter.
        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                months.clear();
                monthText.setTextColor(getResources().getColor(R.color.kids_tab_selected));
                dayText.setTextColor(getResources().getColor(R.color.kids_tab_unselected));
                populateMonths();
                monthDaysList.setLayoutManager(new LinearLayoutManager(AlphabetsActivity.this, LinearLayoutManager.VERTICAL, false));
                if (months != null && months.size() > 0) {
                    monthAdapter = new SpeakAdapter(AlphabetsActivity.this, months);
                    monthDaysList.setAdapter(monthAdapter);
                }
            }
        });

        // Day tab. The weekday list is rebuilt the same way, with seven entries from mondy at 0 to
        // sunday at 6, and shown through SpeakTimesAdapter in the same RecyclerView the months
        // use.
        daysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekDays.clear();
                dayText.setTextColor(getResources().getColor(R.color.kids_tab_selected));
                monthText.setTextColor(getResources().getColor(R.color.kids_tab_unselected));

                weekDays.add(new WeekDayItem(getString(R.string.mondy), 0));
                weekDays.add(new WeekDayItem(getString(R.string.tuesday), 1));
                weekDays.add(new WeekDayItem(getString(R.string.wednesdy), 2));
                weekDays.add(new WeekDayItem(getString(R.string.thursdy), 3));
                weekDays.add(new WeekDayItem(getString(R.string.friday), 4));
                weekDays.add(new WeekDayItem(getString(R.string.satureday), 5));
                weekDays.add(new WeekDayItem(getString(R.string.sunday), 6));
                monthDaysList.setLayoutManager(new LinearLayoutManager(AlphabetsActivity.this, LinearLayoutManager.VERTICAL, false));
                if (weekDays != null && weekDays.size() > 0) {
                    weekDayAdapter = new SpeakTimesAdapter(AlphabetsActivity.this, weekDays);
                    monthDaysList.setAdapter(weekDayAdapter);
                    // This has the same effect as notifyDataSetChanged on the adapter just set.
                    weekDayAdapter.mObservable.notifyChanged();
                }

            }
        });
    }

    /**
     * The base context is whatever LocaleHelper.onAttach returns for newBase, so the getString
     * calls in this screen read resources through it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(newBase));
    }


    /**
     * Appends twelve months with indexes 0 (january) to 11 (decembr) and never clears. Callers
     * must empty months first. onCreate relies on the list being newly created.
     */
    public final void populateMonths() {
        months.add(new MonthItem(getString(R.string.january), 0));
        months.add(new MonthItem(getString(R.string.feb), 1));
        months.add(new MonthItem(getString(R.string.march), 2));
        months.add(new MonthItem(getString(R.string.april), 3));
        months.add(new MonthItem(getString(R.string.may), 4));
        months.add(new MonthItem(getString(R.string.june), 5));
        months.add(new MonthItem(getString(R.string.july), 6));
        months.add(new MonthItem(getString(R.string.august), 7));
        months.add(new MonthItem(getString(R.string.september), 8));
        months.add(new MonthItem(getString(R.string.octobr), 9));
        months.add(new MonthItem(getString(R.string.novembr), 10));
        months.add(new MonthItem(getString(R.string.decembr), 11));

    }


    /**
     * The first back press of a pair only raises the counter for its screen group and closes the
     * screen. The second resets the counter, closes the screen and shows that group's interstitial
     * if it has loaded.
     */
    @Override
    public void onBackPressed() {
        if (alphabetsPos == 1 || numbersPos == 2 || animalsPos == 3) {
            // Example: with the counter at 0, a press raises it to 1 and falls through to a plain
            // close. The next back press from any of these three screens finds 1, resets it to 0
            // and shows the ad.
            if (KidsActivity.anaBackPressCount >= 1) {
                KidsActivity.anaBackPressCount = 0;
                // The screen is closed first and the interstitial is shown after. An ad that has
                // not loaded is skipped, but the counter has already been reset.
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_in,
                        R.anim.back_out);
                if (null != anaInterstitialAd && anaInterstitialAd.isLoaded()) {
                    anaInterstitialAd.show();
                }

                return;
            } else {
                KidsActivity.anaBackPressCount++;
            }
        } else if (monthPos == 4 || miscPos == 5) {
            if (KidsActivity.mmBackPressCount >= 1) {
                KidsActivity.mmBackPressCount = 0;
                getOnBackPressedDispatcher().onBackPressed();
                overridePendingTransition(R.anim.back_in,
                        R.anim.back_out);

                if (null != mmInterstitialAd && mmInterstitialAd.isLoaded()) {
                    mmInterstitialAd.show();
                }

                return;
            } else {
                KidsActivity.mmBackPressCount++;
            }
        }
        // Reached on the first press of a pair, or when no selector matched. It closes the screen
        // without an ad.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.back_in,
                R.anim.back_out);
    }

    /**
     * Releases the native ad and stops the auto-play Timer before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (autoPlayTimer != null) {
            autoPlayTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Builds one pager page per entry of the activity's items list. The page click listeners are
     * handed this adapter, and speak and showUnsupportedDialog are reached through it.
     */
    public class ItemPagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;
        public AlphabetsActivity activity;

        public ItemPagerAdapter(List<KidsPageItem> items, AlphabetsActivity activity) {
            // The constructor writes the list into the activity's items field, so getCount, page
            // binding and auto-play all read the same list.
            AlphabetsActivity.this.items = items;
            this.activity = activity;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * One page: the item's picture and word, the play button and the repeat count with its
         * menu button.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated without being attached, then added to the container by hand and
            // returned as the page key.
            View page = inflater.inflate(R.layout.kids_page, container, false);
            ((ImageView) page.findViewById(R.id.page_image)).setImageResource(items.get(position).imageResId);
            ((TextView) page.findViewById(R.id.page_word)).setText(items.get(position).word);
            TextView countView = page.findViewById(R.id.page_times);
            // Each page shows the repeat count stored in prefs when the page is built.
            // RepeatMenuClickListener is given this TextView.
            countView.setText(prefs.getRepeatCount());
            page.findViewById(R.id.page_play).setOnClickListener(new PlayWordClickListener(this, position));
            page.findViewById(R.id.page_repeat).setOnClickListener(new RepeatMenuClickListener(this, countView));
            container.addView(page);
            return page;
        }

        /**
         * Builds and shows the language_not_support dialog each time it is called, and stores it
         * in the activity's dialog field so its cancel image can dismiss it.
         */
        public final void showUnsupportedDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(AlphabetsActivity.this);
            LayoutInflater inflater = LayoutInflater.from(AlphabetsActivity.this);
            View dialogView = inflater.inflate(R.layout.language_not_support, null);
            ImageView dialogCancel = dialogView.findViewById(R.id.cancel);

            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // These settings go in before create(), which builds the dialog from the builder.
            builder.P.mView = dialogView;
            builder.P.mViewLayoutResId = 0;
            builder.P.mViewSpacingSpecified = false;
            dialog = builder.create();
            dialog.setCancelable(true);
            if (dialog.getWindow() != null) {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible. The null check covers a dialog without a window.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialog.show();

        }

        /**
         * Chooses one of three outcomes: the unsupported dialog when language equals the empty
         * string, a new thread running SpeakTextTask when online, or a toast otherwise. Any
         * exception in these steps is caught and dropped, so the caller gets no error back.
         */
        public static void speak(ItemPagerAdapter owner, int repeatCount, int index, String text, String language) {
            try {
                if (language.equals("")) {
                    owner.showUnsupportedDialog();
                    return;
                }
                if (AppUtils.isOnline(owner.activity) && AppUtils.isOnline(owner.activity)) {
                    // SpeakTextTask receives the adapter, text, language, index and repeat count.
                    // Starting it on a new thread keeps that work off the caller's thread.
                    Thread mThread = new Thread(new SpeakTextTask(owner, text, language, index, repeatCount));
                    mThread.start();

                } else {
                    // The offline message is the string resource pl, shown as a toast through
                    // AppUtils.
                    AppUtils.showToast(owner.activity, owner.activity.getString(R.string.pl));
                }
            } catch (Exception e) {
            }
        }

    }

    // Keeps the pager looping: the first and last pages repeat the opposite ends of the list.
    public class PageLoopListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * Wrap rule for 22 entries: landing on 0, the copy of 20, scrolls to 20 with animation
         * after 500 ms, and landing on 21, the copy of 1, snaps to 1 without animation. Any other
         * position does nothing.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(20, true);
                    }
                }, 500);
            } else if (position == 21) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(1, false);
                    }
                }, 500);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }
    }

    // Same looping as PageLoopListener, sized for the alphabet list.
    public class AlphabetLoopListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int state) {
        }

        /**
         * Wrap rule for 28 entries: landing on 0, the copy of zip at 26, scrolls to 26 after 500
         * ms, and landing on 27, the copy of apple at 1, snaps to 1 without animation.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(26, true);
                    }
                }, 500);
            } else if (position == 27) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(1, false);
                    }
                }, 500);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }
    }


    /**
     * Ad loader for the miscellaneous screen. Its failure listener ignores the error code, so on
     * failure adPlaceholder stays visible and nothing is added to the frame.
     */
    public final void loadNativeAd() {
        // The ad unit is Native_five_ad, which no other screen uses.
        String adUnitId = getString(R.string.Native_five_ad);
        r.b(this, "context cannot be null");
        cc2 adClient = nc2.instance.client;
        t9 adapterCreator = new t9();
        AdLoader adLoader = null;
        uc2 loaderBuilder = new jc2(adClient, this, adUnitId, adapterCreator).a(this, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedAd) {
                // The old ad is destroyed before the field is overwritten, so at most one loaded
                // ad stays referenced here.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedAd;
                // With a null parent the view has no layout params until addView places it in
                // adContainer.
                @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.medim_ad_recycler, null);
                populateNativeAdView(AlphabetsActivity.this, unifiedAd, adView);
                // Clearing the frame first keeps only one ad view in it, and the placeholder is
                // hidden once a real ad is in place.
                adContainer.removeAllViews();
                adPlaceholder.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(adView);

            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.a(new w3(loadedListener));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.startMuted = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.videoOptions = videoOptions;
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.a(new d1(adOptions));
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.d("Failed to specify native ad options", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };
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
            // If building throws, adLoader keeps its null starting value and is still passed to
            // AdUtil.loadAd.
            adLoader = new AdLoader(this, loaderBuilder.s1());
        } catch (RemoteException e) {
            b.d.b.b.e.r.e_2.c("Failed to build AdLoader.", e);
        }

        app.ads.AdUtil.loadAd(adLoader);
    }

    /**
     * Registers each asset view on adView, then fills or hides it according to whether the ad
     * supplies that asset, and finally binds the ad. The activity parameter is used only for the
     * video callback.
     */
    public static void populateNativeAdView(AlphabetsActivity activity, UnifiedNativeAd nativeAd,
                                            UnifiedNativeAdView adView) {
        // Hide the media view.
        ((MediaView) adView.findViewById(R.id.ad_media)).setVisibility(View.GONE);
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Tints the third layer of the rating drawable black. A drawable that is not a
        // LayerDrawable, or has fewer layers, throws here, and the catch leaves the bar untinted.
        try {
            LayerDrawable stars = (LayerDrawable) ((RatingBar) adView.findViewById(R.id.ad_stars)).getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);

        } catch (Exception ex) {
        }

        // Each asset follows one rule: null hides its view, and otherwise its text or image is
        // set. Headline and body set VISIBLE themselves, while the other present assets are filled
        // through AdUtil helpers with no visibility call here.
        if (nativeAd.getHeadline() == null) {
            adView.getHeadlineView().setVisibility(View.GONE);
        } else {
            adView.getHeadlineView().setVisibility(View.VISIBLE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) app.ads.AdUtil.callToActionView(adView, 0)).setText(nativeAd.getCallToAction());
        }

        // The icon check reads field icon of the ad viewed as p3, so this cast throws for an ad
        // object of any other class.
        p3 adImpl = (p3) nativeAd;
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            app.ads.AdUtil.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) app.ads.AdUtil.priceView(adView, 0)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) app.ads.AdUtil.storeView(adView, 0)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            app.ads.AdUtil.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            app.ads.AdUtil.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);

        }

        // This comes after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();
        // The closed callback is registered only when vc.hasVideoContent() returns true.
        if (vc.hasVideoContent()) {

            vc.setVideoLifecycleCallbacks(new AlphabetsVideoCallback(activity));

        }
    }

}
