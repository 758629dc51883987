/*
 * Tests SettingActivity's share, privacy, terms and version cards and ReferAndEarn's code sharing.
 * Stored strings in "app_prefs" supply the web addresses and refer code, and tap returns the
 * intent started by a click so each case can inspect its action, type and extras. The main-looper
 * clock is advanced by hand to get past the share lock.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.selrabex.freediamondsforfreefire.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsReferTest {
    /**
     * The store page address for the app's package; every shared text must end with it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.selrabex.freediamondsforfreefire";

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void pref(String k, String v) {
        app().getSharedPreferences("app_prefs", 0).edit().putString(k, v).commit();
    }

    /**
     * Returns the next recorded start, or null when the click started nothing.
     */
    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Advances main-looper time by 1.5 s, past the one-second share window.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void shareOpensChooserOncePerSecond() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Moves time past the window before the first tap so that tap is not treated as a repeat.
        later();
        Intent chooser = tap(a, R.id.card_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        // A second tap inside the window starts nothing.
        assertNull(tap(a, R.id.card_share_app));
        later();
        assertNotNull(tap(a, R.id.card_share_app));
    }

    @Test
    public void privacyAndTermsOpenWebViewWithStoredAddress() {
        pref("privacyPolicy", "https://example.com/p");
        pref("termsAndCondition", "https://example.com/t");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent in = tap(a, R.id.card_privacy);
        assertEquals(WebViewActivity.class.getName(), in.getComponent().getClassName());
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, in).setup().get();
        // The web screen loads the address from the "webString" extra, with JavaScript enabled.
        assertEquals("https://example.com/p", shadowOf(w.webView).getLastLoadedUrl());
        assertTrue(w.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://example.com/t", tap(a, R.id.card_terms).getStringExtra("webString"));
    }

    @Test
    public void offlineToastAndVersion() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // dis_4 shows the version, and the version card repeats it as a toast.
        assertEquals("1.0", ((TextView) a.findViewById(R.id.dis_4)).getText().toString());
        tap(a, R.id.card_version);
        assertEquals("1.0", ShadowToast.getTextOfLatestToast());
        // Once the device is offline, privacy and terms start nothing and show a toast instead.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.card_privacy, R.id.card_terms}) {
            ShadowToast.reset();
            assertNull(tap(a, id));
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void referShowsAndSharesCode() {
        pref("user_reffer_code", "AB12CD");
        ReferAndEarn a = Robolectric.buildActivity(ReferAndEarn.class).setup().get();
        assertEquals("AB12CD", ((TextView) a.findViewById(R.id.code)).getText().toString());
        Intent send = tap(a, R.id.card_refer_buttton);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The code appears between quotes and spaces, and the store address closes the text.
        assertTrue(text, text.contains("' AB12CD '") && text.endsWith(STORE));
        // The refer screen must also add one banner to its container.
        assertEquals(1, a.bannerContainer.getChildCount());
    }
}
