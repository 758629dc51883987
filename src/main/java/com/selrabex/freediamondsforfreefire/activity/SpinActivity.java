/*
 * Runs the spin screen. onCreate applies the locale, wires the wheel callback and the play
 * listener, loads ads only when a network is found, and refills the daily count. showResultDialog
 * captures the count and mode into resultSpinCount and resultMode, which both the first-button
 * listener and RewardListener read. The count is kept only in prefs as text, and each path that
 * spends a spin writes the captured count minus one and then refreshes spinCountText from prefs.
 * Offline, spinAd and rewardAd stay null, and the dialog's second button checks rewardAd for that
 * case.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import app.spin.SpinResultClickListener;
import app.spin.SpinAdClickListener;
import app.spin.SpinCallback;
import app.spin.SpinClickListener;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import com.app.core.util.PrefsHelper;
import e.c.a.WheelView;
import ads.mediation.BannerAdLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Spin-and-win screen. The play button spins the wheel (after an interstitial when online), the
 * wheel's SpinCallback opens the result dialog, and its buttons credit the result once or, after
 * the reward ad, twice. The daily spin count is the "spin_count" preference.
 */
public class SpinActivity extends AppCompatActivity {

    public String logTag = "SpinActivity";
    /**
     * Set to this in onCreate so listeners and inner classes can pass the activity as a Context.
     */
    public SpinActivity thisActivity;
    public WheelView luckyWheel;
    public Button playButton;
    public TextView spinCountText, balanceText, userPointsText;
    public Dialog resultDialog;
    // set by SpinClickListener before each spin, "1".."9"
    public String spinResult = "";
    /**
     * Points credited by the last settled result. Both settle paths reset it to 0 before
     * crediting.
     */
    public int wonPoints;
    // shown before each spin; null offline
    public InterstitialAdManager spinAd;
    // shown by the dialog's double button; null offline
    public InterstitialAdManager rewardAd;
    // the last result dialog's mode and spin count, read when the reward ad closes
    public int resultMode, resultSpinCount;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        // Plays the slide animation for leaving the screen.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        // The locale is applied before setContentView so the layout's strings inflate in the
        // stored language. An unset "language" leaves the default.
        PrefsHelper.setLocale(this, PrefsHelper.getString(this, "language"));
        setContentView(R.layout.activity_spin);

