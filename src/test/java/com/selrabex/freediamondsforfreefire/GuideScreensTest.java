/*
 * Tests the guide menu, tips and free-diamond screens, and supplies the static start, res and tap
 * helpers that the other test classes import. tap clicks a view found by its resource name, drains
 * the main looper and insists on exactly one started activity of the expected class, which the
 * test can then launch with start to check its content.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.selrabex.freediamondsforfreefire.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * A null intent becomes a plain explicit intent for the class; setup drives the activity
     * through create, start and resume.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        if (i == null) i = new Intent(RuntimeEnvironment.getApplication(), c);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Looks up a resource id by name at run time, so tests can build ids such as "card_3" in a
     * loop.
     */
    static int res(Activity a, String name, String type) {
        return a.getResources().getIdentifier(name, type, a.getPackageName());
    }

    /** Taps the view with id {@code id}; returns the one activity it started, checking its class. */
    static Intent tap(Activity a, String id, Class<?> target) {
        a.findViewById(res(a, id, "id")).performClick();
        // Draining the looper lets a start made from posted work, such as after the ad closes, be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(id, target.getName(), i.getComponent().getClassName());
        // A second start would mean the click opened two screens.
        assertNull(id, shadowOf(a).getNextStartedActivity());
        return i;
    }

    @Test
    public void guideMenuOpensEachSectionAfterInterstitial() {
        ActivityGuideForFree a = start(ActivityGuideForFree.class, null);
        assertNotNull(a.adManager.googleAd);
        // Rows hold the view id, the expected target class and the expected "value" extra, which
        // is null when none is sent.
        Object[][] cases = {{"con_tips", ActivityFreeTips.class, null},
                {"con_weapons", WeaponsActivity.class, "weapons"},
                {"con_character", WeaponsActivity.class, "characters"},
                {"con_vehicles", WeaponsActivity.class, "vehicles"},
                {"con_diamonds", FreeDiamondsActivity.class, null},
                {"con_calc", CalculatorOptionActivity.class, null},
                {"con_map", WeaponsActivity.class, "maps"}};
        for (Object[] c : cases) {
            Intent i = tap(a, (String) c[0], (Class<?>) c[1]);
            assertEquals(c[2], i.getStringExtra("value"));
        }
    }

    @Test
    public void tipAndDiamondCardsOpenGuideWithTitleAndText() {
        String[] titles = {"Choose the correct landing point", "Get Device", "Explore Military Sites",
                "Please pay attention to the safe area", "Look at the mini Map", "Take Cover",
                "Use the Vehicles carefully", "Play Games", "Enter the Game Every day",
                "Open free boxes and participate gold royal"};
        ActivityFreeTips tips = start(ActivityFreeTips.class, null);
        FreeDiamondsActivity dia = start(FreeDiamondsActivity.class, null);
        assertNotNull(tips.adManager.googleAd);
        assertNotNull(dia.interstitialAd.googleAd);
        // The diamonds screen must already hold one banner in linear_banner.
        assertEquals(1, ((ViewGroup) dia.findViewById(R.id.linear_banner)).getChildCount());
        // Indexes 0 to 6 are tip cards 1 to 7 and indexes 7 to 9 are diamond cards 1 to 3; for
        // example, n = 8 gives k = 2, card_2 on the diamonds screen, the extra "free_diamond_2"
        // and titles[8].
        for (int n = 0; n < 10; n++) {
            boolean tip = n < 7;
            int k = tip ? n + 1 : n - 6;
            Intent i = tap(tip ? tips : dia, "card_" + k, GuideTextActivity.class);
            assertEquals((tip ? "details_" : "free_diamond_") + k, i.getStringExtra("value"));
            GuideTextActivity g = start(GuideTextActivity.class, i);
            assertEquals(titles[n], g.titleText.getText().toString());
            // Tip bodies use the prefix "detail_" while the extra uses "details_"; diamond bodies
            // add "_details".
            int body = res(g, (tip ? "detail_" : "free_diamond_details_") + k, "string");
            assertEquals(g.getString(body), g.detailsText.getText().toString());
        }
    }
}
