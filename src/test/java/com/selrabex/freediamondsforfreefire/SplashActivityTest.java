/*
 * Robolectric tests of SplashActivity's start-up. They check which settings it writes into the
 * app_prefs shared preferences and that its referral code survives a second start. They also check
 * what it shows without a network and how its update dialog opens the stored link. The tests read
 * and write app_prefs directly through prefs, so values planted before checkAppUpdate are the ones
 * it compares and uses. startOffline clears the network before setup, because the connection is
 * checked during start-up.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selrabex.freediamondsforfreefire.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

    private SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private SplashActivity startOffline() {
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return start();
    }

    @Test
    public void startStoresSettingsAndKeepsReferralCode() {
        start();
        assertEquals("https://www.example.com/privacy-policy", prefs.getString("privacyPolicy", null));
        assertEquals("https://www.example.com/terms-and-conditions", prefs.getString("termsAndCondition", null));
        // The stored version code is 1, which is why update plants 2 to count as newer.
        assertEquals("1", prefs.getString("versionCode", null));
        String code = prefs.getString("user_reffer_code", "");
        // Six upper-case letters or digits. The second start must keep it, so a code is made only
        // when none is stored.
        assertTrue(code, code.matches("[A-Z0-9]{6}"));
        start();
        assertEquals(code, prefs.getString("user_reffer_code", ""));
    }

    @Test
    public void offlineShowsDialogAndStartsNothing() {
        SplashActivity a = startOffline();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        // The positive button only closes the dialog: the activity neither finishes nor starts
        // another screen.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private Intent update(SplashActivity a, String link) {
        // Version 2 is above the stored 1, so checkAppUpdate shows the update dialog with
        // updateMessage as its text.
        prefs.edit().putString("versionCode", "2").putString("updateMessage", "Get v2")
                .putString("updateLink", link).apply();
        a.checkAppUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Get v2", ((TextView) d.findViewById(R.id.txtDescription)).getText().toString());
        // Back must not dismiss the dialog; only the update button does.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.btnupdate).performClick();
        assertFalse(d.isShowing());
        // Returns the intent the button started, or null if it started none.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonOpensLink() {
        SplashActivity a = startOffline();
        Intent web = update(a, "example.com/x");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("http://example.com/x"), web.getData());
        // A link that already has a scheme opens unchanged.
        assertEquals(Uri.parse("https://example.com/y"), update(a, "https://example.com/y").getData());
        // A link equal to the package name points at the store. While nothing resolves the market
        // intent, the button starts nothing.
        assertNull(update(a, ctx.getPackageName()));
        Uri market = Uri.parse("market://details?id=" + ctx.getPackageName());
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), new ResolveInfo());
        Intent store = update(a, ctx.getPackageName());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(market, store.getData());
    }
}
