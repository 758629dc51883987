/*
 * Shows the detail page for one character, map or vehicle, picked by two intent extras: "value" is
 * the item index as text and "value2" the category. onCreate binds the views, starts the ads when
 * the network is up, and wires the back and collect buttons. A chain of string comparisons then
 * fills the name, description and image. The collect button needs non-empty text in et_days. It
 * then shows the interstitial, whose constructor callback CollectSuccessListener opens the success
 * dialog, or, when no interstitial was built, opens that same dialog directly. Both dialog paths
 * write the shared successText field from value and value2.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import ads.mediation.BannerAdLoader;

/**
 * One screen serves three categories, so every branch below picks its text and drawable from the
 * pair value and value2 rather than from separate classes.
 */
public class VehicleFullActivity extends AppCompatActivity {
    public ImageView back, vehicleFull;
    public TextView tv_details, tv_name, tv_button, successText;
    /**
     * Raw intent extras: value is the index string, such as "0" to "9", and value2 the category
     * name. getStringExtra gives null when an extra is absent, which is why value is null-checked
     * before each use.
     */
    public String value, value2;
    public EditText et_days;
    /**
     * Built only when the network check in onCreate passes; otherwise it stays null, and that null
     * is what sends the collect button to its direct-dialog branch.
     */
    public InterstitialAdManager interstitialAd;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition has to follow the call that starts finishing the activity, so
        // it must stay after super.onBackPressed() for the slide animations to replace the default
        // exit.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }
    public LinearLayout nativeAdContainer;
    public ConstraintLayout con_collect_button;
    public LinearLayout linear_banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_full);

        back = findViewById(R.id.iv_back);
        vehicleFull = findViewById(R.id.iv_vehicle_full);
        tv_details = findViewById(R.id.tv_details);
        tv_name = findViewById(R.id.tv_free_diamond);
        tv_button = findViewById(R.id.tv_button);
        con_collect_button = findViewById(R.id.con_collect_button);
        et_days = findViewById(R.id.et_days);
        nativeAdContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmer_container_50 = findViewById(R.id.shimmer_container_50);
        RelativeLayout ry_ad_container = findViewById(R.id.ry_ad_container);
        linear_banner = findViewById(R.id.linear_banner);

        // Read once in onCreate and kept in fields, because the collect click handler and
        // CollectSuccessListener read them later, after onCreate has returned.
        value = getIntent().getStringExtra("value");
        value2 = getIntent().getStringExtra("value2");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Every ad object is created inside this check, so with no network the screen still works,
        // but interstitialAd is never assigned.
        if (AdHelper.isNetworkAvailable(this)) {
            // Apply ad config first.
            AdSettings.applyAdConfig(this, false);
            // The last argument is the dismissal callback that builds the success dialog; the ad
            // ids are the weapons-item interstitial slots, which this detail screen reuses.
            interstitialAd = new InterstitialAdManager(this, AdSettings.interstitialWeaponsItemAdNetwork, AdSettings.interstitialWeaponsItemAdId, AdSettings.interstitialWeaponsItemFallbackAdId, true, new CollectSuccessListener());
            interstitialAd.loadAds();
            BannerAdLoader.loadBanner(this, this.linear_banner, null, AdSettings.bannerWeaponListAdId, AdSettings.bannerWeaponListFallbackAdId, AdSettings.bannerWeaponListAdNetwork, 50);
            // Fills nativeAdContainer with a native ad using the weapon-list ad ids, a size
            // argument of 300 and one 300dp layout per ad network, falling back to the second id
            // when the first does not serve.
            NativeAdLoader.showAdWithFallback(this, nativeAdContainer, AdSettings.nativeWeaponListAdId, AdSettings.nativeWeaponListFallbackAdId, AdSettings.nativeWeaponListAdNetwork, 300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
        } else {
            AdHelper.showNoInternetDialog(this);
        }
        con_collect_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is tested, so any non-empty text, even a single space, passes and
                // starts the collect flow; the toast names the expected input.
                String days = et_days.getText().toString();
                if (days == null || days.equals("")) {
                    Toast.makeText(VehicleFullActivity.this, "Please enter your free fire id", Toast.LENGTH_LONG).show();
                } else {
                    // A non-null interstitialAd only means the network was up at onCreate; the
                    // dialog on this path appears only when the manager invokes
                    // CollectSuccessListener.onDismissed.
                    if (interstitialAd != null) {
                        interstitialAd.showAds();
                    } else {
                        // Same dialog setup as CollectSuccessListener.onDismissed; a change to the
                        // text, size or animation has to be made in both places to keep the two
                        // paths alike.
                        Dialog dialog = new Dialog(VehicleFullActivity.this);
                        dialog.setContentView(R.layout.custom_dialog_collect);
                        // The width is 80% of the screen in pixels, truncated to int: on a
                        // 1080-pixel-wide screen, 1080 * 0.8 gives 864; the height wraps the
                        // dialog's content.
                        dialog.getWindow().setLayout((int) (getScreenWidth(VehicleFullActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A transparent window background stops the default dialog frame from
                        // showing around the layout's own background.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottie_anim);
                        // successText is a field but is reassigned to the new dialog's view each
                        // time a dialog is built.
                        successText = dialog.findViewById(R.id.tv_success);
                        // With an empty value, tv_success keeps its layout text. Every category
                        // other than "characters" and "maps" gets the vehicle wording.
                        if (value != null && !value.equals("")) {
                            if (value2.equals("characters")) {
                                successText.setText("Character Collect Successfully");
                            } else if (value2.equals("maps")) {
                                successText.setText("Map Collect Successfully");
                            } else {
                                successText.setText("Vehicle Collect Successfully");
                            }
                        }
                        // Speed 1 is normal playback; playAnimation starts the Lottie animation
                        // before dialog.show(), so it is already running when the dialog appears.
                        lottieAnimationView.setSpeed(1);
                        lottieAnimationView.playAnimation();
                        dialog.show();
                    }
                }
            }
        });

        // With value2 "weapons" none of the branches run and every view keeps its layout defaults;
        // "characters" and "maps" get their own tables and any other category falls to the vehicle
        // table.
        if (value != null && !value.equals("")) {
            if (!value2.equals("weapons")) {
                if (value2.equals("characters")) {

                    tv_button.setText("COLLECT CHARACTER");


                    // Each index string picks a name, a description string and a drawable. For
                    // example, value "3" with value2 "characters" gives "Ford", R.string.char_4
                    // and c_4. Any index outside "0" to "9" leaves the views unchanged.
                    if (value.equals("0")) {
                        tv_name.setText("Andrew");
                        tv_details.setText(getResources().getString(R.string.char_1));
                        // Glide loads the drawable into vehicleFull asynchronously, tied to this
                        // activity's lifecycle.
                        Glide.with(this).load(R.drawable.c_my_1).into(vehicleFull);
                    } else if (value.equals("1")) {
                        tv_name.setText("Antonio");
                        tv_details.setText(getResources().getString(R.string.char_2));
                        Glide.with(this).load(R.drawable.c_2).into(vehicleFull);
                    } else if (value.equals("2")) {
                        tv_name.setText("Caroline");
                        tv_details.setText(getResources().getString(R.string.char_3));
                        Glide.with(this).load(R.drawable.c_3).into(vehicleFull);
                    } else if (value.equals("3")) {
                        tv_name.setText("Ford");
                        tv_details.setText(getResources().getString(R.string.char_4));
                        Glide.with(this).load(R.drawable.c_4).into(vehicleFull);
                    } else if (value.equals("4")) {
                        tv_name.setText("Hayato");
                        tv_details.setText(getResources().getString(R.string.char_5));
                        Glide.with(this).load(R.drawable.c_5).into(vehicleFull);
                    } else if (value.equals("5")) {
                        tv_name.setText("Kelly");
                        tv_details.setText(getResources().getString(R.string.char_6));
                        Glide.with(this).load(R.drawable.c_6).into(vehicleFull);
                    } else if (value.equals("6")) {
                        tv_name.setText("Kla");
                        tv_details.setText(getResources().getString(R.string.char_7));
                        Glide.with(this).load(R.drawable.c_7).into(vehicleFull);
                    } else if (value.equals("7")) {
                        tv_name.setText("Maxim");
                        tv_details.setText(getResources().getString(R.string.char_8));
                        Glide.with(this).load(R.drawable.c_8).into(vehicleFull);
                    } else if (value.equals("8")) {
                        tv_name.setText("Miguel");
                        tv_details.setText(getResources().getString(R.string.char_9));
                        Glide.with(this).load(R.drawable.c_9).into(vehicleFull);
                    } else if (value.equals("9")) {
                        tv_name.setText("Misha");
                        tv_details.setText(getResources().getString(R.string.char_10));
                        Glide.with(this).load(R.drawable.c_10).into(vehicleFull);
                    }
                } else {

                    if (value2.equals("maps")) {

                        tv_button.setText("COLLECT MAP");


                        // Same pattern for maps: index n shows map_(n+1) and m_(n+1), so "7" gives
                        // "Old Hampton", R.string.map_8 and m_8.
                        if (value.equals("0")) {
                            tv_name.setText("Bayfront");
                            tv_details.setText(getResources().getString(R.string.map_1));
                            Glide.with(this).load(R.drawable.m_1).into(vehicleFull);
                        } else if (value.equals("1")) {
                            tv_name.setText("Command Post");
                            tv_details.setText(getResources().getString(R.string.map_2));
                            Glide.with(this).load(R.drawable.m_2).into(vehicleFull);
                        } else if (value.equals("2")) {
                            tv_name.setText("Confinement");
                            tv_details.setText(getResources().getString(R.string.map_3));
                            Glide.with(this).load(R.drawable.m_3).into(vehicleFull);
                        } else if (value.equals("3")) {
                            tv_name.setText("Council Hall");
                            tv_details.setText(getResources().getString(R.string.map_4));
                            Glide.with(this).load(R.drawable.m_4).into(vehicleFull);
                        } else if (value.equals("4")) {
                            tv_name.setText("Foundation");
                            tv_details.setText(getResources().getString(R.string.map_5));
                            Glide.with(this).load(R.drawable.m_5).into(vehicleFull);
                        } else if (value.equals("5")) {
                            tv_name.setText("Kalahari");
                            tv_details.setText(getResources().getString(R.string.map_6));
                            Glide.with(this).load(R.drawable.m_6).into(vehicleFull);
                        } else if (value.equals("6")) {
                            tv_name.setText("Mammoth");
                            tv_details.setText(getResources().getString(R.string.map_7));
                            Glide.with(this).load(R.drawable.m_7).into(vehicleFull);
                        } else if (value.equals("7")) {
                            tv_name.setText("Old Hampton");
                            tv_details.setText(getResources().getString(R.string.map_8));
                            Glide.with(this).load(R.drawable.m_8).into(vehicleFull);
                        } else if (value.equals("8")) {
                            tv_name.setText("Refinery");
                            tv_details.setText(getResources().getString(R.string.map_9));
                            Glide.with(this).load(R.drawable.m_9).into(vehicleFull);
                        } else if (value.equals("9")) {
                            tv_name.setText("Santa Catarina");
                            tv_details.setText(getResources().getString(R.string.map_10));
                            Glide.with(this).load(R.drawable.m_10).into(vehicleFull);
                        }
                    } else {

                        // Reached for every category that is not "characters", "maps" or
                        // "weapons".
                        tv_button.setText("COLLECT VEHICLE");


                        if (value.equals("0")) {
                            tv_name.setText("Amphibian");
                            tv_details.setText(getResources().getString(R.string.vehicle_1));
                            Glide.with(this).load(R.drawable.v_1).into(vehicleFull);
                        } else if (value.equals("1")) {
                            tv_name.setText("Military");
                            tv_details.setText(getResources().getString(R.string.vehicle_2));
                            Glide.with(this).load(R.drawable.v_2).into(vehicleFull);
                        } else if (value.equals("2")) {
                            tv_name.setText("Monster");
                            tv_details.setText(getResources().getString(R.string.vehicle_3));
                            Glide.with(this).load(R.drawable.v_3).into(vehicleFull);
                        } else if (value.equals("3")) {
                            tv_name.setText("Moto");
                            tv_details.setText(getResources().getString(R.string.vehicle_4));
                            Glide.with(this).load(R.drawable.v_4).into(vehicleFull);
                        } else if (value.equals("4")) {
                            tv_name.setText("Sports Car");
                            tv_details.setText(getResources().getString(R.string.vehicle_5));
                            Glide.with(this).load(R.drawable.v_5).into(vehicleFull);
                        } else if (value.equals("5")) {
                            tv_name.setText("Tuk Tuk");
                            tv_details.setText(getResources().getString(R.string.vehicle_6));
                            Glide.with(this).load(R.drawable.v_6).into(vehicleFull);
                        } else {
                            tv_name.setText("Van");
                            tv_details.setText(getResources().getString(R.string.vehicle_7));
                            Glide.with(this).load(R.drawable.v_7).into(vehicleFull);
                        }
                    }
                }
            }

        }


    }

    /**
     * Static so both the click handler and the inner listener can call it; widthPixels is the
     * default display's width in pixels for the current orientation, used to size the dialogs.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    // Shows the collect dialog once the interstitial is done.
    public class CollectSuccessListener implements InterstitialAdManager.DismissCallback {
        /**
         * Runs when the interstitial manager reports a dismissal, on the enclosing activity,
         * reading its value and value2 fields as they stand at that moment.
         */
        @Override
        public void onDismissed() {
                Dialog dialog = new Dialog(VehicleFullActivity.this);
                dialog.setContentView(R.layout.custom_dialog_collect);
                dialog.getWindow().setLayout((int) (getScreenWidth(VehicleFullActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.lottie_anim);
                successText = dialog.findViewById(R.id.tv_success);
                // Same rule as the direct path: an empty or null value keeps tv_success's layout
                // text, otherwise value2 picks the wording.
                if (value != null && !value.equals("")) {
                    if (value2.equals("characters")) {
                        successText.setText("Character Collect Successfully");
                    } else if (value2.equals("maps")) {
                        successText.setText("Map Collect Successfully");
                    } else {
                        successText.setText("Vehicle Collect Successfully");
                    }
                }
                lottieAnimationView.setSpeed(1);
                lottieAnimationView.playAnimation();
                dialog.show();

        }
    }
}
