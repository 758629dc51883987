/*
 * Drives HomeActivity through its cards, back-press handling, daily check-in and rate task, with
 * balances kept as strings in the same "app_prefs" store the screen uses. Tests seed that store
 * before building the activity, tap views while draining the main looper, and then read started
 * intents, the latest dialog and the stored values. Taps that go through an interstitial are
 * detected by the Google ad object being replaced after the ad is shown.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrabex.freediamondsforfreefire.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

    /**
     * Returns the controller as well, so a test can drive the lifecycle further, such as pause and
     * resume.
     */
    private ActivityController<HomeActivity> controller() {
        return Robolectric.buildActivity(HomeActivity.class, new Intent(ctx, HomeActivity.class)).setup();
    }

    private HomeActivity home() {
        return controller().get();
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes one recorded start, returning null once none are left.
     */
    private static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * The most recently created dialog, or null if none was shown.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    /**
     * Today's date moved back by daysAgo days, in the dd-MM-yyyy form expected under "Last_Date";
     * day(0) is today.
     */
    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.getTime());
    }

    /**
     * An empty string means no points were ever stored.
     */
    private String points() {
        return prefs.getString("user_points", "");
    }

    @Test
    public void cardsReachTheirScreensThroughInterstitial() {
        HomeActivity h = home();
        // cards and screens are parallel arrays: a tap on cards[i] must open screens[i].
        View[] cards = {h.guideCard, h.withdrawCard, h.spinCard, h.scratchCard, h.referCard};
        Class<?>[] screens = {ActivityGuideForFree.class, WithDrawActivity.class, SpinActivity.class,
                ScratchActivity.class, ReferAndEarn.class};
        for (int i = 0; i < cards.length; i++) {
            // Each card needs a loaded ad beforehand, so the replacement below shows the ad was
            // actually used.
            Object ad = h.interstitialAd.googleAd;
            assertNotNull(ad);
            tap(cards[i]);
            // a shown and dismissed ad is replaced by a fresh load
            assertNotSame(ad, h.interstitialAd.googleAd);
            assertEquals(screens[i].getName(), started(h));
            assertNull(started(h));
        }
        Object ad = h.interstitialAd.googleAd;
        // The settings icon skips the interstitial, so the same ad object remains.
        tap(h.settingIcon);
        assertSame(ad, h.interstitialAd.googleAd);
        assertEquals(SettingActivity.class.getName(), started(h));
    }

    @Test
    public void offlineCardsTakeTheDirectPath() {
        // With no active network, the screen shows its offline dialog when created and never
        // builds an interstitial.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity h = home();
        Dialog offline = dialog();
        assertEquals("No Internet Connection", text(android.R.id.message));
        assertNull(h.interstitialAd);
        tap(h.spinCard);
        assertEquals(SpinActivity.class.getName(), started(h));
        // The task card does nothing while offline: no start and no new dialog.
        tap(h.taskCard);
        assertNull(started(h));
        assertSame(offline, dialog());
        // Check-in still works offline and pays 10 points.
        tap(h.dailyCheckInCard);
        assertEquals("10", text(R.id.points));
        tap(dialog().findViewById(R.id.add_btn));
        assertEquals("Balance : 10", h.balanceText.getText().toString());
        assertEquals(day(0), prefs.getString("Last_Date", ""));
    }

    @Test
    public void balanceShownAndRefreshedOnResume() {
        prefs.edit().putString("user_points", "7").commit();
        ActivityController<HomeActivity> c = controller();
        assertEquals("Balance : 7", c.get().balanceText.getText().toString());
        prefs.edit().putString("user_points", "12").commit();
        // The balance text is read again in onResume, so a new stored value shows after pause and
        // resume.
        c.pause().resume();
        assertEquals("Balance : 12", c.get().balanceText.getText().toString());
    }

    @Test
    public void backTwiceExits() {
        HomeActivity h = home();
        h.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(h.isFinishing());
        // the first press expires after 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        h.onBackPressed();
        assertFalse(h.isFinishing());
        h.onBackPressed();
        assertTrue(h.isFinishing());
    }

    @Test
    public void dailyCheckInPaysOncePerDay() {
        HomeActivity h = home();
        // With no "Last_Date" stored, the first check-in pays 10.
        tap(h.dailyCheckInCard);
        assertEquals(ctx.getString(R.string.you_won), text(R.id.title_text_points));
        assertEquals("10", text(R.id.points));
        tap(dialog().findViewById(R.id.add_btn));
        assertFalse(dialog().isShowing());
        assertEquals("10", points());
        assertEquals("Balance : 10", h.balanceText.getText().toString());
        assertEquals(day(0), prefs.getString("Last_Date", ""));

        tap(h.dailyCheckInCard);
        // A second check-in on the same day hides the points and pays nothing.
        assertEquals(ctx.getString(R.string.today_checkin_over), text(R.id.title_text_points));
        assertEquals(View.GONE, dialog().findViewById(R.id.points).getVisibility());
        // In this state add_btn_2 leaves the dialog open; only add_btn closes it, still without
        // paying.
        tap(dialog().findViewById(R.id.add_btn_2));
        assertTrue(dialog().isShowing());
        tap(dialog().findViewById(R.id.add_btn));
        assertFalse(dialog().isShowing());
        assertEquals("10", points());
        assertEquals(day(0), prefs.getString("Last_Date", ""));
    }

    @Test
    public void earlierCheckInPaysAgainAndDoubleCreditGoesThroughInterstitial() {
        // A "Last_Date" that cannot be parsed shows no dialog and is left unchanged.
        prefs.edit().putString("Last_Date", "garbage").commit();
        HomeActivity h = home();
        tap(h.dailyCheckInCard);
        assertNull(dialog());
        assertEquals("garbage", prefs.getString("Last_Date", ""));

        // Two days ago with a stored 5: the double button pays twice the 10 after an interstitial,
        // 5 + 2 * 10 = 25.
        prefs.edit().putString("Last_Date", day(2)).putString("user_points", "5").commit();
        tap(h.dailyCheckInCard);
        assertEquals("10", text(R.id.points));
        assertEquals(day(0), prefs.getString("Last_Date", ""));
        Object ad = h.interstitialAd.googleAd;
        tap(dialog().findViewById(R.id.add_btn_2));
        assertNotSame(ad, h.interstitialAd.googleAd);
        assertFalse(dialog().isShowing());
        assertEquals("25", points());
        assertEquals("Balance : 25", h.balanceText.getText().toString());

        // a gap of exactly a year pays too
        prefs.edit().putString("Last_Date", day(365)).commit();
        tap(h.dailyCheckInCard);
        assertEquals("10", text(R.id.points));
        assertEquals(day(0), prefs.getString("Last_Date", ""));
    }

    @Test
    public void rateDialogPaysOnce() {
        HomeActivity h = home();
        // The task card opens the rate dialog, whose rate button stays disabled until a star is
        // picked.
        tap(h.taskCard);
        Dialog d = dialog();
        assertTrue(d.isShowing());
        View rate = d.findViewById(R.id.btn_rate);
        assertFalse(rate.isEnabled());
        // The fourth star selects tip index 3 and enables the rate button.
        tap(d.findViewById(R.id.lav_star4));
        assertTrue(rate.isEnabled());
        assertEquals(ctx.getResources().getStringArray(R.array.rate_tips)[3], text(R.id.rate_tip));
        // Rating closes the dialog, stores rate = 1 and credits 50 points.
        tap(rate);
        assertFalse(d.isShowing());
        assertEquals(1, prefs.getInt("rate", 0));
        assertEquals("50", points());

        // Once rated, a tap opens no new dialog, shows a toast and pays nothing.
        tap(h.taskCard);
        assertSame(d, dialog());
        assertEquals("You already collect this Reward", ShadowToast.getTextOfLatestToast());
        assertEquals("50", points());
    }

    @Test
    public void withdrawCardOpensWithdrawShowingBalance() {
        prefs.edit().putString("user_points", "42").commit();
        HomeActivity h = home();
        tap(h.withdrawCard);
        Intent i = shadowOf(h).getNextStartedActivity();
        WithDrawActivity w = Robolectric.buildActivity(WithDrawActivity.class, i).setup().get();
        assertEquals("Balance : 42", w.balanceText.getText().toString());
        // The back button on the withdraw screen finishes it.
        tap(w.backButton);
        assertTrue(w.isFinishing());
    }
}
