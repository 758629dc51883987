/*
 * Lists the images of one category, weapons, characters, vehicles or maps, chosen by the "value"
 * extra, by passing the matching drawable array and category name to WeaponsAdapter in a vertical
 * RecyclerView. When the network is up it loads a banner, a native ad and two interstitials, each
 * with its own dismissal callback. A tap reaches onItemSelected, which stores the category and id
 * in pending fields and shows vehicleAd. OpenVehicleListener later reads those fields to start
 * VehicleFullActivity with the extras "value" and "value2". OpenWeaponListener starts
 * WeaponsFullActivity from selectedWeaponId and selectedPosition.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ads.AdHelper;
import app.weapons.WeaponsAdapter;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

import java.util.ArrayList;

public class WeaponsActivity extends AppCompatActivity implements WeaponsAdapter.ItemClickListener {
    public Integer[] weaponsList = {R.drawable.w_1, R.drawable.w_2, R.drawable.w_3, R.drawable.w_4, R.drawable.w_5,
            R.drawable.w_6, R.drawable.w_7, R.drawable.w_8, R.drawable.w_9, R.drawable.w_10, R.drawable.w_11, R.drawable.w_12};
    /**
     * Order matters: VehicleFullActivity maps index "0" to c_my_1, "1" to c_2 and so on, the same
     * order as this array; the same holds for vehicleList and mapList with their v_ and m_
     * drawables.
     */
    public Integer[] characterList = {R.drawable.c_my_1, R.drawable.c_2, R.drawable.c_3, R.drawable.c_4, R.drawable.c_5, R.drawable.c_6,
            R.drawable.c_7, R.drawable.c_8, R.drawable.c_9, R.drawable.c_10};
    /**
     * Seven entries; the detail screen treats "6" and any other index past "5" as the last
     * vehicle.
     */
    public Integer[] vehicleList = {R.drawable.v_1, R.drawable.v_2, R.drawable.v_3, R.drawable.v_4, R.drawable.v_5,
            R.drawable.v_6, R.drawable.v_7};
    public Integer[] mapList = {R.drawable.m_1, R.drawable.m_2, R.drawable.m_3, R.drawable.m_4, R.drawable.m_5,
            R.drawable.m_6, R.drawable.m_7, R.drawable.m_8, R.drawable.m_9, R.drawable.m_10};
    public String value;
    public RecyclerView recyclerView;
    public WeaponsAdapter adapter;
    public ImageView back;
    public TextView tv_name;
    public InterstitialAdManager weaponAd;
    public InterstitialAdManager vehicleAd;
    public String selectedWeaponId;
    public int selectedPosition;
    /**
     * Bridge between a tap and the later dismissal callback; a second tap before the ad is
     * dismissed overwrites both, so the screen opened uses the latest values.
     */
    public String pendingItemId, pendingCategory;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    public LinearLayout nativeAdContainer;
    public LinearLayout linear_banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons);

        value = getIntent().getStringExtra("value");

        ArrayList arrayList = new ArrayList();
        recyclerView = findViewById(R.id.recyclerView);
        back = findViewById(R.id.iv_back);
        tv_name = findViewById(R.id.tv_free_diamond);
        nativeAdContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer_container_50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout ry_ad_container = findViewById(R.id.ry_ad_container);
        linear_banner = findViewById(R.id.linear_banner);

        // Without network no ad manager is created, so vehicleAd and weaponAd stay null.
        if (AdHelper.isNetworkAvailable(this)) {
            // Apply ad config first.
            AdSettings.applyAdConfig(this, false);
            BannerAdLoader.loadBanner(this, this.linear_banner, null, AdSettings.bannerWeaponListAdId, AdSettings.bannerWeaponListFallbackAdId, AdSettings.bannerWeaponListAdNetwork, 50);
            NativeAdLoader.showAdWithFallback(this, nativeAdContainer, AdSettings.nativeWeaponListAdId, AdSettings.nativeWeaponListFallbackAdId, AdSettings.nativeWeaponListAdNetwork, 300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
            // Both interstitials use the same ad ids and differ only in the callback, which
            // decides which detail screen opens.
            vehicleAd = new InterstitialAdManager(this, AdSettings.interstitialWeaponsItemAdNetwork, AdSettings.interstitialWeaponsItemAdId, AdSettings.interstitialWeaponsItemFallbackAdId, true, new OpenVehicleListener());
            vehicleAd.loadAds();
            weaponAd = new InterstitialAdManager(this, AdSettings.interstitialWeaponsItemAdNetwork, AdSettings.interstitialWeaponsItemAdId, AdSettings.interstitialWeaponsItemFallbackAdId, true, new OpenWeaponListener());
            weaponAd.loadAds();
        } else {
            AdHelper.showNoInternetDialog(this);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A null, empty or unrecognised value matches no branch, so no adapter is set and the list
        // stays empty with the default title.
        if (value != null && !value.equals("")) {
            if (!value.equals("weapons")) {
                if (value.equals("characters")) {
                    tv_name.setText("Characters");
                    // The category string given to the adapter matches the value2 names that
                    // VehicleFullActivity tests, "characters", "vehicles" or "maps".
                    adapter = new WeaponsAdapter(this, characterList, "characters", this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                } else if (value.equals("vehicles")) {
                    tv_name.setText("Vehicles");
                    adapter = new WeaponsAdapter(this, vehicleList, "vehicles", this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                } else if (value.equals("maps")) {
                    tv_name.setText("Maps");
                    adapter = new WeaponsAdapter(this, mapList, "maps", this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    recyclerView.setAdapter(adapter);
                }
            } else {
                tv_name.setText("Weapons");
                adapter = new WeaponsAdapter(this, weaponsList, "weapons", this);
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(adapter);
            }
        }
    }

    // The detail screen is opened by the interstitial's callback.
    @Override
    public void onItemSelected(String category, String itemId) {
        // Only stores the choice and shows the ad; if vehicleAd is null because the network was
        // down at onCreate, the tap is stored but no screen opens.
        pendingCategory = category;
        pendingItemId = itemId;
        if (vehicleAd != null) {
            vehicleAd.showAds();
        }
    }
    public class OpenVehicleListener implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // Reads pendingItemId and pendingCategory at dismissal time, so the extras carry
            // whatever the last tap stored.
            Intent intent = new Intent(WeaponsActivity.this, VehicleFullActivity.class);
            intent.putExtra("value", pendingItemId);
            intent.putExtra("value2", pendingCategory);
            startActivity(intent);
        }
    }

    public class OpenWeaponListener implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // Passes selectedWeaponId as "value" and selectedPosition as "pos", which
            // WeaponsFullActivity reads from its intent.
            Intent intent = new Intent(WeaponsActivity.this, WeaponsFullActivity.class);
            intent.putExtra("value", selectedWeaponId);
            intent.putExtra("pos", selectedPosition);
            startActivity(intent);
        }
    }
}
