/*
 * Robolectric tests that drive SpinActivity and ScratchActivity as a user would, then check what
 * they stored. Each test starts an activity with start and triggers a round with spin (a click on
 * the play button) or scratch (a sweep of touches over the card). It then reads the result dialog
 * and dismisses it with close, using either the single or the double button. Finally it checks the
 * counters and the balance, both in the preferences read by pref and on screen. Every step that
 * posts work to the main thread is followed by idle, so dialogs and view updates exist before any
 * assertion reads them.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.core.util.PrefsHelper;
import com.selrabex.freediamondsforfreefire.activity.ScratchActivity;
import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpinScratchTest {
    /**
     * Application context shared with the activities, so PrefsHelper values written here are the
     * ones the activities read on start.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    /**
     * A key that was never written reads as an empty string, which assertSpin and assertScratch
     * rely on for a zero balance.
     */
    private String pref(String k) { return PrefsHelper.getString(ctx, k); }
    private static String text(View v) { return ((TextView) v).getText().toString(); }
    private static String text(Dialog d, int id) { return text(d.findViewById(id)); }

    private static String daysAgo(int n) {
        // Formats the moment n whole days before now in the dd-MM-yyyy form kept under
        // last_date_spin. The long literal keeps n times a day's milliseconds out of int
        // arithmetic. daysAgo(0) is today, for which the activities do no refill.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis() - n * 86400000L));
    }

    private <T extends Activity> T start(Class<T> c) {
        // setup() takes the activity through create, start, resume and visible. A later call
        // builds a fresh instance that reads the preferences again, which the refill check depends
        // on.
        T a = Robolectric.buildActivity(c, new Intent(ctx, c).putExtra("value", "")).setup().get();
        idle();
        return a;
    }

    private static Dialog spin(SpinActivity a) {
        a.playButton.performClick();
        idle();
        // getLatestDialog gives the last dialog shown even if it is an old one, so callers check
        // isShowing or compare with assertSame.
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog scratch(ScratchActivity a) {
        View c = a.scratchCardLayout;
        // A fixed 200 by 200 size makes each cell of ScratchCardLayout's 10 by 10 grid 20 pixels
        // wide, so the touch points below land on known cells.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        c.measure(spec, spec);
        c.layout(0, 0, 200, 200);
        // One DOWN, then 99 MOVE events at the centre of every cell: i = 37 touches (150, 70),
        // which is column 7, row 3. Every cell gets cleared, past the 60 per cent at which the
        // card reports completion.
        for (int i = 0; i < 100; i++)
            c.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, i % 10 * 20 + 10, i / 10 * 20 + 10, 0));
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void close(Dialog d, int button) {
        d.findViewById(button).performClick();
        idle();
        // Proves the button itself dismisses the dialog.
        assertFalse(d.isShowing());
    }

    /**
     * With no chances left a round still opens the dialog, but with the chance-over title and the
     * points view hidden.
     */
    private void assertChanceOver(Dialog d) {
        assertTrue(d.isShowing());
        assertEquals(ctx.getString(R.string.today_chance_over), text(d, R.id.title_text_points));
        assertEquals(View.GONE, d.findViewById(R.id.points).getVisibility());
    }

    private void assertSpin(SpinActivity a, String left, int total) {
        assertEquals(left, pref("spin_count"));
        assertEquals(left, text(a.spinCountText));
        // A zero total means user_points was never written and reads as an empty string; otherwise
        // it holds the decimal sum.
        assertEquals(total == 0 ? "" : String.valueOf(total), pref("user_points"));
        assertEquals("Balance : " + pref("user_points"), text(a.balanceText));
        // Play is enabled again once the dialog is closed.
        assertTrue(a.playButton.isEnabled());
    }

    private void assertScratch(ScratchActivity a, String left, int total) {
        assertEquals(left, pref("scratch_count"));
        assertEquals(left, text(a.scratchCountText));
        // Prefixing 0 lets an unset balance parse as 0: "0" + "" gives 0, and "0" + "17" gives 17.
        assertEquals(total, Integer.parseInt("0" + pref("user_points")));
        assertEquals("Balance : " + pref("user_points"), text(a.guideText));
        // scratchReady returns to true after the dialog closes, allowing the next card.
        assertTrue(a.scratchReady);
    }

    @Test
    public void spinCreditsResultOnceOrTwiceThroughRewardAd() {
        SpinActivity a = start(SpinActivity.class);
        // A first start with no stored count offers five spins.
        assertEquals("5", text(a.spinCountText));
        Dialog d = spin(a);
        assertTrue(d.isShowing());
        // Play stays disabled while the result dialog is open.
        assertFalse(a.playButton.isEnabled());
        assertEquals(ctx.getString(R.string.you_won), text(d, R.id.title_text_points));
        int r = Integer.parseInt(text(d, R.id.points));
        assertEquals(String.valueOf(r), a.spinResult);
        // The result lies in 1..9, so the 0 slice is never picked.
        assertTrue(r >= 1 && r <= 9);
        // Matches the end angle of WheelView.a: five full turns minus the slice centre. For r = 4
        // the wheel ends at 1800 - 4.5 * 36 = 1638 degrees.
        assertEquals(1800 - (r + .5f) * 36, a.luckyWheel.getRotation(), .01f);
        // The single button credits r once and uses one spin, taking the count from 5 to 4.
        close(d, R.id.add_btn);
        assertSpin(a, "4", r);

        d = spin(a);
        int r2 = Integer.parseInt(text(d, R.id.points));
        close(d, R.id.add_btn_2);
        // The double button credits twice: with r = 4 and r2 = 7 the balance becomes 4 + 14 = 18,
        // and 3 spins remain.
        assertSpin(a, "3", r + 2 * r2);
    }

    @Test
    public void spinOfflineSpinsWithoutAdAndHasNoDoubleButton() {
        // With no active network the spin still happens and is credited once, but the double
        // button is hidden.
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SpinActivity a = start(SpinActivity.class);
        Dialog d = spin(a);
        assertEquals(View.GONE, d.findViewById(R.id.add_btn_2).getVisibility());
        int r = Integer.parseInt(a.spinResult);
        close(d, R.id.add_btn);
        assertSpin(a, "4", r);
    }

    @Test
    public void spinWithNoneLeftCreditsNothingUntilDailyRefill() {
        PrefsHelper.putString(ctx, "spin_count", "0");
        // A zero count with today's date means the start does no refill.
        PrefsHelper.putString(ctx, "last_date_spin", daysAgo(0));
        SpinActivity a = start(SpinActivity.class);
        assertEquals("0", text(a.spinCountText));
        // Both buttons must credit nothing and leave the count at zero.
        for (int button : new int[]{R.id.add_btn, R.id.add_btn_2}) {
            Dialog d = spin(a);
            assertChanceOver(d);
            close(d, button);
            assertSpin(a, "0", 0);
        }

        // A last date three days back makes the next start refill the count to five and store
        // today's date.
        PrefsHelper.putString(ctx, "last_date_spin", daysAgo(3));
        a = start(SpinActivity.class);
        assertEquals("5", text(a.spinCountText));
        assertEquals("5", pref("spin_count"));
        assertEquals(daysAgo(0), pref("last_date_spin"));
    }

    @Test
    public void scratchCreditsPointsOnceOrTwiceAndIgnoresCompletionWhileOpen() {
        ScratchActivity a = start(ScratchActivity.class);
        assertEquals("5", text(a.scratchCountText));
        Dialog d = scratch(a);
        assertTrue(d.isShowing());
        // The card cannot be scratched again while the dialog is open.
        assertFalse(a.scratchReady);
        int p = Integer.parseInt(text(d, R.id.points));
        close(d, R.id.add_btn);
        assertScratch(a, "4", p);

        d = scratch(a);
        assertTrue(d.isShowing());
        int p2 = Integer.parseInt(text(d, R.id.points));
        // A second completion while the dialog is open must neither open another dialog nor change
        // the pending points.
        a.onScratchComplete();
        assertSame(d, ShadowDialog.getLatestDialog());
        assertEquals(String.valueOf(p2), a.pendingPoints);
        close(d, R.id.add_btn_2);
        // Double credit after a single one: the balance is p + 2 * p2, and two cards have been
        // used.
        assertScratch(a, "3", p + 2 * p2);
    }

    @Test
    public void scratchWithNoneLeftShowsChanceOverAndCreditsNothing() {
        // The same no-chances setup as for spins, using the scratch keys.
        PrefsHelper.putString(ctx, "scratch_count", "0");
        PrefsHelper.putString(ctx, "last_date_scratch", daysAgo(0));
        ScratchActivity a = start(ScratchActivity.class);
        assertEquals("0", text(a.scratchCountText));
        for (int button : new int[]{R.id.add_btn, R.id.add_btn_2}) {
            Dialog d = scratch(a);
            assertChanceOver(d);
            close(d, button);
            assertScratch(a, "0", 0);
        }
    }
}
