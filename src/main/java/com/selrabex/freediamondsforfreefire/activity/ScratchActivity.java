/*
 * Runs a daily scratch card: when online it loads the banner, native and reward ads, then works
 * out the day's scratch count from the stored "scratch_count" and "last_date_scratch" preferences.
 * When the card reports completion, onScratchComplete reads the stored count and calls
 * showPointsDialog, which records the result in resultType, pendingPoints and scratchesLeft. The
 * dialog's first button credits the drawn points and stores the count minus one. Its second button
 * shows the reward ad, and RewardListener.onDismissed does the same work with the points doubled.
 * The scratchReady flag blocks a second draw until one of these two paths sets it back to true.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.BannerAdLoader;
import com.app.core.util.PrefsHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class ScratchActivity extends AppCompatActivity implements g.a.a.b.a {

    /**
     * Holds this activity, set in onCreate, and is used as the Context for every preference call
     * and for the dialog.
     */
    public ScratchActivity context;
    public ScratchCardLayout scratchCardLayout;
    /**
     * True while no draw is pending; onScratchComplete clears it and the dialog paths restore it,
     * so repeated completion callbacks cannot draw twice.
     */
    public boolean scratchReady = true;
    public TextView guideText;
    public ImageView backButton;
    public TextView scratchCountText,pointsTextView;
    public LinearLayout bannerContainer,nativeContainer;
    public Dialog pointsDialog;
    public String scratchCount;

    /**
     * Created only when the network check in onCreate passes, otherwise it stays null, which is
     * why the dialog's second button checks it first.
     */
    public InterstitialAdManager rewardAd;


    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        //get language and set
        String language = PrefsHelper.getString(this,"language");
        // Applied before setContentView so any locale change is in place when the layout and its
        // strings are inflated.
        PrefsHelper.setLocale(this,language);
        setContentView(R.layout.activity_scratch);

        //Scratch & Spin card countText
        scratchCountText = findViewById(R.id.scratch_count_textView);
        //Points Textview
        pointsTextView = findViewById(R.id.textView_points_show);

        scratchCardLayout = findViewById(R.id.scratch_view_layout);
        // This activity's onScratchComplete receives the card's completion events.
        scratchCardLayout.setScratchListener(this);
        guideText = findViewById(R.id.tv_guide);

        RelativeLayout relativeLayout = findViewById(R.id.ry_ad_container);
        bannerContainer = findViewById(R.id.linear_banner);
        nativeContainer = findViewById(R.id.native_container_tools);
        ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container_100);
        backButton = findViewById(R.id.iv_back);

        //back button on click
        backButton.setOnClickListener(view -> onBackPressed());

        //Load banner Ad & bottom Native Ad

        if (AdHelper.isNetworkAvailable(this)){

            // The AdSettings fields are read on the next lines, so this call has to come first.
            AdSettings.applyAdConfig(this,false);

            rewardAd = new InterstitialAdManager(this,AdSettings.interstitialAddDoubleDiamondsAdNetwork,AdSettings.interstitialAddDoubleDiamondsAdId,AdSettings.interstitialAddDoubleDiamondsFallbackAdId,true,new RewardListener());
            rewardAd.loadAds();

            int bannerPosition = 50;
            BannerAdLoader.loadBanner(this, bannerContainer, null, AdSettings.bannerScratchCardAdId,AdSettings.bannerScratchCardFallbackAdId,AdSettings.bannerScratchCardAdNetwork ,bannerPosition);
            NativeAdLoader.showAdWithFallback(this, nativeContainer,AdSettings.nativeScratchCardAdId,AdSettings.nativeScratchCardFallbackAdId,AdSettings.nativeScratchCardAdNetwork,100,R.layout.ad_google_layout_100_dp, R.layout.ad_facebook_layout_100_dp, MyApplication.googleNativeAds, MyApplication.facebookNativeAds);
        }else {
            // Offline, none of the ads are created, so rewardAd stays null for the whole screen.
            AdHelper.showNoInternetDialog(this);
        }


        //load user points from preference
        PrefsHelper.getString(context,"user_points").equals("");

        // Scratch & Spin countText display on screen

        //get scratch count from preference
        String scratch_count = PrefsHelper.getString(context,"scratch_count");

        // A used-up count of "0" is treated like a missing one, so the date check below can grant
        // a new day's allowance.
        if (scratch_count.equals("0")){
            Log.e("TAG", "onInit: scratch card 0");
            scratch_count = "";
        }

        if (scratch_count.equals("")){
            Log.e("TAG", "onInit: scratch card empty vala part");

            // get today date
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String currentDate = sdf.format(new Date());
            Log.e("TAG", "onClick: Current Date"+currentDate);

            //get last scratch date from prefs
            String lastScratchDate = PrefsHelper.getString(context,"last_date_scratch");
            Log.e("TAG", "Lat date"+lastScratchDate);

            // First run: no date is stored, so grant the daily count from the string resource and
            // record today as the last scratch date.
            if (lastScratchDate.equals("")){
                Log.e("TAG", "onInit: last date empty part");
                //last scratch date not available in prefs
                scratchCountText.setText(getResources().getString(R.string.spin_and_scratch_count));

                //add day's scratch count in prefs
                PrefsHelper.putString(context,"scratch_count",getResources().getString(R.string.spin_and_scratch_count));
                PrefsHelper.putString(context,"last_date_scratch",currentDate);

            }else {
                Log.e("TAG", "onInit: last date not empty part");
                SimpleDateFormat dates = new SimpleDateFormat("dd-MM-yyyy");

                Date fromDate = null;
                try {
                    fromDate = dates.parse(currentDate);
                    Date toDate = dates.parse(lastScratchDate);
                    // Two dates one day apart differ by 86,400,000 ms, which gives 1 below.
                    long duration  = fromDate.getTime() - toDate.getTime();

                    // Whole days between the dates, rounded so that a daylight-saving night (23 or
                    // 25 hours) still counts as one day.
                    long diffInDates = Math.round(duration /(24 * 60 * 60 * 1000.0));
                    Log.e("TAG", "onClick: Days Difference"+diffInDates);
                    // A last date of yesterday gives 1 and refills the count; the same day gives
                    // 0, and a stored date later than today gives a negative value, and both only
                    // show "0" without writing any preference.
                    if (diffInDates>0){
                        //Add today date in preference
                        PrefsHelper.putString(context,"last_date_scratch",currentDate);

                        //Add default scratch count
                        PrefsHelper.putString(context,"scratch_count",getResources().getString(R.string.spin_and_scratch_count));
                        scratchCountText.setText(PrefsHelper.getString(context,"scratch_count"));
                        Log.e("TAG", "onClick: today date added to preference"+currentDate);
                    }else {
                        scratchCountText.setText("0");
                    }
                } catch (ParseException e) {
                    // On a parse failure nothing is stored and the count text keeps its layout
                    // value.
                    e.printStackTrace();
                }

            }
        }else {
            Log.e("TAG", "onInit: scracth card in preference part");
            // A stored nonzero count is shown without any date check, so unused scratches carry
            // over until they reach 0.
            scratchCountText.setText(scratch_count);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        getResources().getString(R.string.ad_network);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        //App resume again get user points and display it on screen
        guideText.setText("Balance : " + PrefsHelper.getString(this, "user_points"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        getResources().getString(R.string.ad_network);
    }

    /**
     * Runs after the reward ad closes and depends on the fields set by the latest showPointsDialog
     * call, including pointsDialog being non-null.
     */
    public class RewardListener implements InterstitialAdManager.DismissCallback {
        @Override
        public void onDismissed() {
            // Credits the doubled points after the ad
            scratchReady = true;
            scratchCardLayout.g();

            // Type 1 is a draw made with scratches left; any other type is the chance-over case,
            // which only closes the dialog.
            if (resultType==1){
                if (pendingPoints.equals("0")){
                    // scratchesLeft is the count read before this scratch, so one less is stored;
                    // for example, 3 becomes "2".
                    String remainingScratch = String.valueOf(scratchesLeft-1);
                    PrefsHelper.putString(context,"scratch_count",remainingScratch);
                    scratchCountText.setText(PrefsHelper.getString(context,"scratch_count"));
                    pointsDialog.dismiss();
                }else {

                    //save remaining scratch count in preference
                    String remainingScratch = String.valueOf(scratchesLeft-1);

                    PrefsHelper.putString(context,"scratch_count",remainingScratch);

                    scratchCountText.setText(PrefsHelper.getString(context,"scratch_count"));
                    try {
                        // Doubles the drawn value, so "7" credits 14 and an empty string credits
                        // 0; the count has already been decremented before this parse.
                        int scratchedPoints = (pendingPoints.equals("") ? 0 : Integer.parseInt(pendingPoints))*2;
                        PrefsHelper.addPoints(context, scratchedPoints, 0);
                    } catch (NumberFormatException e1) {
                        Log.e("TAG", "onScratchComplete: " + e1.getMessage());
                    }
                    pointsDialog.dismiss();
                }
            }else {
                //chance over
                pointsDialog.dismiss();
            }

            //set guide text as user collected diamonds
            guideText.setText("Balance : "+ PrefsHelper.getString(ScratchActivity.this,"user_points"));
        }
    }

    /**
     * Copies of showPointsDialog's arguments kept as fields so RewardListener, which is called
     * later by the ad manager, can read them.
     */
    public int resultType; public String pendingPoints; public int scratchesLeft;

    /**
     * Type 1 means a draw and 2 means chance over; points is the drawn value as text and
     * scratchesLeft is the count before this scratch.
     */
    public final void showPointsDialog(int type,String points,int scratchesLeft) {
        resultType = type;
        pendingPoints = points;
        this.scratchesLeft = scratchesLeft;
        pointsDialog = new Dialog(context);
        pointsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pointsDialog.setContentView(R.layout.show_points_dialog);
        pointsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside touches cannot close it; only the first
        // button or the reward ad path resets scratchReady and closes it.
        pointsDialog.setCancelable(false);

        ImageView pointsImage = pointsDialog.findViewById(R.id.points_image);
        TextView titleTextPoints = pointsDialog.findViewById(R.id.title_text_points);
        TextView pointsTextSheet = pointsDialog.findViewById(R.id.points);
        Button add_btn = pointsDialog.findViewById(R.id.add_btn);
        Button add_btn_2 = pointsDialog.findViewById(R.id.add_btn_2);

        if (type==1){
            if (points.equals("0")){
                Log.e("TAG", "showDialogPoints: 0 points");
                pointsImage.setImageResource(R.drawable.ic_multi_diamond);
                titleTextPoints.setText(getResources().getString(R.string.better_luck));
                pointsTextSheet.setVisibility(View.VISIBLE);
                pointsTextSheet.setText(points);
                add_btn.setText(getResources().getString(R.string.okk));
            }else {
                Log.e("TAG", "showDialogPoints: points");

                pointsImage.setImageResource(R.drawable.ic_multi_diamond);
                titleTextPoints.setText(getResources().getString(R.string.you_won));
                pointsTextSheet.setVisibility(View.VISIBLE);
                pointsTextSheet.setText(points);
                add_btn.setText(getResources().getString(R.string.add_to_wallet));
            }
        }else {
            Log.e("TAG", "showDialogPoints: chance over");
            //Scratch and spin chance over
            pointsImage.setImageResource(R.drawable.ic_multi_diamond);
            titleTextPoints.setText(getResources().getString(R.string.today_chance_over));
            // The chance-over dialog hides the number, since no points were drawn.
            pointsTextSheet.setVisibility(View.GONE);
            add_btn.setText(getResources().getString(R.string.okk));
        }


        // Shows the reward ad only if it was created; when offline the tap does nothing and the
        // dialog stays open until the first button is used.
        add_btn_2.setOnClickListener(view -> {
            if (rewardAd!=null){
                rewardAd.showAds();
            }
        });

        // Credits the drawn points once at face value, without the reward ad's doubling.
        add_btn.setOnClickListener(view -> {

            // Cleared before the card is reset so that the next completion can draw again.
            scratchReady = true;
            scratchCardLayout.g(); //Reset scratched card layout

            if (type==1){
                if (points.equals("0")){
                    //0 points

                    //save remaining scratch count in preference
                    String remainingScratch = String.valueOf(scratchesLeft-1);

                    PrefsHelper.putString(context,"scratch_count",remainingScratch);

                    scratchCountText.setText(PrefsHelper.getString(context,"scratch_count"));
                    pointsDialog.dismiss();
                }else {

                    //save remaining scratch count in preference
                    String remainingScratch = String.valueOf(scratchesLeft-1);

                    PrefsHelper.putString(context,"scratch_count",remainingScratch);

                    scratchCountText.setText(PrefsHelper.getString(context,"scratch_count"));
                    try {
                        // For example, "4" adds 4 points, while "" adds 0.
                        int scratchedPoints = (points.equals("") ? 0 : Integer.parseInt(points));
                        PrefsHelper.addPoints(context, scratchedPoints, 0);
                    } catch (NumberFormatException e1) {
                        Log.e("TAG", "onScratchComplete: " + e1.getMessage());
                    }
                    pointsDialog.dismiss();
                }
            }else {
                //chance over
                pointsDialog.dismiss();
            }

            //set guide text as user collected diamonds
            guideText.setText("Balance : "+ PrefsHelper.getString(ScratchActivity.this,"user_points"));
        });

        pointsDialog.show();
    }

    /**
     * Called by the scratch card once enough of it is scratched off. With scratches left it draws
     * 0..9 points ("0" gives the better-luck dialog); with none left it shows the chance-over one.
     */
    @Override
    public void onScratchComplete() {
        String left = PrefsHelper.getString(context, "scratch_count");
        // A missing count is treated as 0, which leads to the chance-over dialog.
        int count = left.equals("") ? 0 : Integer.parseInt(left);
        // With no scratches left, the chance-over dialog opens regardless of scratchReady, and 0
        // is passed because no count is stored from that path.
        if (count <= 0) {
            showPointsDialog(2, "0", 0);
        } else if (scratchReady) {
            scratchReady = false;
            // The current count is passed so the button handlers can store count minus one.
            showPointsDialog(1, String.valueOf(new java.util.Random().nextInt(10)), count);
        }
    }
}