        ImageView backButton = findViewById(R.id.iv_back);
        luckyWheel = findViewById(R.id.lucky_wheel);
        playButton = findViewById(R.id.btn_spin);
        spinCountText = findViewById(R.id.tv_spin_count);
        balanceText = findViewById(R.id.tv_balance);
        userPointsText = findViewById(R.id.tv_user_points);
        LinearLayout bannerContainer = findViewById(R.id.linear_banner);
        ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_container_50);
        LinearLayout nativeContainer = findViewById(R.id.native_container_tools);

        backButton.setOnClickListener(view -> onBackPressed());
        luckyWheel.setListener(new SpinCallback(this));
        playButton.setOnClickListener(new SpinClickListener(this));

        // Offline, neither interstitial is created and only the no-internet dialog shows. The
        // daily refill below still runs either way.
        if (AdHelper.isNetworkAvailable(this)) {
            AdSettings.applyAdConfig(this, false);

            // SpinAfterAdListener spins the wheel once this ad is closed.
            spinAd = new InterstitialAdManager(this, AdSettings.interstitialSpinAndWinAdNetwork, AdSettings.interstitialSpinAndWinAdId, AdSettings.interstitialSpinAndWinFallbackAdId, true, new SpinAfterAdListener());
            spinAd.loadAds();
            // RewardListener settles the open result dialog with double points once this ad is
            // closed.
            rewardAd = new InterstitialAdManager(this, AdSettings.interstitialAddDoubleDiamondsAdNetwork, AdSettings.interstitialAddDoubleDiamondsAdId, AdSettings.interstitialAddDoubleDiamondsFallbackAdId, true, new RewardListener());
            rewardAd.loadAds();

            BannerAdLoader.loadBanner(this, bannerContainer, shimmer, AdSettings.bannerSpinBottomAdId, AdSettings.bannerSpinBottomFallbackAdId, AdSettings.bannerSpinBottomAdNetwork, 50);
            NativeAdLoader.showAdWithFallback(this, nativeContainer, AdSettings.nativeSpinAdId, AdSettings.nativeSpinFallbackAdId, AdSettings.nativeSpinAdNetwork, 300, R.layout.ad_google_layout_300_dp, R.layout.ad_facebook_layout_300_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
        } else {
            AdHelper.showNoInternetDialog(this);
        }

        // Daily refill, as ScratchActivity does for "scratch_count": a stored "0" counts as empty,
        // and an empty count is refilled on the first run or on a later day than "last_date_spin".
        String spin_count = PrefsHelper.getString(this, "spin_count");
        if (spin_count.equals("0")) {
            spin_count = "";
        }
        if (spin_count.equals("")) {
            // Dates are compared as day strings, so the time of day never affects the refill.
            String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            String lastSpinDate = PrefsHelper.getString(this, "last_date_spin");
            if (lastSpinDate.equals("")) {
                PrefsHelper.putString(this, "spin_count", getResources().getString(R.string.spin_and_scratch_count));
                PrefsHelper.putString(this, "last_date_spin", currentDate);
                spinCountText.setText(PrefsHelper.getString(this, "spin_count"));
            } else {
                SimpleDateFormat dates = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    long duration = dates.parse(currentDate).getTime() - dates.parse(lastSpinDate).getTime();
                    // Rounding absorbs an hour's shift in the millisecond difference. For example,
                    // one day apart is 86,400,000 ms, which rounds to 1 and refills the count.
                    long diffInDates = Math.round(duration / (24 * 60 * 60 * 1000.0));
                    if (diffInDates > 0) {
                        PrefsHelper.putString(this, "last_date_spin", currentDate);
                        PrefsHelper.putString(this, "spin_count", getResources().getString(R.string.spin_and_scratch_count));
                        spinCountText.setText(PrefsHelper.getString(this, "spin_count"));
                    } else {
                        // On the same day, or when the stored date is later and the difference is
                        // negative, nothing is written and 0 is shown.
                        spinCountText.setText("0");
                    }
                } catch (ParseException e) {
                    // An unparsable stored date leaves the count unset and spinCountText
                    // unchanged.
                    e.printStackTrace();
                }
            }
        } else {
            // Any other stored count, including a negative one, is shown as stored.
            spinCountText.setText(spin_count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on resume so points added on other screens show at once.
        userPointsText.setText(PrefsHelper.getString(this, "user_points"));
        balanceText.setText("Balance : " + PrefsHelper.getString(this, "user_points"));
    }

    /**
     * Called by SpinCallback once the wheel stops. Mode 1 (spins left) credits spinResult on the
     * first button; mode 2 only closes with today's chance over.
     */
    public void showResultDialog() {
        String left = PrefsHelper.getString(this, "spin_count");
        // The count is read when the wheel stops, not when play was pressed. For example, "3"
        // gives mode 1 with 3 captured, while "" or "0" gives mode 2, and so does a negative
        // count.
        resultSpinCount = left.equals("") ? 0 : Integer.parseInt(left);
        resultMode = resultSpinCount > 0 ? 1 : 2;

        resultDialog = new Dialog(this);
        resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultDialog.setContentView(R.layout.show_points_dialog);
        resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the dialog closes only through its buttons or RewardListener, which
        // is where the spin gets settled.
        resultDialog.setCancelable(false);

        ImageView pointsImage = resultDialog.findViewById(R.id.points_image);
        TextView titleTextPoints = resultDialog.findViewById(R.id.title_text_points);
        TextView pointsText = resultDialog.findViewById(R.id.points);
        Button add_btn = resultDialog.findViewById(R.id.add_btn);
        Button add_btn_2 = resultDialog.findViewById(R.id.add_btn_2);

        pointsImage.setImageResource(R.drawable.ic_multi_diamond);
        if (resultMode == 1) {
            titleTextPoints.setText(getResources().getString(R.string.you_won));
            pointsText.setText(spinResult);
            add_btn.setText(getResources().getString(R.string.add_to_wallet));
        } else {
            titleTextPoints.setText(getResources().getString(R.string.today_chance_over));
            pointsText.setVisibility(View.GONE);
            add_btn.setText(getResources().getString(R.string.okk));
        }

        // The listener gets this moment's mode, result and count as its own final fields.
        add_btn.setOnClickListener(new SpinResultClickListener(this, resultMode, spinResult, resultSpinCount));
        // SpinAdClickListener needs the reward ad, which only exists online.
        if (rewardAd != null) {
            add_btn_2.setOnClickListener(new SpinAdClickListener(this));
        } else {
            add_btn_2.setVisibility(View.GONE);
        }

        resultDialog.show();
    }

    /** Spins once the pre-spin ad closes, through SpinClickListener's own spin branch. */
    public class SpinAfterAdListener implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // spinAd is null only while onClick runs; the same manager is then put back, so the
            // next press of play sees it again.
            InterstitialAdManager loader = spinAd;
            spinAd = null;
            new SpinClickListener(SpinActivity.this).onClick(playButton);
            spinAd = loader;
        }
    }

    /** Settles the spin like the dialog's first button, with the result credited twice. */
    public class RewardListener implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            playButton.setEnabled(true);
            wonPoints = 0;
            // In mode 2 nothing is credited and the dialog just closes.
            if (resultMode == 1) {
                // As on the first button, one spin is spent from the count captured when the
                // dialog opened, not from a fresh read.
                PrefsHelper.putString(thisActivity, "spin_count", String.valueOf(resultSpinCount - 1));
                spinCountText.setText(PrefsHelper.getString(thisActivity, "spin_count"));
                // For example, a spinResult of "7" credits 14 and sets wonPoints to 14. A result
                // of "0" credits 0.
                wonPoints = 2 * Integer.parseInt(spinResult);
                PrefsHelper.addPoints(thisActivity, wonPoints, 0);
                userPointsText.setText(PrefsHelper.getString(thisActivity, "user_points"));
                balanceText.setText("Balance : " + PrefsHelper.getString(thisActivity, "user_points"));
            }
            // resultDialog is the dialog opened by the latest showResultDialog.
            resultDialog.dismiss();
        }
    }
}
