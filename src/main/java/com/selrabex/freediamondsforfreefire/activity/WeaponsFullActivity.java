/*
 * Shows a single weapon: the "value" extra, an index string from "0" to "11", picks a name for
 * tv_name and a drawable loaded into weaponFull by Glide. When the network is up it also loads a
 * banner and a native ad with the weapon-list ad ids; otherwise it shows the no-internet dialog.
 * The back icon and the system back key both finish with a slide animation.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

public class WeaponsFullActivity extends AppCompatActivity {
    public ImageView back, weaponFull;
    public String value;
    public TextView tv_name;
    public LinearLayout adContainer;
    public LinearLayout linear_banner;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must come after super.onBackPressed() starts finishing the activity so these animations
        // replace the default exit transition.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons_full);

        weaponFull = findViewById(R.id.iv_weapon);
        tv_name = findViewById(R.id.tv_free_diamond);
        back = findViewById(R.id.iv_back);
        value = getIntent().getStringExtra("value");
        // getIntExtra returns the default 0 when "pos" is absent; the result is not stored.
        getIntent().getIntExtra("pos", 0);
        adContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer_container_50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout ry_ad_container = findViewById(R.id.ry_ad_container);
        linear_banner = findViewById(R.id.linear_banner);
        // The banner and native ads load only when ads are allowed. Otherwise
        // AdHelper.showNoInternetDialog handles this screen.
        if (AdHelper.isNetworkAvailable(this)) {
            // Apply ad config first.
            AdSettings.applyAdConfig(this, false);
            BannerAdLoader.loadBanner(this, this.linear_banner, null, AdSettings.bannerWeaponListAdId, AdSettings.bannerWeaponListFallbackAdId, AdSettings.bannerWeaponListAdNetwork, 50);
            NativeAdLoader.showAdWithFallback(this, adContainer, AdSettings.nativeWeaponListAdId, AdSettings.nativeWeaponListFallbackAdId, AdSettings.nativeWeaponListAdNetwork, 300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
        } else {
            AdHelper.showNoInternetDialog(this);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Index n shows drawable wd_(n+1): for example "4" gives "KATANA" and wd_5, and "11" gives
        // "XM8" and wd_12. A null, empty or out-of-range value leaves the layout's default name
        // and image.
        if (value != null && !value.equals("")) {
            if (value.equals("0")) {
                tv_name.setText("AN94");
                Glide.with(this).load(R.drawable.wd_1).into(weaponFull);
            } else if (value.equals("1")) {
                tv_name.setText("BAT");
                Glide.with(this).load(R.drawable.wd_2).into(weaponFull);
            } else if (value.equals("2")) {
                tv_name.setText("CG15");
                Glide.with(this).load(R.drawable.wd_3).into(weaponFull);
            } else if (value.equals("3")) {
                tv_name.setText("GATLING");
                Glide.with(this).load(R.drawable.wd_4).into(weaponFull);
            } else if (value.equals("4")) {
                tv_name.setText("KATANA");
                Glide.with(this).load(R.drawable.wd_5).into(weaponFull);
            } else if (value.equals("5")) {
                tv_name.setText("M60");
                Glide.with(this).load(R.drawable.wd_6).into(weaponFull);
            } else if (value.equals("6")) {
                tv_name.setText("MGL 140");
                Glide.with(this).load(R.drawable.wd_7).into(weaponFull);
            } else if (value.equals("7")) {
                tv_name.setText("P90");
                Glide.with(this).load(R.drawable.wd_8).into(weaponFull);
            } else if (value.equals("8")) {
                tv_name.setText("RGS50");
                Glide.with(this).load(R.drawable.wd_9).into(weaponFull);
            } else if (value.equals("9")) {
                tv_name.setText("SPAS12");
                Glide.with(this).load(R.drawable.wd_10).into(weaponFull);
            } else if (value.equals("10")) {
                tv_name.setText("TREATMENT GUN");
                Glide.with(this).load(R.drawable.wd_11).into(weaponFull);
            } else if (value.equals("11")) {
                tv_name.setText("XM8");
                Glide.with(this).load(R.drawable.wd_12).into(weaponFull);
            }

        }
    }
}
