package com.selrabex.freediamondsforfreefire.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig2;
import app.ads.AdHelper;
import ads.mediation.NativeAdLoader;
import e.f.e.t.f0.h_2;

/**
 * Full view of one weapon. The "value" extra is "0" to "11" in the order of
 * WeaponsActivity.weaponsList. It shows the larger wd_ image rather than the w_ thumbnail.
 */
public class WeaponsFullActivity extends AppCompatActivity {
    public ImageView back, weaponFull;
    public String value;
    public TextView tv_name;
    public LinearLayout adContainer;
    public LinearLayout linear_banner;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        getIntent().getIntExtra("pos", 0);
        adContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer_container_50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout ry_ad_container = findViewById(R.id.ry_ad_container);
        linear_banner = findViewById(R.id.linear_banner);
        // The banner and native ads load only when ads are allowed. Otherwise
        // AdHelper.onAdsUnavailable handles this screen.
        if (AdHelper.canLoadAds(this)) {
            // Apply ad config first.
            AdConfig2.applyAdConfig(this, false);
            h_2.n(this, this.linear_banner, null, AdConfig2.bannerPrimaryId, AdConfig2.bannerSecondaryId, AdConfig2.bannerTertiaryId, 50);
            NativeAdLoader.load(this, adContainer, AdConfig2.nativePrimaryId, AdConfig2.nativeSecondaryId, AdConfig2.nativeTertiaryId, 300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.sharedObjectsA, MyApplication.sharedObjectsB);
        } else {
            AdHelper.onAdsUnavailable(this);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A null or empty value, or any index outside "0" to "11", leaves the name and image at
        // their layout defaults.
        if (value != null && !value.equals("")) {
            if (value.equals("0")) {
                tv_name.setText("AN94");
                e.d.a.b.e(this).j(R.drawable.wd_1).s(weaponFull);
            } else if (value.equals("1")) {
                tv_name.setText("BAT");
                e.d.a.b.e(this).j(R.drawable.wd_2).s(weaponFull);
            } else if (value.equals("2")) {
                tv_name.setText("CG15");
                e.d.a.b.e(this).j(R.drawable.wd_3).s(weaponFull);
            } else if (value.equals("3")) {
                tv_name.setText("GATLING");
                e.d.a.b.e(this).j(R.drawable.wd_4).s(weaponFull);
            } else if (value.equals("4")) {
                tv_name.setText("KATANA");
                e.d.a.b.e(this).j(R.drawable.wd_5).s(weaponFull);
            } else if (value.equals("5")) {
                tv_name.setText("M60");
                e.d.a.b.e(this).j(R.drawable.wd_6).s(weaponFull);
            } else if (value.equals("6")) {
                tv_name.setText("MGL 140");
                e.d.a.b.e(this).j(R.drawable.wd_7).s(weaponFull);
            } else if (value.equals("7")) {
                tv_name.setText("P90");
                e.d.a.b.e(this).j(R.drawable.wd_8).s(weaponFull);
            } else if (value.equals("8")) {
                tv_name.setText("RGS50");
                e.d.a.b.e(this).j(R.drawable.wd_9).s(weaponFull);
            } else if (value.equals("9")) {
                tv_name.setText("SPAS12");
                e.d.a.b.e(this).j(R.drawable.wd_10).s(weaponFull);
            } else if (value.equals("10")) {
                tv_name.setText("TREATMENT GUN");
                e.d.a.b.e(this).j(R.drawable.wd_11).s(weaponFull);
            } else if (value.equals("11")) {
                tv_name.setText("XM8");
                e.d.a.b.e(this).j(R.drawable.wd_12).s(weaponFull);
            }

        }
    }
}
