/*
 * Static helpers that open "app_prefs" on each call. They read and write text values, add to the
 * points total, start an activity with one extra, and apply a language code to a context's
 * resources.
 */
package com.app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Text values in the "app_prefs" file, the same store as app.prefs.PrefsStore.
 */
public class PrefsHelper {

    // "" when the key is unset.
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // getString right after already sees it.
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // "user_points" is kept as text, and an empty value counts as 0. The last argument is unused.
    public static void addPoints(Context context, int points, int unused) {
        String stored = getString(context, "user_points");
        // For example, a stored "50" plus 10 writes "60". A stored value that is not a number
        // makes parseInt throw before anything is written.
        int total = (stored.equals("") ? 0 : Integer.parseInt(stored)) + points;
        putString(context, "user_points", String.valueOf(total));
    }

    // Starts cls with value as its "value" extra.
    public static void openActivity(Activity activity, Class<?> cls, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("value", value);
        activity.startActivity(intent);
    }

    // An empty code keeps the default language.
    public static void setLocale(Context context, String languageCode) {
        if (languageCode.equals("")) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languageCode));
        // Only the given context's resources change. SpinActivity calls this before setContentView
        // so its layout inflates in that language.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
