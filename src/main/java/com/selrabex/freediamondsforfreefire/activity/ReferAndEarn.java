/*
 * Shows the user's stored referral code and points balance, and shares a plain-text invitation
 * with that code and a store link built from the package name through the system share sheet. The
 * stored language is applied before the layout is inflated. When the network is available, a
 * banner and a native ad are loaded; otherwise a no-internet dialog is shown. The balance label is
 * filled from "user_points" on each resume.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.NativeAdLoader;
import com.app.core.util.PrefsHelper;
import ads.mediation.BannerAdLoader;

public class ReferAndEarn extends AppCompatActivity {

    public ImageView backButton;
    public TextView codeText,balanceText;
    /**
     * Holds this activity so the anonymous click listener can use it as its Context.
     */
    public ReferAndEarn activity;

    //banner ad
    public LinearLayout bannerContainer;
    public LinearLayout nativeAdContainer;

    /**
     * Runs the default back handling, then sets the slide transition and finishes; the back icon
     * routes here as well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        //app language
        String languageCode = PrefsHelper.getString(this, "language");
        // The stored language code is applied through PrefsHelper, before the layout is inflated.
        PrefsHelper.setLocale(this, languageCode);
        setContentView(R.layout.activity_refer_and_earn);

        //views
        codeText = findViewById(R.id.code);
        balanceText = findViewById(R.id.tv_balance);
        backButton = findViewById(R.id.iv_back);
        RelativeLayout adContainer = findViewById(R.id.ry_ad_container);
        bannerContainer = findViewById(R.id.linear_banner);
        nativeAdContainer = findViewById(R.id.native_container_tools);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Filled from the "user_reffer_code" preference.
        codeText.setText(PrefsHelper.getString(activity,"user_reffer_code"));



        findViewById(R.id.card_refer_buttton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = activity;
                // The code is taken from the TextView, so the message carries whatever is shown.
                String code = codeText.getText().toString();
                try {
                    // ACTION_SEND with text/plain lets the user pick any app that accepts plain
                    // text.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "Hey You Know About this App. I have earned 100 Rupees from this app, you also want to earn money so click on link below and download it from play store and use My Refer code to get instant bonus My Refer code is ' "
                            + code + " ' Download Link =  https://play.google.com/store/apps/details?id="
                            + context.getPackageName());
                    intent.setType("text/plain");
                    context.startActivity(intent);
                } catch (Exception ex) {
                    // A failed share, such as no app handling the intent, is only logged.
                    Log.e("TAG", "referApp: " + ex.getMessage().toString());
                }
            }
        });
        // Banner Ad

        if (AdHelper.isNetworkAvailable(ReferAndEarn.this)) {
            // Called before the AdSettings banner and native fields below are read.
            AdSettings.applyAdConfig(this, false);
            // The banner goes into bannerContainer, with a primary and a fallback ad id for its
            // network.
            BannerAdLoader.loadBanner(
                    this,
                    bannerContainer,
                    null,
                    AdSettings.bannerReferAndEarnAdId,
                    AdSettings.bannerReferAndEarnFallbackAdId,
                    AdSettings.bannerReferAndEarnAdNetwork,
                    50
            );

            NativeAdLoader.showAdWithFallback(
                    this,
                    nativeAdContainer,
                    AdSettings.nativeReferAndEarnAdId,
                    AdSettings.nativeReferAndEarnFallbackAdId,
                    AdSettings.nativeReferAndEarnAdNetwork,
                    300,
                    R.layout.ad_google_layout_300_dp,
                    R.layout.ad_facebook_layout_300_dp,
                    MyApplication.googleNativeAds,
                    MyApplication.facebookNativeAds
            );
        } else {
            // Offline, neither ad is requested.
            AdHelper.showNoInternetDialog(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume so the label follows the stored balance.
        balanceText.setText("Balance : "+ PrefsHelper.getString(ReferAndEarn.this,"user_points"));
    }
}
