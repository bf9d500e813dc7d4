/*
 * Acts as a full-screen menu that starts the app's other screens, each with the same slide
 * animation. The translator entry reuses onBackPressed, which starts MainActivity and finishes
 * this activity, so the drawer is not left under the main screen. The other entries start their
 * screen on top and keep the drawer below it.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.locale.LocaleHelper;

import com.alvolor.different.languages.camera.translators.MainActivity;
import com.blastvoice.speak.languages.R;

/**
 * Drawer panel that MainActivity opens after finishing itself. Each entry opens its screen; the
 * translator entry and back start MainActivity again, since nothing else lies behind the drawer.
 */
public class DrawerActivity_Hub extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_layout);
        findViewById(R.id.drawer_translator_id).setOnClickListener(this);
        findViewById(R.id.drawer_history_id).setOnClickListener(this);
        findViewById(R.id.drawer_favourites_id).setOnClickListener(this);
        findViewById(R.id.drawer_kids_id).setOnClickListener(this);
        findViewById(R.id.drawer_conversation_id).setOnClickListener(this);
        findViewById(R.id.drawer_privacy_id).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.drawer_translator_id:
                // Returning here skips the shared transition below, because onBackPressed has
                // already applied it.
                onBackPressed();
                return;
            case R.id.drawer_history_id:
                startActivity(new Intent(this, HistoryActivity_Hub.class));
                break;
            case R.id.drawer_favourites_id:
                startActivity(new Intent(this, FavouritesActivity_Hub.class));
                break;
            case R.id.drawer_kids_id:
                startActivity(new Intent(this, KidsActivity.class));
                break;
            case R.id.drawer_conversation_id:
                startActivity(new Intent(this, ConversationActivity_Hub.class));
                break;
            case R.id.drawer_privacy_id:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
        }
        // Runs for every case except the translator one. An unmatched id starts nothing and only
        // plays the animation.
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. A fresh MainActivity is started and this activity
        // finished instead, since nothing lies behind the drawer to return to.
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
