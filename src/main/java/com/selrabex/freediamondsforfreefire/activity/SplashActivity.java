/*
 * Runs at launch. It copies every key of a raw JSON resource into the shared prefs as text and
 * creates a six-character referral code if none is stored. When online it hands off to
 * AdSettings.applyAdConfig. checkAppUpdate, called back from there, compares the stored
 * "versionCode" with the installed one. It then either posts the blocking update dialog, or
 * preloads one native ad per network and shows the start interstitial, whose dismissal opens
 * HomeActivity and finishes this screen. Offline, the flow stops at the no-internet dialog.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Random;
import java.util.Scanner;

import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdCallback;
import ads.mediation.NativeAdLoader;
import app.ads.AdSettings;
import app.ads.AdHelper;
import app.ads.UpdateDialogTask;
import app.prefs.PrefsStore;
import com.app.core.util.PrefsHelper;

/**
 * Launcher. Puts the shipped settings into prefs, makes the referral code once, then (online)
 * fills the ad config, which ends in checkAppUpdate: the update dialog, or the start ad and home.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // res/raw/settings.json is a flat object; every value is stored as text
        try {
            // The \A delimiter makes next() return the whole stream as one token. Existing keys
            // are overwritten on every launch, so the shipped values replace stored ones.
            JSONObject settings = new JSONObject(new Scanner(getResources().openRawResource(R.raw.settings)).useDelimiter("\\A").next());
            SharedPreferences.Editor editor = PrefsStore.prefs.edit();
            Iterator<String> keys = settings.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                editor.putString(key, settings.getString(key));
            }
            editor.apply();
        } catch (JSONException e) {
            // A malformed file skips the whole batch, since apply is reached only after every key
            // is put.
            e.printStackTrace();
        }

        // the referral code is made on the first start and kept after that
        if (PrefsHelper.getString(this, "user_reffer_code").equals("")) {
            String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            StringBuilder code = new StringBuilder();
            Random random = new Random();
            for (int i = 0; i < 6; i++) {
                // Each of the six characters is drawn from 36 letters and digits; the code is not
                // checked against any other code.
                code.append(chars.charAt(random.nextInt(chars.length())));
            }
            PrefsHelper.putString(this, "user_reffer_code", code.toString());
        }

        if (AdHelper.isNetworkAvailable(this)) {
            // ends in checkAppUpdate()
            AdSettings.applyAdConfig(this, true);
        } else {
            AdHelper.showNoInternetDialog(this);
        }
    }

    /**
     * Called by AdSettings.applyAdConfig once the ad fields are filled.
     */
    public void checkAppUpdate() {
        int installed = 0;
        try {
            // installed stays 0 if the lookup fails, so any stored version above 0 then shows the
            // update dialog.
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a stored "12" against installed 11 shows the dialog. An absent key reads
        // "0", which never exceeds the installed value. A non-numeric value makes parseInt throw.
        if (Integer.parseInt(PrefsStore.getString("versionCode", "0")) > installed) {
            // the dialog cannot be closed; its button opens the store page or the link
            new Handler(Looper.getMainLooper()).post(new UpdateDialogTask(this,
                    PrefsStore.getString("updateMessage", ""), PrefsStore.getString("updateLink", "")));
            // Returning here means neither the native ads nor HomeActivity are started.
            return;
        }

        // a first ad in each shared list, for NativeAdLoader's show-then-reload cycle
        NativeAdCallback ignore = new NativeAdCallback() {
            @Override
            public void onResult(boolean status) {
            }
        };
        // The results are ignored; the loaded ads go into MyApplication's shared lists for later
        // screens.
        NativeAdLoader.loadGoogleNativeAd(this, AdSettings.nativeHomeAdId, MyApplication.googleNativeAds, ignore);
        NativeAdLoader.loadFacebookNativeAd(this, AdSettings.nativeHomeFallbackAdId, MyApplication.facebookNativeAds, ignore);

        // home opens once the start ad is closed (at once when there is no ad)
        InterstitialAdManager startAd = new InterstitialAdManager(this,
                AdSettings.interstitialSplashStartAdNetwork,
                AdSettings.interstitialSplashStartAdId,
                AdSettings.interstitialSplashStartFallbackAdId,
                true,
                new InterstitialAdManager.DismissCallback() {
                    @Override
                    public void onDismissed() {
                        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
                        finish();
                    }
                });
        startAd.loadAds();
        startAd.showAds();
    }
}
