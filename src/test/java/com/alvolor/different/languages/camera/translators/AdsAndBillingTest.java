/*
 * Runs the splash and main activities under Robolectric and checks when ads appear and when
 * navigation happens around them. Interstitials are observed through each ad object's listener
 * field, which the tests expect to stay null until that ad is shown, and through the next started
 * intent the shadow records. Navigation waits on the main looper, as the null, then idle, then
 * class checks show. Billing is checked both ways: an owned product matching the package name
 * makes later launches ad-free, and a purchase result with a bad signature leaves both stored
 * values empty.
 */
package com.alvolor.different.languages.camera.translators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;
import com.alvolor.different.languages.camera.translators.activities.KidsActivity;
import com.blastvoice.speak.languages.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The plain ads, and the ad-free state that billing gives. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndBillingTest {

    /**
     * Runs every task already due on the main looper without moving the clock; delayed work needs
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Pops the next started intent, so each call consumes it, and a second call for the same start
     * returns null.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads the preferences file named by the app_name string, where the product and transaction
     * keys live.
     */
    private static SharedPreferences appPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getString(R.string.app_name), 0);
    }

    @Test
    public void splashShowsNativeAdThenMainOnlyAfterInterstitialCloses() {
        SplashActivity_Hub splash = Robolectric.buildActivity(SplashActivity_Hub.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, splash.adsLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.templateView.getVisibility());
        assertEquals("Plain ad", splash.templateView.headlineView.getText().toString());
        assertEquals("Open", splash.templateView.callToActionButton.getText().toString());
        // A rated ad shows its stars in the bar.
        splash.templateView.setNativeAd(new b.d.b.b.i.a.p3() {
            @Override
            public Double getStarRating() {
                return 4.0;
            }
        });
        assertEquals(4f, splash.templateView.ratingBar.getRating(), 0f);

        // Nothing starts before the clock moves. Six seconds later MainActivity must have been
        // started and the splash must be finishing.
        assertNull(startedClass(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The close callback was set after show() and is what navigated.
        assertNotNull(splash.interstitialAd.listener);
        assertEquals(MainActivity.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainInterstitialsShowAndCloseBeforeNavigation() {
        MainActivity activity = main();
        // The exit dialog carries the plain native ad.
        activity.onBackPressed();
        idle();
        assertEquals(1, activity.exitFrameLayout.getChildCount());
        assertEquals("Plain ad", ((TextView) activity.exitFrameLayout.findViewById(R.id.ad_headline)).getText().toString());
        activity.exitDialog.dismiss();

        activity.findViewById(R.id.history_btn_id).performClick();
        // Nothing starts until the posted work runs, so the class only appears after idling.
        assertNull(startedClass(activity));
        idle();
        assertEquals(HistoryActivity_Hub.class.getName(), startedClass(activity));

        activity.findViewById(R.id.kids_id).performClick();
        assertNull(startedClass(activity));
        idle();
        assertEquals(KidsActivity.class.getName(), startedClass(activity));

        activity.findViewById(R.id.Translator_btn_id).performClick();
        // The listener is null before each of the six send clicks and set after the sixth, so the
        // send interstitial shows on the sixth send.
        for (int press = 1; press <= 6; press++) {
            assertNull(activity.sendInterstitialAd.listener);
            activity.findViewById(R.id.send_layout).performClick();
        }
        assertNotNull(activity.sendInterstitialAd.listener);

        // Back from a mode shows the main interstitial and goes home at once.
        activity.onBackPressed();
        // Back from text mode shows the main interstitial but returns home at once, without
        // waiting for the ad to close.
        assertNotNull(activity.mainInterstitialAd.listener);
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
    }

    @Test
    public void ownedProductMakesTheAppAdFree() {
        MainActivity unpaid = main();
        // An empty product id is the unpaid state, in which the main interstitial is created.
        assertEquals("", unpaid.languagePrefs.getProductId());
        assertNotNull(unpaid.mainInterstitialAd);

        // The test's own call records the app's product with the billing stand-in.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The recorded productId equals the package name. After the next main(), the fixed product
        // and transaction values must appear under their preference keys.
        new b.b.a.a.a.c_2(unpaid, "", null).e.a(pkg, "{\"productId\":\"" + pkg + "\"}", "");
        main();
        assertEquals("myappproductid", appPrefs().getString("ProductIdForAppItems", ""));
        assertEquals("detailsads", appPrefs().getString("TransactionAppDetails", ""));

        SplashActivity_Hub splash = Robolectric.buildActivity(SplashActivity_Hub.class).setup().get();
        // With the product owned, the splash builds no interstitial, shows its no-ads layout and
        // hands over within two seconds.
        assertNull(splash.interstitialAd);
        assertEquals(View.VISIBLE, splash.noAdsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), startedClass(splash));

        MainActivity paid = main();
        // In the paid state there is no main interstitial, and back leaves the exit dialog's ad
        // frame hidden.
        assertNull(paid.mainInterstitialAd);
        paid.onBackPressed();
        assertEquals(View.GONE, paid.exitFrameLayout.getVisibility());
    }

    @Test
    public void purchaseResultWithBadSignatureIsRejected() {
        MainActivity activity = main();
        String pkg = activity.getPackageName();
        // The response code and the productId both match a real purchase, so only the signature is
        // left to cause the rejection.
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + pkg + "\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "c2lnbmF0dXJl");
        activity.onActivityResult(32459, Activity.RESULT_OK, data);
        idle();
        // The billing helper must not record the package, and neither preference may be filled.
        assertFalse(MainActivity.billingHelper.e.b.containsKey(pkg));
        assertEquals("", activity.languagePrefs.getProductId());
        assertEquals("", activity.languagePrefs.getTransactionDetails());
    }
}
