/*
 * Shows one guide page: a body text from string resources and a title, both chosen by the "value"
 * intent extra. When online it loads a banner and a native ad for the full-text screen; otherwise
 * it shows a no-internet dialog. The page content is set regardless of network state. Recognised
 * keys are "details_1" to "details_7" and "free_diamond_1" to "free_diamond_3";
 * FreeDiamondsActivity sends the last three.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

public class GuideTextActivity extends AppCompatActivity {

    /**
     * Key read from the "value" extra that selects which text and title to show.
     */
    public String detailType;
    public TextView detailsText, titleText;
    public ImageView backButton;
    public LinearLayout bannerContainer, nativeContainer;

    @Override
    public void onBackPressed() {
        // Same exit sequence as the other screens: ExitHelper.handleBack(), slide animation,
        // finish().
        ExitHelper.handleBack();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_text);
        detailsText = findViewById(R.id.tv_details);
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_free_diamond);

        nativeContainer = findViewById(R.id.native_container_tools);
        bannerContainer = findViewById(R.id.linear_banner);

        // Only the ad loading depends on the network check. The text lookup below runs in both
        // branches.
        if(AdHelper.isNetworkAvailable(this)) {
            AdSettings.applyAdConfig(this, false);

            // Uses the full-text banner ids and network from AdSettings, placed in
            // bannerContainer.
            BannerAdLoader.loadBanner(
                    this,
                    bannerContainer,
                    null,
                    AdSettings.bannerFullTextAdId,
                    AdSettings.bannerFullTextFallbackAdId,
                    AdSettings.bannerFullTextAdNetwork,
                    50
            );

            // Uses the full-text native ad ids, the Google and Facebook 300 dp layouts, and the
            // shared MyApplication native ads.
            NativeAdLoader.showAdWithFallback(
                    this,
                    nativeContainer,
                    AdSettings.nativeFullTextAdId,
                    AdSettings.nativeFullTextFallbackAdId,
                    AdSettings.nativeFullTextAdNetwork,
                    300,
                    R.layout.ad_google_layout_300_dp,
                    R.layout.ad_facebook_layout_300_dp,
                    MyApplication.googleNativeAds,
                    MyApplication.facebookNativeAds
            );
        } else {
            AdHelper.showNoInternetDialog(this);
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Read after the ad setup. Each key is an exact, case-sensitive match. A key outside the
        // list leaves both text views with their layout contents.
        detailType = getIntent().getStringExtra("value");
        // Each "details_N" key pairs string resource detail_N with a fixed English title; for
        // example, "details_3" shows detail_3 under "Explore Military Sites".
        if(detailType.equals("details_1")){
            detailsText.setText(getResources().getString(R.string.detail_1));
            titleText.setText("Choose the correct landing point");
        }
        else if(detailType.equals("details_2")){
            detailsText.setText(getResources().getString(R.string.detail_2));
            titleText.setText("Get Device");
        } else if(detailType.equals("details_3")){
            detailsText.setText(getResources().getString(R.string.detail_3));
            titleText.setText("Explore Military Sites");
        } else if(detailType.equals("details_4")){
            detailsText.setText(getResources().getString(R.string.detail_4));
            titleText.setText("Please pay attention to the safe area");
        } else if(detailType.equals("details_5")){
            detailsText.setText(getResources().getString(R.string.detail_5));
            titleText.setText("Look at the mini Map");
        } else if(detailType.equals("details_6")){
            detailsText.setText(getResources().getString(R.string.detail_6));
            titleText.setText("Take Cover");
        } else if(detailType.equals("details_7")){
            detailsText.setText(getResources().getString(R.string.detail_7));
            titleText.setText("Use the Vehicles carefully");
        } else if(detailType.equals("free_diamond_1")){
            detailsText.setText(getResources().getString(R.string.free_diamond_details_1));
            titleText.setText("Play Games");
        } else if(detailType.equals("free_diamond_2")){
            detailsText.setText(getResources().getString(R.string.free_diamond_details_2));
            titleText.setText("Enter the Game Every day");
        } else if(detailType.equals("free_diamond_3")){
            // Last recognised key; no else branch follows, so unmatched input has no fallback
            // text.
            detailsText.setText(getResources().getString(R.string.free_diamond_details_3));
            titleText.setText("Open free boxes and participate gold royal");
        }
    }
}
