/*
 * Runs the splash screen and forwards to MainActivity after a delay. If both purchase strings in
 * the shared preferences file are empty, it shows the ads layout, starts an interstitial and a
 * native ad loading, and waits 6000 ms. Otherwise it shows the no-ads layout and waits 2000 ms.
 * The delayed task is posted in onResume and removed in onPause and onDestroy. When the task
 * fires, an interstitial that is already loaded is shown, and navigation waits for it to close.
 * Otherwise the screen navigates at once.
 */
package com.alvolor.different.languages.camera.translators;

import a.b.k.r;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import app.main.handlers.SplashNativeAdLoadedListener;
import b.d.b.b.e.r.e_2;
import b.d.b.b.i.a.cc2;
import b.d.b.b.i.a.jc2;
import b.d.b.b.i.a.nc2;
import b.d.b.b.i.a.t9;
import b.d.b.b.i.a.uc2;
import b.d.b.b.i.a.ve2;
import b.d.b.b.i.a.w3;

import com.blastvoice.speak.languages.R;
import com.facebook.ads.AudienceNetworkAds;
import com.alvolor.different.languages.camera.translators.constantshub.TemplateViewRelative;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity_Hub extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public TemplateViewRelative templateView;
    public LinearLayout noAdsLayout;
    public RelativeLayout adsLayout;
    public Handler handler;
    public Runnable delayedTask;
    public int delayMillis;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        SharedPreferences prefs = getSharedPreferences(getResources()
                .getString(com.blastvoice.speak.languages.R.string.app_name), Context.MODE_PRIVATE);
        prefs.edit();
        AudienceNetworkAds.initialize(this);
        ve2.b().a(SplashActivity_Hub.this, null , null);
        noAdsLayout=findViewById(com.blastvoice.speak.languages.R.id.show_second_layout);
        adsLayout=findViewById(com.blastvoice.speak.languages.R.id.show_one_layout);
        templateView=findViewById(com.blastvoice.speak.languages.R.id.my_template);

        // A Handler built with no arguments binds to the current thread's looper, here the main
        // thread, so delayedTask runs on the UI thread.
        handler = new Handler();
        delayedTask = new Runnable() {
            @Override
            public void run() {
                // This check is false when the ad is still loading or failed to load. It is also
                // false on the paid path, where interstitialAd is never created and stays null. In
                // both cases the else branch navigates at once.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            interstitialAd.loadAd(new AdRequest.Builder().build());
                            startActivity(new Intent(SplashActivity_Hub.this, MainActivity.class));
                            overridePendingTransition(com.blastvoice.speak.languages.R.anim.slide_in,
                                    com.blastvoice.speak.languages.R.anim.slide_out);
                            // Finishing the splash means pressing Back in MainActivity does not
                            // return here.
                            finish();
                        }
                    });
                }
                else {
                    startActivity(new Intent(SplashActivity_Hub.this, MainActivity.class));
                    overridePendingTransition(com.blastvoice.speak.languages.R.anim.slide_in,
                            com.blastvoice.speak.languages.R.anim.slide_out);
                    finish();
                }
            }
        };

        // Both keys must be empty for ads to run. These are the same keys that
        // AppPreferences.getTransactionDetails and getProductId read, so storing either value
        // switches to the 2000 ms ad-free path.
        if(prefs.getString("TransactionAppDetails", "").equals("")
                && prefs.getString("ProductIdForAppItems", "").equals("")) {
            noAdsLayout.setVisibility(View.GONE);
            adsLayout.setVisibility(View.VISIBLE);
            interstitialAd = new InterstitialAd(SplashActivity_Hub.this);
            interstitialAd.setAdUnitId(getString(com.blastvoice.speak.languages.R.string.splashIntersitial));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            // Build the native ad loader for the splash template
            String nativeAdUnitId = getString(com.blastvoice.speak.languages.R.string.splashNative);
            r.b(this, "context cannot be null");
            cc2 adsClient = nc2.instance.client;
            t9 adapterCreator = new t9();
            uc2 loaderBuilder = new jc2(adsClient, this, nativeAdUnitId, adapterCreator).a(this, false);
            SplashNativeAdLoadedListener nativeAdListener = new SplashNativeAdLoadedListener(this);
            try {
                // A RemoteException here is only logged, and the same builder is still used below.
                loaderBuilder.a(new w3(nativeAdListener));
            } catch (RemoteException e) {
                e_2.d("Failed to add google native ad listener", e);
            }
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(this, loaderBuilder.s1());
            } catch (RemoteException e) {
                e_2.c("Failed to build AdLoader.", e);
            }
            app.ads.AdUtil.loadAd(adLoader);
            // The longer wait gives both ads time to load. For example, onResume at 0 s fires the
            // task at 6 s.
            delayMillis = 6000;
        }
        else{
            // Set before onResume runs, so the posted delay is always 6000 or 2000 ms, never the
            // field's default of 0.
            delayMillis = 2000;
            noAdsLayout.setVisibility(View.VISIBLE);
            adsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task prevents a delayed startActivity from running after the activity is
        // destroyed.
        if (handler != null && delayedTask != null)
            handler.removeCallbacks(delayedTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause stops MainActivity from opening while the app is in the background.
        // For example, pausing 4 s into a 6 s wait and then resuming starts a new full 6 s wait.
        if (handler != null && delayedTask != null)
            handler.removeCallbacks(delayedTask);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume, so each return to the foreground restarts the full countdown
        // rather than continuing the old one.
        if (handler != null && delayedTask != null)
            handler.postDelayed(delayedTask, delayMillis);
    }
}
