/*
 * Runs before any activity, so setting PrefsStore.prefs here lets SplashActivity use it in its
 * first onCreate. The two static lists live as long as the process.
 */
package com.selrabex.freediamondsforfreefire.helper;

import android.app.Application;

import java.util.ArrayList;

import app.prefs.PrefsStore;

/**
 * The app's Application. It opens the settings store and holds the loaded native ads that every
 * screen hands to NativeAdLoader.
 */
public class MyApplication extends Application {
    // Google native ads.
    public static ArrayList<Object> googleNativeAds = new ArrayList<>();
    // Facebook native ads.
    public static ArrayList<Object> facebookNativeAds = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The same "app_prefs" file that PrefsHelper reads and writes.
        PrefsStore.prefs = getSharedPreferences("app_prefs", MODE_PRIVATE);
    }
}
