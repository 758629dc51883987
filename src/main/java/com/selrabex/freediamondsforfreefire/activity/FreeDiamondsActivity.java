/*
 * Lists three free-diamond tips as cards, and each card opens GuideTextActivity with the matching
 * "free_diamond_N" key. When online, onCreate sets up an interstitial tied to CardAdCallback and
 * loads banner and native ads; offline it shows a no-internet dialog and leaves interstitialAd
 * null. A card tap first stores its index in selectedIndex. It then either shows the interstitial,
 * so the callback opens the guide on dismissal, or opens the guide directly. The two paths
 * duplicate the index-to-key mapping, so both must change together.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

public class FreeDiamondsActivity extends AppCompatActivity {

    public CardView firstCard, secondCard, thirdCard;
    public ImageView backButton;
    public LinearLayout nativeContainer;
    /**
     * Null when the network check failed, which sends card taps straight to GuideTextActivity.
     */
    public InterstitialAdManager interstitialAd;
    /**
     * 0 to 2 map to "free_diamond_1" to "free_diamond_3". CardAdCallback reads it after the ad
     * closes, so it is set before showAds().
     */
    public int selectedIndex;

    @Override
    public void onBackPressed() {
        // Shares the exit sequence used by the other screens: ExitHelper.handleBack(), the slide
        // animation pair, then finish().
        ExitHelper.handleBack();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_diamonds);
        backButton = findViewById(R.id.iv_back);
        firstCard = findViewById(R.id.card_1);
        secondCard = findViewById(R.id.card_2);
        thirdCard = findViewById(R.id.card_3);
        nativeContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmerBannerContainer100 = findViewById(R.id.shimmer_container_100);
        ShimmerFrameLayout shimmerBannerContainer50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout multiAdsContainer = findViewById(R.id.ry_ad_container);
        LinearLayout bannerLinearContainer = findViewById(R.id.linear_banner);

        // Registered before the ad setup, so back works whether or not the network branch runs.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // All ad objects are created only inside this branch.
        if(AdHelper.isNetworkAvailable(this)) {
            AdSettings.applyAdConfig(this, false);

            // Uses the tips interstitial ids and network from AdSettings. CardAdCallback is an
            // inner class, so at dismissal it sees whatever selectedIndex was last written.
            interstitialAd = new InterstitialAdManager(
                    this,
                    AdSettings.interstitialTipsItemAdNetwork,
                    AdSettings.interstitialTipsItemAdId,
                    AdSettings.interstitialTipsItemFallbackAdId,
                    true,
                    new CardAdCallback()
            );

            // Loading starts here, before any card can be tapped and call showAds().
            interstitialAd.loadAds();

            // The banner goes into the local bannerLinearContainer, using the free-diamond guide
            // banner ids and network from AdSettings.
            BannerAdLoader.loadBanner(
                    this,
                    bannerLinearContainer,
                    null,
                    AdSettings.bannerFreeDiamondGuideAdId,
                    AdSettings.bannerFreeDiamondGuideFallbackAdId,
                    AdSettings.bannerFreeDiamondGuideAdNetwork,
                    50
            );

            // Fills nativeContainer with the free-diamond guide native ad, using the shared
            // MyApplication native ad objects and a layout for each ad source.
            NativeAdLoader.showAdWithFallback(
                    this,
                    nativeContainer,
                    AdSettings.nativeFreeDiamondGuideAdId,
                    AdSettings.nativeFreeDiamondGuideFallbackAdId,
                    AdSettings.nativeFreeDiamondGuideAdNetwork,
                    300,
                    R.layout.ad_google_layout_300_dp,
                    R.layout.ad_facebook_layout_300_dp,
                    MyApplication.googleNativeAds,
                    MyApplication.facebookNativeAds
            );
        } else {
            // With no interstitial created, each card opens its guide without an ad.
            AdHelper.showNoInternetDialog(this);
        }

        firstCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be stored before showAds(); the dismiss callback is the only place that
                // navigates in the ad path.
                selectedIndex = 0;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    // "free_diamond_1" must match the key checked in GuideTextActivity; an
                    // unmatched key leaves that screen's text at its layout default.
                    intent.putExtra("value", "free_diamond_1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        secondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is written before showAds() for the same reason as the first card.
                selectedIndex = 1;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    intent.putExtra("value", "free_diamond_2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        thirdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is written first; in the ad path it is read later by CardAdCallback.
                selectedIndex = 2;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    intent.putExtra("value", "free_diamond_3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
    }

    // Opens the chosen guide once the interstitial ad is dismissed
    public class CardAdCallback implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // Index 0 maps to "free_diamond_1", 1 to "free_diamond_2" and 2 to "free_diamond_3",
            // the same keys as the direct path. Any other index opens nothing.
            switch (selectedIndex) {
                case 0: {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    intent.putExtra("value", "free_diamond_1");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
                case 1: {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    intent.putExtra("value", "free_diamond_2");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
                case 2: {
                    Intent intent = new Intent(FreeDiamondsActivity.this, GuideTextActivity.class);
                    intent.putExtra("value", "free_diamond_3");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                }
            }
        }
    }
}
