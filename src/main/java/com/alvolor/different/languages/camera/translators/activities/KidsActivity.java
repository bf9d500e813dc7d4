/*
 * Shows a fullscreen menu of children's learning sections, each of which opens AlphabetsActivity
 * with a different intent extra, plus a pulsing image that opens an external store listing.
 * onCreate wires everything up. It starts two endless scale animators on the image. It then gives
 * each section tile a click handler that logs an event through LanguageCodes, plays the slide_btn
 * animation on the tapped tile, and starts the next activity only from that animation's end
 * callback. Back navigation and the locale-wrapped base context are handled by overrides outside
 * onCreate.
 */
package com.alvolor.different.languages.camera.translators.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.blastvoice.speak.languages.R;
import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;
import app.language.model.LanguageCodes;

public class KidsActivity extends AppCompatActivity {
    public static int anaBackPressCount = 0;
    public static int mmBackPressCount = 0;
    public ImageView adImage;


    @Override
    public void onBackPressed() {
        // Normal back handling runs first, then back_in/back_out replace the default transition
        // for leaving this screen.
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource this activity loads goes through the context returned by
        // LocaleHelper.onAttach, because that context replaces the base context before onCreate
        // runs.
        super.attachBaseContext(app.locale.LocaleHelper.onAttach(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before setContentView, so the layout is
        // inflated into a window that already hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kids_app);


        adImage = findViewById(R.id.ad_img);
        // Given one value, ofFloat animates from the view's current scaleX (normally 1) down to
        // 0.5. REVERSE with INFINITE repeat then runs it back up, so each 1000 ms leg halves or
        // restores the size and a full pulse takes 2 s.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(adImage, "scaleX", 0.5f);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setDuration(1000);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(adImage, "scaleY", 0.5f);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setDuration(1000);
        // Both animators share duration and repeat settings and start together, so X and Y stay in
        // step and the image scales evenly instead of stretching.
        scaleXAnimator.start();
        scaleYAnimator.start();


        // Each section tile follows the same pattern: log, animate the tile, then navigate when
        // the animation ends. The extra's key and value both name the section: alphabets pos1=1,
        // numbers pos2=2, animals pos3=3, month and days pos4=4, miscellaneous pos5=5.
        findViewById(R.id.alphabets_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageCodes.logEvent(KidsActivity.this, "AlphabetsActivity");
                // A fresh Animation is loaded per tap, so its listener belongs to this click only.
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos1", 1);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Starting the animation is what eventually triggers onAnimationEnd and so the
                // navigation.
                v.startAnimation(animation);

            }
        });

        findViewById(R.id.clock_ad_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a store listing through a plain ACTION_VIEW intent, handled by whichever
                // app claims that URI.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.night.clock.alarm.clock.free"));
                try {

                    // resolveActivity returns null when no installed app can handle the intent, so
                    // the tap then does nothing instead of throwing ActivityNotFoundException.
                    // Unlike the section tiles, this one neither logs nor animates.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(i);
                    }
                } catch (Exception e) {
                }
            }
        });

        findViewById(R.id.month_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LanguageCodes.logEvent(KidsActivity.this, "Month and Days");

                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        try {
                            Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos4", 4);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);

            }
        });

        findViewById(R.id.numbers_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LanguageCodes.logEvent(KidsActivity.this, "Numbers");
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos2", 2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);


            }
        });

        findViewById(R.id.animals_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LanguageCodes.logEvent(KidsActivity.this, "Animals");
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos3", 3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);


            }
        });

        findViewById(R.id.miscellaneous_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LanguageCodes.logEvent(KidsActivity.this, "Miscellaneous");
                final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(KidsActivity.this, AlphabetsActivity.class).putExtra("pos5", 5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                v.startAnimation(animation);


            }
        });

    }

}
