/*
 * Walks the app's start-up chain, one started activity at a time, and requires it to come to rest
 * on HomeActivity.
 */
package com.selrabex.freediamondsforfreefire;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: launches the manifest's launcher activity in Robolectric, follows the activities that
 * the app starts until it rests, and prints each screen reached with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // The component of each intent names the next activity class; asSubclass fails at once
            // if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed along so each screen receives the extras its predecessor set.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs tasks already posted to the main looper, so a start made from them is recorded
            // before the check below.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + type.getSimpleName() + " " + texts);
            // Each call takes one recorded start; null ends the loop, and activity keeps the last
            // screen reached.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("HomeActivity", activity.getClass().getSimpleName());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty text is kept; an EditText is also a TextView, so typed content is
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
