/*
 * Shows seven tip cards and two native ad slots, and opens a text guide for the tapped card,
 * either straight away or after an interstitial ad. When the device is online at creation,
 * onCreate applies the ad settings, creates and preloads the interstitial and fills both native
 * containers. Offline, it shows a no-internet dialog and leaves adManager null. Each card listener
 * stores its position in selectedIndex and then either calls showAds, leaving TipsAdCallback to
 * read that index later, or opens GuideTextActivity itself when adManager is null. Both routes
 * send the same "value" extra, details_1 through details_7.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;

public class ActivityFreeTips extends AppCompatActivity {
    /**
     * Assigned only inside the network branch of onCreate, so it stays null for the activity's
     * life when the device was offline then; the card listeners test it to choose between the ad
     * and the direct path.
     */
    public InterstitialAdManager adManager;
    /**
     * Receives the first native ad, built from the 300-size layouts.
     */
    public LinearLayout toolsContainer;
    /**
     * Receives the second native ad, built from the 100-size layouts with the same ad ids.
     */
    public LinearLayout secondToolsContainer; 

    /**
     * Cards in screen order: card N sets selectedIndex to N - 1 and leads to details_N, e.g. card5
     * gives index 4 and "details_5".
     */
    public CardView card1, card2, card3, card4, card5, card6, card7;

    // Card chosen before the interstitial ad is shown
    public int selectedIndex = 0;
    /**
     * Its click calls onBackPressed, so the arrow and the system back key leave the screen the
     * same way.
     */
    public ImageView backButton;


    // Opens the guide for the chosen card once the interstitial ad is done
    public class TipsAdCallback implements InterstitialAdManager.DismissCallback {
        public TipsAdCallback() {
        }

        @Override
        public void onDismissed() {
            // The field is read when onDismissed runs, not when the ad was requested, so the value
            // set by the latest card tap is the one used. Index n opens the guide with
            // details_(n+1): 3 gives "details_4". Each case returns right after starting one
            // activity.
            switch (selectedIndex) {
                case 0:
                    // The "value" key and the details_N string must match what the same card's
                    // listener sends on the no-ad path, or the two routes would open different
                    // guides.
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_1");
                    ActivityFreeTips.this.startActivity(intent);
                    // Called right after startActivity so the enter/exit animations apply to this
                    // transition.
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 1:
                    Intent intent2 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent2.putExtra("value", "details_2");
                    ActivityFreeTips.this.startActivity(intent2);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 2:
                    Intent intent3 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent3.putExtra("value", "details_3");
                    ActivityFreeTips.this.startActivity(intent3);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 3:
                    Intent intent4 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent4.putExtra("value", "details_4");
                    ActivityFreeTips.this.startActivity(intent4);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 4:
                    Intent intent5 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent5.putExtra("value", "details_5");
                    ActivityFreeTips.this.startActivity(intent5);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 5:
                    Intent intent6 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent6.putExtra("value", "details_6");
                    ActivityFreeTips.this.startActivity(intent6);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 6:
                    Intent intent7 = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent7.putExtra("value", "details_7");
                    ActivityFreeTips.this.startActivity(intent7);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                // This class only ever assigns 0 through 6 to selectedIndex, so this branch opens
                // nothing.
                default:
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed; ExitHelper.handleBack runs first and the screen
        // then closes through finish() below.
        ExitHelper.handleBack();
        // Sets the slide animations for the close that finish() starts on the next line.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_free_tips);

        backButton =  findViewById(R.id.iv_back) ;
        backButton.setOnClickListener(new View.OnClickListener() { 
                                          @Override 
                                          public void onClick(View v) {
                                              onBackPressed();
                                          }
                                      });

        toolsContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer100dp = findViewById(R.id.shimmer_container_100);
        secondToolsContainer = findViewById(R.id.native_container_tools_2);

        card1 = findViewById(R.id.card_1);
        card2 = findViewById(R.id.card_2);
        card3 = findViewById(R.id.card_3);
        card4 = findViewById(R.id.card_4);
        card5 = findViewById(R.id.card_5);
        card6 = findViewById(R.id.card_6);
        card7 = findViewById(R.id.card_7);

        // The network is checked only here, so the result decides for this activity's lifetime
        // whether any ads or adManager exist.
        if (AdHelper.isNetworkAvailable(this)) {
            // Runs before any AdSettings field below is read.
            AdSettings.applyAdConfig(this, false);
            // TipsAdCallback is handed to the manager here; its onDismissed is the only place the
            // ad path opens a guide.
            adManager = new InterstitialAdManager(this, AdSettings.interstitialTipsItemAdNetwork, AdSettings.interstitialTipsItemAdId, AdSettings.interstitialTipsItemFallbackAdId, true, new TipsAdCallback());
            // Loading starts once, ahead of any showAds call from the card listeners.
            adManager.loadAds();

            // Both native slots use the same nativeFreeTipsList ids and network. They differ in
            // container, in the size argument (300 here, 100 below) and in the layouts whose names
            // carry the same size.
            NativeAdLoader.showAdWithFallback(this, toolsContainer, AdSettings.nativeFreeTipsListAdId, AdSettings.nativeFreeTipsListFallbackAdId, AdSettings.nativeFreeTipsListAdNetwork,
                    300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
            NativeAdLoader.showAdWithFallback(this, secondToolsContainer, AdSettings.nativeFreeTipsListAdId, AdSettings.nativeFreeTipsListFallbackAdId, AdSettings.nativeFreeTipsListAdNetwork, 100, R.layout.ad_google_layout_100_dp_2, R.layout.ad_facebook_layout_100_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);

        } else {
            // With no ads set up, adManager stays null, so every card below takes its direct path
            // to the guide.
            AdHelper.showNoInternetDialog(this);
        }

        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before showAds because TipsAdCallback reads this field instead of being
                // told the card. Assigning it afterwards would let the callback see the previous
                // card's index if it ran first.
                selectedIndex = 0;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    // Direct path without an ad: the same intent, extra and animation as case 0 of
                    // TipsAdCallback.
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_1");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 1 pairs with "details_2" here and in case 1 of the callback; the two must
                // change together.
                selectedIndex = 1;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_2");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 2 and "details_3", matching case 2.
                selectedIndex = 2;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_3");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 3 and "details_4", matching case 3.
                selectedIndex = 3;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_4");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        card5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 4 and "details_5", matching case 4.
                selectedIndex = 4;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_5");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        card6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 5 and "details_6", matching case 5.
                selectedIndex = 5;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_6");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        card7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Last card; 6 is the highest index the callback's switch handles, paired with
                // "details_7".
                selectedIndex = 6;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityFreeTips.this, GuideTextActivity.class);
                    intent.putExtra("value", "details_7");
                    ActivityFreeTips.this.startActivity(intent);
                    ActivityFreeTips.this.overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

    }
}
