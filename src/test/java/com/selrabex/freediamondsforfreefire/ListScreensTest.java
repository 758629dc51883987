/*
 * Tests the item lists on WeaponsActivity and the detail screens they open, plus the collect
 * action on VehicleFullActivity. Each list is laid out by hand so a row can be clicked, and the
 * started intent's extras are then fed straight into the detail activity to check the item name.
 */
package com.selrabex.freediamondsforfreefire;

import static com.selrabex.freediamondsforfreefire.GuideScreensTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.freediamondsforfreefire.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Puts both "value" and "value2", even when value2 is null.
     */
    static Intent open(Class<?> c, String value, String value2) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("value", value).putExtra("value2", value2);
    }

    @Test
    public void listItemOpensItsDetailAfterInterstitial() {
        // Rows hold the category, list title, item count, position to tap and the name expected on
        // the detail screen; for example, vehicles has 7 items and position 6 is "Van".
        Object[][] cases = {{"weapons", "Weapons", 12, 3, "GATLING"}, {"characters", "Characters", 10, 0, "Andrew"},
                {"vehicles", "Vehicles", 7, 6, "Van"}, {"maps", "Maps", 10, 9, "Santa Catarina"}};
        for (Object[] c : cases) {
            WeaponsActivity w = start(WeaponsActivity.class, open(WeaponsActivity.class, (String) c[0], null));
            assertEquals(c[1], w.tv_name.getText().toString());
            assertEquals(c[2], w.adapter.getItemCount());
            RecyclerView rv = w.recyclerView;
            // The RecyclerView is measured and laid out by hand, with a very tall height so every
            // row tested is bound and has a view holder.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 50000);
            int pos = (Integer) c[3];
            rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(w).getNextStartedActivity();
            assertNull(shadowOf(w).getNextStartedActivity());
            // The tapped position travels as the string extra "value".
            assertEquals(String.valueOf(pos), i.getStringExtra("value"));
            TextView name;
            // Weapons open WeaponsFullActivity and also get an int "pos"; the other categories
            // open VehicleFullActivity with the category in "value2".
            if (c[0].equals("weapons")) {
                assertEquals(WeaponsFullActivity.class.getName(), i.getComponent().getClassName());
                assertEquals(pos, i.getIntExtra("pos", -1));
                name = start(WeaponsFullActivity.class, i).tv_name;
            } else {
                assertEquals(VehicleFullActivity.class.getName(), i.getComponent().getClassName());
                assertEquals(c[0], i.getStringExtra("value2"));
                name = start(VehicleFullActivity.class, i).tv_name;
            }
            assertEquals(c[4], name.getText().toString());
        }
        // Position 42 is beyond the seven vehicles, yet the screen must show "Van", the name at
        // position 6.
        assertEquals("Van", start(VehicleFullActivity.class, open(VehicleFullActivity.class, "42", "vehicles"))
                .tv_name.getText().toString());
    }

    @Test
    public void collectNeedsAnIdThenShowsSuccessDialog() {
        for (String cat : new String[] {"characters", "maps"}) {
            VehicleFullActivity v = start(VehicleFullActivity.class, open(VehicleFullActivity.class, "0", cat));
            Dialog before = ShadowDialog.getLatestDialog();
            // Toasts are cleared so the message must come from this click.
            ShadowToast.reset();
            v.con_collect_button.performClick();
            assertEquals("Please enter your free fire id", ShadowToast.getTextOfLatestToast());
            // With no id entered, no new dialog is created.
            assertSame(before, ShadowDialog.getLatestDialog());
            v.et_days.setText("123456789");
            v.con_collect_button.performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertNotSame(before, d);
            assertTrue(d.isShowing());
            // The success text depends on the category passed in "value2".
            assertEquals(cat.equals("characters") ? "Character Collect Successfully" : "Map Collect Successfully",
                    ((TextView) d.findViewById(R.id.tv_success)).getText().toString());
        }
    }
}
