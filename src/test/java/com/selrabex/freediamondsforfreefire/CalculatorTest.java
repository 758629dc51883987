/*
 * Checks the three calculators reached from CalculatorOptionActivity, using the start, tap and res
 * helpers from GuideScreensTest.
 */
package com.selrabex.freediamondsforfreefire;

import static com.selrabex.freediamondsforfreefire.GuideScreensTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import com.selrabex.freediamondsforfreefire.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    @Test
    public void eachCalculatorTotalsDaysAndKeepsResultOnEmptyInput() {
        CalculatorOptionActivity o = start(CalculatorOptionActivity.class, null);
        // The interstitial is expected to be loaded as soon as the option screen is created.
        assertNotNull(o.interstitialAd.googleAd);
        // Each row holds the option view id, the "value" extra, the title prefix, the name of the
        // description string and the result for 10 days; for example, basic over 10 days shows
        // "0.125 Dollars".
        String[][] cases = {{"con_basic_calc", "basic", "Basic", "dis_1", "0.125 Dollars"},
                {"con_normal_calc", "normal", "Normal", "dis_2", "350.0 ML Diamonds"},
                {"con_advance_calc", "advance", "Advance", "dis_3", "600.0 ML Diamonds"}};
        for (String[] c : cases) {
            Intent i = tap(o, c[0], CalculatorActivity.class);
            assertEquals(c[1], i.getStringExtra("value"));
            CalculatorActivity k = start(CalculatorActivity.class, i);
            assertEquals(c[2] + " Calculator", k.titleText.getText().toString());
            k.daysInput.setText("10");
            k.calcButtonLayout.performClick();
            assertEquals(c[4], k.countText.getText().toString());
            assertEquals(k.getString(res(k, c[3], "string")), k.displayText.getText().toString());
            assertEquals(View.VISIBLE, k.divider.getVisibility());
            // Clicking with empty input must leave the earlier result unchanged instead of
            // clearing it.
            k.daysInput.setText("");
            k.calcButtonLayout.performClick();
            assertEquals(c[4], k.countText.getText().toString());
        }
    }
}
