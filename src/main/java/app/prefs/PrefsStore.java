/*
 * Holds one shared SharedPreferences handle for static reads. It stays null until
 * MyApplication.onCreate assigns it, so calling getString earlier throws NullPointerException.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's settings store. MyApplication.onCreate opens prefs on the "app_prefs" file, the same
 * file PrefsHelper uses.
 */
public class PrefsStore {
    public static SharedPreferences prefs;

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }
}
