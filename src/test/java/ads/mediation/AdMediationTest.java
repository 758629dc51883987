/*
 * Runs the ad mediation code under Robolectric: how AdSettings fills its placement fields from
 * stored JSON or from string resources, and how the interstitial, native and banner loaders choose
 * between Google and Facebook for a given order string. All tests share one Activity and the
 * res/cb pair; cb writes each loader's success flag into res[0] so an assertion can read it after
 * the call. The helpers inter and banner build a manager or container for one order and return
 * what the test checks. AdSettings keeps its values in static fields, so one test clears them
 * before it applies the config.
 */
package ads.mediation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.activity.HomeActivity;
import com.selrabex.freediamondsforfreefire.activity.ReferAndEarn;
import com.selrabex.freediamondsforfreefire.activity.SplashActivity;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import app.ads.AdSettings;
import e.f.b.c.a.i_2;

@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {
    private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array, because the cb lambda can only capture an effectively final variable
     * but still needs to hand back the result.
     */
    private final boolean[] res = new boolean[1];
    private final NativeAdCallback cb = s -> res[0] = s;
    /**
     * The five order strings the loaders handle; "Unity" is used elsewhere as an order they do not
     * recognise.
     */
    private static final String[] ORDERS = {"Google", "Facebook", "Google_Fail_Facebook", "Facebook_Fail_Google", "Any"};

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Stores the JSON under "adsData" in "app_prefs", where applyAdConfig reads it; commit writes
     * at once, so the value is there before the next call.
     */
    private static void adsData(String json) {
        app().getSharedPreferences("app_prefs", 0).edit().putString("adsData", json).commit();
    }

    /**
     * Builds one placement entry, for example e("App_Open", "ga", "fa", "Any") gives
     * {"placement_name":"App_Open","google_id":"ga","facebook_id":"fa","show":"Any"}.
     */
    private static String e(String p, String g, String f, String s) {
        return "{\"placement_name\":\"" + p + "\",\"google_id\":\"" + g + "\",\"facebook_id\":\"" + f + "\",\"show\":\"" + s + "\"}";
    }

    @Test
    public void adConfigFromStoredJson() {
        // No entry names this placement, so "kept" must survive and prove that applyAdConfig
        // leaves unlisted fields alone.
        AdSettings.nativeHomeAdId = "kept";
        // Unknown_Place must be ignored, and Native_Spin_Activity appears twice; the expected
        // "gn"/"fn" values show that the later entry wins.
        adsData("[" + e("Interstitial_Weapons_Characters_Vehicles_Item_Click", "gw", "fw", "Facebook") + ","
                + e("Banner_Refer_And_Earn_Activity", "gb", "fb", "Google_Fail_Facebook") + ","
                + e("Unknown_Place", "x", "x", "x") + ","
                + e("App_Open", "ga", "fa", "Any") + ","
                + e("Native_Spin_Activity", "old", "old", "old") + ","
                + e("Native_Spin_Activity", "gn", "fn", "Facebook_Fail_Google") + "]");
        AdSettings.applyAdConfig(act, false);
        // google_id goes to the AdId field, facebook_id to the FallbackAdId field, and show to the
        // AdNetwork field.
        assertArrayEquals(new String[]{"gw", "fw", "Facebook", "gb", "fb", "Google_Fail_Facebook", "ga", "Any",
                        "gn", "fn", "Facebook_Fail_Google", "kept"},
                new String[]{AdSettings.interstitialWeaponsItemAdId, AdSettings.interstitialWeaponsItemFallbackAdId,
                        AdSettings.interstitialWeaponsItemAdNetwork, AdSettings.bannerReferAndEarnAdId,
                        AdSettings.bannerReferAndEarnFallbackAdId, AdSettings.bannerReferAndEarnAdNetwork,
                        AdSettings.appOpenAdId, AdSettings.appOpenAdNetwork, AdSettings.nativeSpinAdId,
                        AdSettings.nativeSpinFallbackAdId, AdSettings.nativeSpinAdNetwork, AdSettings.nativeHomeAdId});
    }

    @Test
    public void adConfigWithoutStoredJsonUsesResources() throws Exception {
        Field[] fields = AdSettings.class.getFields();
        // Blanks every public static field so leftovers from earlier tests cannot satisfy the
        // checks; set with a String requires every such field to be a String.
        for (Field f : fields) if (Modifier.isStatic(f.getModifiers())) f.set(null, "");
        AdSettings.applyAdConfig(act, false);
        for (Field f : fields) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
            String n = f.getName(), want;
            // With no stored JSON, every network field falls back to "Google".
            if (n.endsWith("AdNetwork")) want = "Google";
            else {
                // Maps a field to its resource key by prefix, and anything that is not
                // interstitial, native or banner counts as app open; for example
                // bannerReferAndEarnFallbackAdId gives KEY_FACEBOOK_BANNER and nativeSpinAdId
                // gives KEY_GOOGLE_NATIVE.
                String type = n.startsWith("interstitial") ? "INTER" : n.startsWith("native") ? "NATIVE"
                        : n.startsWith("banner") ? "BANNER" : "APP_OPEN";
                String key = "KEY_" + (n.contains("Fallback") ? "FACEBOOK_" : "GOOGLE_") + type;
                // Reads the R.string field named by the key to get the resource id, then the text
                // it holds.
                want = app().getString(R.string.class.getField(key).getInt(null));
            }
            assertEquals(n, want, f.get(null));
        }
    }

    /**
     * Returns how many times the dismiss callback fired once showAds had run; a null ready skips
     * loadAds, so showAds runs with nothing loaded.
     */
    private int inter(String order, String g, String f, Boolean ready) {
        int[] calls = new int[1];
        InterstitialAdManager m = new InterstitialAdManager(act, order, g, f, false, () -> calls[0]++);
        if (ready != null) {
            m.loadAds();
            // && binds tighter than ||, so "loaded" means a Google ad object exists, or a Facebook
            // ad exists and reports that it is loaded.
            assertEquals(order, ready, m.googleAd != null || m.facebookAd != null && m.facebookAd.isAdLoaded());
        }
        // Loading on its own must never fire the dismiss callback.
        assertEquals(order, 0, calls[0]);
        m.showAds();
        return calls[0];
    }

    @Test
    public void interstitialEachOrderDismissesOnce() {
        for (String o : ORDERS) assertEquals(o, 1, inter(o, "g", "f", true));
        // Fallback orders whose first network has an empty id must still load through the second
        // network.
        assertEquals(1, inter("Google_Fail_Facebook", "", "f", true));
        assertEquals(1, inter("Facebook_Fail_Google", "g", "", true));
    }

    @Test
    public void interstitialNothingLoadedCallsBackAtOnce() {
        // Even when nothing loaded, showAds must call back exactly once so the caller can move on.
        for (String o : ORDERS) assertEquals(o, 1, inter(o, "", "", false));
        assertEquals(1, inter("Unity", "g", "f", false));
        assertEquals(1, inter("Google", "g", "f", null));
    }

    @Test
    public void nativeFacebookAdShownThenReloaded() {
        ArrayList<Object> fb = new ArrayList<>();
        // An empty placement id loads nothing, reports false and leaves the list empty.
        NativeAdLoader.loadFacebookNativeAd(act, "", fb, cb);
        assertFalse(res[0]);
        assertTrue(fb.isEmpty());
        NativeAdLoader.loadFacebookNativeAd(act, "fbid", fb, cb);
        assertTrue(res[0]);
        Object first = fb.get(0);
        LinearLayout box = new LinearLayout(act);
        // With order "Facebook" and size 300, the Facebook 300dp layout is inflated into box; the
        // Google list is empty.
        NativeAdLoader.showAdWithFallback(act, box, "g", "fbid", "Facebook", 300,
                R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, new ArrayList<>(), fb);
        assertEquals(1, box.getChildCount());
        assertNotNull(box.getChildAt(0).findViewById(R.id.native_ad_call_to_action));
        assertEquals(1, fb.size());
        // After showing, the list still holds one entry, but it is a new NativeAd: the shown ad
        // was replaced by a fresh load.
        assertTrue(fb.get(0) instanceof NativeAd && fb.get(0) != first);
    }

    @Test
    public void googleNativeAdPreloadedAtStartShowsOnEachScreen() {
        // Clears the shared static list so any ad found later must come from SplashActivity.
        MyApplication.googleNativeAds.clear();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the load callbacks posted to the main looper before the screens are built.
        shadowOf(Looper.getMainLooper()).idle();
        for (Class<? extends Activity> screen : new Class[]{HomeActivity.class, ReferAndEarn.class}) {
            LinearLayout box = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.native_container_tools);
            assertTrue(screen.getName(), box.getChildAt(0) instanceof NativeAdView);
        }
    }

    @Test
    public void nativeRenderWithoutUsableAdReportsFalse() {
        LinearLayout box = new LinearLayout(act);
        // An existing child that a failed render must leave in place.
        View old = new View(act);
        box.addView(old);
        ArrayList<Object> banner = new ArrayList<>();
        banner.add(new NativeBannerAd(act, "b"));
        // An empty list, and a list whose only entry is a NativeBannerAd; both renderers must
        // report false for each of them.
        for (ArrayList<Object> list : new ArrayList[]{new ArrayList<>(), banner}) {
            // Set to true first, so a false result proves the callback ran and reported failure.
            res[0] = true;
            NativeAdLoader.renderFacebookNativeAd(act, box, R.layout.ad_facebook_layout_300_dp, list, cb);
            assertFalse(res[0]);
            res[0] = true;
            NativeAdLoader.renderGoogleNativeAd(act, box, R.layout.ad_google_layout_300_dp, list, cb);
            assertFalse(res[0]);
        }
        assertEquals(1, box.getChildCount());
        assertSame(old, box.getChildAt(0));
    }

    private LinearLayout banner(String net, String g, String f) {
        LinearLayout box = new LinearLayout(act);
        // Starts GONE so shows can check that a successful load made it visible.
        box.setVisibility(View.GONE);
        BannerAdLoader.loadBanner(act, box, null, g, f, net, 50);
        return box;
    }

    private void shows(Class<?> type, String id, LinearLayout box) {
        assertEquals(1, box.getChildCount());
        assertEquals(View.VISIBLE, box.getVisibility());
        View v = box.getChildAt(0);
        assertEquals(type, v.getClass());
        // The id is read from placementId for a Facebook AdView and from adUnitId for i_2.
        assertEquals(id, v instanceof AdView ? ((AdView) v).placementId : ((i_2) v).adUnitId);
    }

    @Test
    public void bannerEachNetworkAndFallback() {
        shows(i_2.class, "g", banner("Google", "g", "f"));
        shows(AdView.class, "f", banner("Facebook", "g", "f"));
        shows(i_2.class, "g", banner("Google_Fail_Facebook", "g", "f"));
        shows(AdView.class, "f", banner("Facebook_Fail_Google", "g", "f"));
        shows(AdView.class, "f", banner("Google_Fail_Facebook", "", "f"));
        shows(i_2.class, "g", banner("Facebook_Fail_Google", "g", ""));
        // For "Any" only the presence of one banner is checked, not which network supplied it.
        assertEquals(1, banner("Any", "g", "f").getChildCount());
        // When both ids are empty the container stays GONE under either fallback order.
        assertEquals(View.GONE, banner("Google_Fail_Facebook", "", "").getVisibility());
        assertEquals(View.GONE, banner("Facebook_Fail_Google", "", "").getVisibility());
        // An unrecognised order adds nothing to the container.
        assertEquals(0, banner("Unity", "g", "f").getChildCount());
    }
}
