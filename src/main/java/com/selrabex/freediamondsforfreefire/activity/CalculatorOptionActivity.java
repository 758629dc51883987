/*
 * Menu that opens CalculatorActivity in basic, normal or advance mode, placing an interstitial ad
 * in front of the navigation when one was created. If the network is available, onCreate applies
 * the ad config, builds and loads an interstitial tied to a ModeAdCallback, and fills banner and
 * native containers. Otherwise it shows a no-internet dialog and leaves interstitialAd null. Each
 * option click first writes selectedMode. It then either calls showAds(), leaving navigation to
 * the callback, or starts the calculator directly. selectedMode is the only state shared between
 * the click handlers and the callback.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

public class CalculatorOptionActivity extends AppCompatActivity {

    public ConstraintLayout basicCalcLayout, normalCalcLayout, advanceCalcLayout;
    public ImageView backButton;
    public LinearLayout bannerContainer, nativeContainer;
    /**
     * Null whenever the network check failed. Each click handler tests it to choose between the ad
     * path and direct navigation.
     */
    public InterstitialAdManager interstitialAd;
    /**
     * 0 = basic, 1 = normal, 2 = advance. It is read by ModeAdCallback after the ad closes, so it
     * must be set before showAds().
     */
    public int selectedMode;

    @Override
    public void onBackPressed() {
        // Back press and the toolbar back icon end the same way, with the slide animation pair and
        // finish().
        ExitHelper.handleBack();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_option);
        basicCalcLayout = findViewById(R.id.con_basic_calc);
        normalCalcLayout = findViewById(R.id.con_normal_calc);
        advanceCalcLayout = findViewById(R.id.con_advance_calc);
        backButton = findViewById(R.id.iv_back);
        nativeContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmerBannerContainer50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout multiAdsContainer = findViewById(R.id.ry_ad_container);
        bannerContainer = findViewById(R.id.linear_banner);

        // Ad setup is skipped entirely when offline, so none of the ad loaders or AdSettings
        // values below are touched in that case.
        if(AdHelper.isNetworkAvailable(this)) {
            AdSettings.applyAdConfig(this, false);
            // ModeAdCallback is an inner class, so it reads the activity's current selectedMode
            // when the ad is dismissed, not a value captured when the manager was built.
            interstitialAd = new InterstitialAdManager(
                    this,
                    AdSettings.interstitialCalculatorsItemAdNetwork,
                    AdSettings.interstitialCalculatorsItemAdId,
                    AdSettings.interstitialCalculatorsItemFallbackAdId,
                    true,
                    new ModeAdCallback()
            );

            // Loading starts during onCreate, before any option can be tapped and call showAds().
            interstitialAd.loadAds();

            // Fills bannerContainer using the calculator banner id, fallback id and network from
            // AdSettings, with null for the third argument.
            BannerAdLoader.loadBanner(
                    this,
                    bannerContainer,
                    null,
                    AdSettings.bannerCalculatorAdId,
                    AdSettings.bannerCalculatorFallbackAdId,
                    AdSettings.bannerCalculatorAdNetwork,
                    50
            );

            // Fills nativeContainer with the calculator native ad. Separate layouts are given for
            // Google and Facebook ads, along with the native ad objects held in MyApplication.
            NativeAdLoader.showAdWithFallback(
                    this,
                    nativeContainer,
                    AdSettings.nativeCalculatorAdId,
                    AdSettings.nativeCalculatorFallbackAdId,
                    AdSettings.nativeCalculatorAdNetwork,
                    300,
                    R.layout.ad_google_layout_300_dp,
                    R.layout.ad_facebook_layout_300_dp,
                    MyApplication.googleNativeAds,
                    MyApplication.facebookNativeAds
            );
        } else {
            // In this branch interstitialAd remains null, so every option click navigates
            // immediately.
            AdHelper.showNoInternetDialog(this);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        basicCalcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before showAds() because navigation happens only in the dismiss callback.
                selectedMode = 0;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    // "basic" matches the first branch in CalculatorActivity. The three extras
                    // here must match the ones in ModeAdCallback, or the two paths open different
                    // screens.
                    intent.putExtra("value", "basic");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        normalCalcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the null check for the same reason as in the basic handler.
                selectedMode = 1;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    intent.putExtra("value", "normal");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        advanceCalcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedMode = 2;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    // CalculatorActivity does not test for "advance" by name; it reaches that
                    // screen's final else branch.
                    intent.putExtra("value", "advance");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
    }

    // Opens the chosen calculator once the interstitial ad is dismissed
    public class ModeAdCallback implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // Maps 0, 1 and 2 to the "basic", "normal" and "advance" extras used in the direct
            // path. Any other value starts nothing, so a new mode needs a case here as well as a
            // click handler.
            switch (selectedMode) {
                case 0: {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    intent.putExtra("value", "basic");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    intent.putExtra("value", "normal");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
                case 2: {
                    Intent intent = new Intent(CalculatorOptionActivity.this, CalculatorActivity.class);
                    intent.putExtra("value", "advance");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
            }
        }
    }
}
