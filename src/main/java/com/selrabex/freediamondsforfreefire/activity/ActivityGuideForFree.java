/*
 * Presents seven section tiles, a banner ad and a native ad, and opens the screen behind the
 * tapped tile, either directly or after an interstitial ad. When online at creation, onCreate
 * applies the ad settings, preloads an interstitial built with GuideAdCallback, and loads the
 * banner and the native ad. Offline, it shows a no-internet dialog and adManager stays null. Each
 * tile listener records its position in selectedIndex and then either calls showAds, leaving
 * GuideAdCallback to read that index later, or starts the target itself when adManager is null.
 * Four tiles share WeaponsActivity and differ only in the "value" extra.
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

public class ActivityGuideForFree extends AppCompatActivity {
    /**
     * Section tiles whose listeners assign selectedIndex 0 to 4 in the order listed: tips,
     * weapons, characters, vehicles, diamonds.
     */
    public ConstraintLayout tipsLayout, weaponsLayout, charactersLayout, vehiclesLayout, diamondsLayout;
    /**
     * Tiles for indexes 5 and 6.
     */
    public ConstraintLayout calcLayout, mapLayout; 
    
    /**
     * bannerContainer receives the 50-size banner; nativeContainer receives the native ad built
     * from the 300-size layouts.
     */
    public LinearLayout bannerContainer, nativeContainer; 
    /**
     * Passed to the banner loader together with bannerContainer.
     */
    public ShimmerFrameLayout shimmerContainer; 

    public ImageView backButton;
    // Section chosen before the interstitial ad is shown
    public int selectedIndex = 0;
    /**
     * Null unless the device was online during onCreate; while null, every tile opens its screen
     * without an ad.
     */
    public InterstitialAdManager adManager; 

    
    // Opens the chosen section once the interstitial ad is done
    public class GuideAdCallback implements InterstitialAdManager.DismissCallback {
        public GuideAdCallback() {
        }

        
        @Override
        public void onDismissed() {
            // Index table: 0 ActivityFreeTips; 1, 2, 3 and 6 WeaponsActivity with "weapons",
            // "characters", "vehicles" or "maps"; 4 FreeDiamondsActivity; 5
            // CalculatorOptionActivity. It must stay in step with the tile listeners in onCreate.
            switch (selectedIndex) {
                case 0:
                    Intent intent = new Intent(ActivityGuideForFree.this, ActivityFreeTips.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 1:
                    Intent intent2 = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    // WeaponsActivity serves four sections, and this string is the only thing that
                    // tells them apart. It must match the one the weapons tile sends on its direct
                    // path.
                    intent2.putExtra("value", "weapons");
                    startActivity(intent2);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 2:
                    Intent intent3 = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    intent3.putExtra("value", "characters");
                    startActivity(intent3);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 3:
                    Intent intent4 = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    intent4.putExtra("value", "vehicles");
                    startActivity(intent4);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 4:
                    // Indexes 0, 4 and 5 start their screens with a plain intent and no extra on
                    // both paths.
                    Intent intent5 = new Intent(ActivityGuideForFree.this, FreeDiamondsActivity.class);
                    startActivity(intent5);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 5:
                    Intent intent6 = new Intent(ActivityGuideForFree.this, CalculatorOptionActivity.class);
                    startActivity(intent6);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                case 6:
                    Intent intent7 = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    intent7.putExtra("value", "maps");
                    startActivity(intent7);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    return;
                // No shown code sets selectedIndex outside 0 to 6, so nothing opens here.
                default:
                    return;
            }
        }
    }

    @Override 
    public void onBackPressed() {
        // Same exit as the tips screen: ExitHelper.handleBack, then the slide animations, then
        // finish() in place of super.onBackPressed.
        ExitHelper.handleBack();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById lookups below so the tile, ad and back views can be found.
        setContentView(R.layout.activity_guide_for_free);

        tipsLayout = findViewById(R.id.con_tips);
        weaponsLayout = findViewById(R.id.con_weapons);
        charactersLayout = findViewById(R.id.con_character);
        vehiclesLayout = findViewById(R.id.con_vehicles);
        diamondsLayout = findViewById(R.id.con_diamonds);
        calcLayout = findViewById(R.id.con_calc);
        mapLayout = findViewById(R.id.con_map);
        backButton =  findViewById(R.id.iv_back) ; 

        nativeContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer100dp = findViewById(R.id.shimmer_container_100);

        shimmerContainer  = findViewById(R.id.shimmer_container_50);
        RelativeLayout relativeLayoutAdContainer  = findViewById(R.id.ry_ad_container); 
        bannerContainer = findViewById(R.id.linear_banner); 

        if (AdHelper.isNetworkAvailable(this)) {
            // Runs before the AdSettings ids below are read.
            AdSettings.applyAdConfig(this, false);
            // Uses the interstitialFreeDiamondsItem settings; GuideAdCallback, passed here, is
            // what turns the ad's end into navigation.
            adManager = new InterstitialAdManager(this, AdSettings.interstitialFreeDiamondsItemAdNetwork, AdSettings.interstitialFreeDiamondsItemAdId, AdSettings.interstitialFreeDiamondsItemFallbackAdId, true, new GuideAdCallback());
            adManager.loadAds();

            // The 50 matches the shimmer_container_50 placeholder passed alongside
            // bannerContainer.
            BannerAdLoader.loadBanner(this, bannerContainer, shimmerContainer, AdSettings.bannerFreeDiamondGuideAdId, AdSettings.bannerFreeDiamondGuideFallbackAdId, AdSettings.bannerFreeDiamondGuideAdNetwork, 50);

            // Native ad in the 300-size layouts, passing the same MyApplication googleNativeAds
            // and facebookNativeAds references as the tips screen.
            NativeAdLoader.showAdWithFallback(this, nativeContainer, AdSettings.nativeFreeDiamondGuideAdId, AdSettings.nativeFreeDiamondGuideFallbackAdId, AdSettings.nativeFreeDiamondGuideAdNetwork,
                    300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);


        } else {
            // Nothing ad-related is created, so the null adManager sends every tile down its
            // direct path.
            AdHelper.showNoInternetDialog(this);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              onBackPressed();
                                          }
                                      });

        tipsLayout.setOnClickListener(new View.OnClickListener() {
            

            @Override
            public void onClick(View view) {
                // Set before showAds because GuideAdCallback reads this field rather than
                // receiving the tile.
                selectedIndex = 0;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    // Direct path for index 0, mirroring case 0 of the callback.
                    Intent intent = new Intent(ActivityGuideForFree.this, ActivityFreeTips.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        
        weaponsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            
            public void onClick(View v) {
                selectedIndex = 1;
                
                if(adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    // Same "weapons" extra as case 1; changing one without the other makes the two
                    // paths open different content.
                    intent.putExtra("value", "weapons");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        
        charactersLayout.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                selectedIndex = 2;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    // Must match the "characters" extra in case 2.
                    intent.putExtra("value", "characters");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        
        vehiclesLayout.setOnClickListener(new View.OnClickListener() {
            @Override 
            
            public void onClick(View v) {
                selectedIndex = 3;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    // Must match the "vehicles" extra in case 3.
                    intent.putExtra("value", "vehicles");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


        diamondsLayout.setOnClickListener(new View.OnClickListener() {
            @Override 
            
            public void onClick(View v) {
                selectedIndex = 4;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    // Index 4 opens FreeDiamondsActivity with no extra, as in case 4.
                    Intent intent = new Intent(ActivityGuideForFree.this, FreeDiamondsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });
 

        
        calcLayout.setOnClickListener(new View.OnClickListener() {
            @Override 

            public void onClick(View v) {
                selectedIndex = 5;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    // Index 5 opens CalculatorOptionActivity with no extra, as in case 5.
                    Intent intent = new Intent(ActivityGuideForFree.this, CalculatorOptionActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });


                
        mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                selectedIndex = 6;
                if (adManager != null) {
                    adManager.showAds();
                } else {
                    Intent intent = new Intent(ActivityGuideForFree.this, WeaponsActivity.class);
                    // Must match the "maps" extra in case 6, the last index the callback handles.
                    intent.putExtra("value", "maps");
                    startActivity(intent);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

    }
}
