/*
 * Sets up the multidex Application object. Every base context is wrapped by LocaleHelper.onAttach
 * before the framework uses it, so resources follow the chosen locale. onCreate hands AppInitTask
 * to a new single-thread executor, then starts Audience Network and Firebase on the main thread,
 * and subscribes to a messaging topic named after the package.
 */
package com.alvolor.different.languages.camera.translators;

import android.content.Context;

import androidx.multidex.MultiDexApplication;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executors;

/**
 * Extended Application class.
 */
public class App extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Executors.newSingleThreadExecutor().execute(new AppInitTask(this));
        // Each service has its own try block, so a failure in ad setup does not stop Firebase from
        // starting.
        try {
            AudienceNetworkAds.initialize(this);
            AdSettings.setMultiprocessSupportMode(AdSettings.MultiprocessSupportMode.MULTIPROCESS_SUPPORT_MODE_OFF);
        } catch (Exception ignored) {
        }
        try {
            FirebaseApp.initializeApp(this);
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        } catch (Exception ignored) {
        }
    }
}
