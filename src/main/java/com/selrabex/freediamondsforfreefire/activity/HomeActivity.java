/*
 * Runs the home screen, which shows the stored points balance and a set of cards that open other
 * screens, a rating dialog or a daily check-in reward. When the network is available, onCreate
 * builds one interstitial ad manager and a native ad. Each ad-gated card stores a code in
 * selectedItem and shows the interstitial, and InterstitialCloseHandler reads that code after the
 * ad is dismissed to run the matching action. With no network the interstitial stays null, and
 * every card except the task card runs its action directly. The settings icon never goes through
 * the ad. Check-in stores today's date in preferences and opens showPointsDialog, whose second
 * button returns through the ad to credit double points.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.helper.MyApplication;

import app.ads.AdSettings;
import app.ads.AdHelper;
import ads.mediation.InterstitialAdManager;
import ads.mediation.NativeAdLoader;
import com.app.core.RateButtonClickListener;
import com.app.core.RateDialog;
import com.app.core.RateDismissListener;
import com.app.core.util.PrefsHelper;
import app.prefs.PrefsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity {

    /**
     * Set on the first back press and cleared by a Runnable posted for 2000 ms later, so only a
     * second press inside that window exits.
     */
    public boolean backPressedOnce=false;
    public TextView balanceText;
    public CardView guideCard,withdrawCard,spinCard, taskCard,dailyCheckInCard,scratchCard,referCard;
    public ImageView settingIcon;
    public Dialog pointsDialog;
    public LinearLayout nativeAdContainer;
    /**
     * Stays null when the network was unavailable in onCreate; every click handler checks it to
     * choose between showing an ad and acting at once.
     */
    public InterstitialAdManager interstitialAd;
    // action to run once the interstitial ad is closed
    public int selectedItem = 0;


    /**
     * Registered as the dismiss callback of interstitialAd, so the screen actions run only after
     * the ad closes. selectedItem is one shared field, so the action taken is the code stored by
     * the most recent click.
     */
    public class InterstitialCloseHandler implements InterstitialAdManager.DismissCallback {

        @Override
        public void onDismissed() {
            // Codes: 0 withdraw, 1 guide, 2 spin, 3 rating dialog, 4 daily check-in, 5 scratch, 6
            // refer, 7 double check-in reward. Any other value matches no case and does nothing.
            switch (selectedItem) {
                case 0:
                    Intent intent0 = new Intent(HomeActivity.this, WithDrawActivity.class);
                    startActivity(intent0);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                case 1:
                    Intent intent1 = new Intent(HomeActivity.this, ActivityGuideForFree.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                case 2:
                    PrefsHelper.openActivity(HomeActivity.this, SpinActivity.class, "");
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                case 3:
                    // A "rate" value of 0, or no stored value, means the rating reward is not yet
                    // collected, so the dialog is built. Any other value only shows a toast.
                    if (PrefsStore.prefs.getInt("rate", 0) == 0) {
                        RateDialog rateDialog = new RateDialog();
                        rateDialog.activity = HomeActivity.this;

                        // The dialog and its views are built here and handed to RateDialog's
                        // fields, which the rate button, dismiss and star listeners read later.
                        // The fields are assigned before show() is called, so they are set before
                        // any listener can fire.
                        Dialog dialog = new Dialog(rateDialog.activity, R.style.ThemeWithCorners);
                        dialog.setContentView(R.layout.pm_rateapp_dialog1);

                        rateDialog.rateTip = dialog.findViewById(R.id.rate_tip);
                        rateDialog.txtBestWeCan = dialog.findViewById(R.id.txtBestWeCan);
                        rateDialog.rateButton = dialog.findViewById(R.id.btn_rate);
                        rateDialog.rateButton.setEnabled(false);

                        AdHelper.styleButton(rateDialog.activity, rateDialog.rateButton);
                        rateDialog.rateButton.setText(rateDialog.activity.getString(R.string.rate).toUpperCase());

                        rateDialog.rateButton.setOnClickListener(
                                new RateButtonClickListener(rateDialog, dialog, rateDialog.activity));

                        dialog.setOnDismissListener(new RateDismissListener(rateDialog));

                        rateDialog.emojiImage = dialog.findViewById(R.id.ivRateEmoJi);
                        rateDialog.handImage = dialog.findViewById(R.id.rate_hand);

                        rateDialog.star1 = dialog.findViewById(R.id.lav_star1);
                        rateDialog.star2 = dialog.findViewById(R.id.lav_star2);
                        rateDialog.star3 = dialog.findViewById(R.id.lav_star3);
                        rateDialog.star4 = dialog.findViewById(R.id.lav_star4);
                        rateDialog.star5 = dialog.findViewById(R.id.lav_star5);

                        // Any exception from the animation setup is swallowed, so the star
                        // listeners below are still attached and the dialog is still shown. Stars
                        // 1–4 go through startLottie, while star5 has its asset folder and
                        // animation set directly with no repeat, and rateDialog.handler gets
                        // message 0 after 400 ms.
                        try {
                            RateDialog.startLottie(rateDialog.star1);
                            RateDialog.startLottie(rateDialog.star2);
                            RateDialog.startLottie(rateDialog.star3);
                            RateDialog.startLottie(rateDialog.star4);
                            rateDialog.star5.setImageAssetsFolder("anim_res/");
                            rateDialog.star5.setAnimation("anim_rate_star.json");
                            rateDialog.star5.setRepeatCount(0);
                            rateDialog.handler.sendEmptyMessageDelayed(0, 400);
                        } catch (Exception ignored) {
                        }


                        // One StarClickListener, created as an inner instance of rateDialog,
                        // serves all five stars.
                        RateDialog.StarClickListener clickListener = rateDialog.new StarClickListener();
                        rateDialog.star1.setOnClickListener(clickListener);
                        rateDialog.star2.setOnClickListener(clickListener);
                        rateDialog.star3.setOnClickListener(clickListener);
                        rateDialog.star4.setOnClickListener(clickListener);
                        rateDialog.star5.setOnClickListener(clickListener);

                        // Showing a dialog on a finishing activity throws a window token error, so
                        // it is skipped then.
                        if (!rateDialog.activity.isFinishing()) {
                            dialog.show();
                        }
                    } else {
                        Toast.makeText(HomeActivity.this, "You already collect this Reward", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    // Today's date formatted as dd-MM-yyyy; it is saved in "Last_Date" and
                    // compared with the saved value.
                    String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                    String savedDate = PrefsHelper.getString(HomeActivity.this, "Last_Date");
                    // An empty saved date means no check-in has been recorded, so today is stored
                    // and the full reward is offered without any comparison.
                    if (savedDate.equals("")) {
                        PrefsHelper.putString(HomeActivity.this, "Last_Date", currentDate);
                        showPointsDialog(Integer.parseInt(getResources().getString(R.string.daily_check_in_points)));
                    } else {
                        // Both strings are parsed with the same pattern, so both times fall at
                        // midnight and their difference is a whole number of days apart from
                        // daylight-saving shifts.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            Date d1 = sdf.parse(savedDate);
                            Date d2 = sdf.parse(currentDate);
                            long difference_In_Time = d2.getTime() - d1.getTime();
                            // Whole days between the two dates, rounded so that a daylight-saving
                            // night still counts. For example, saved 01-01-2024 and today
                            // 03-01-2024 gives 172800000 / 86400000 = 2. The same day gives 0.
                            long difference_In_Days = Math.round(difference_In_Time / (1000 * 60 * 60 * 24.0));
                            Log.e("TAG", "onClick: Days Diffrernce" + difference_In_Days);
                            // Only a positive gap stores today and offers the reward. A gap of 0
                            // (same day) or a negative gap (device date moved back) opens the
                            // dialog with 0, which is the "check-in over" form.
                            if (difference_In_Days > 0) {
                                PrefsHelper.putString(HomeActivity.this, "Last_Date", currentDate);
                                showPointsDialog(Integer.parseInt(getResources().getString(R.string.daily_check_in_points)));
                            } else {
                                showPointsDialog(0);
                            }

                        } catch (ParseException e) {
                            // On a parse failure no dialog is shown and "Last_Date" keeps its old
                            // value.
                            e.printStackTrace();
                        }
                    }

                    break;
                case 5:
                    PrefsHelper.openActivity(HomeActivity.this, ScratchActivity.class, "");
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                case 6:
                    PrefsHelper.openActivity(HomeActivity.this, ReferAndEarn.class, "");
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                    break;
                case 7:
                    // Reached after add_2_btn showed the ad. The points dialog stayed open behind
                    // the ad and is closed here, then twice the daily points are credited. For
                    // example, with daily_check_in_points set to 10, 20 points are added.
                    pointsDialog.dismiss();
                    PrefsHelper.addPoints(HomeActivity.this,2 * Integer.parseInt(getResources().getString(R.string.daily_check_in_points)),0);
                    // Read back from preferences so the label matches what addPoints stored.
                    balanceText.setText("Balance : "+PrefsHelper.getString(HomeActivity.this,"user_points"));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        }
        else {
            backPressedOnce = true;
            Toast.makeText(HomeActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The Handler is created on the main thread, so the reset runs there 2000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        guideCard = findViewById(R.id.card_guide);
        balanceText = findViewById(R.id.tv_balance);
        withdrawCard = findViewById(R.id.card_withdraw_button);
        settingIcon = findViewById(R.id.iv_setting);
        spinCard = findViewById(R.id.card_spin);
        taskCard = findViewById(R.id.card_task_and_earn);
        dailyCheckInCard = findViewById(R.id.card_daily_check_in);
        scratchCard = findViewById(R.id.card_scratch_card);
        referCard = findViewById(R.id.card_refer_and_earn);
        nativeAdContainer = findViewById(R.id.native_container_tools);


        ShimmerFrameLayout shimmerLayout = findViewById(R.id.shimmer_container_300);
        // Ads are set up only with a network. Otherwise a no-internet dialog is shown and
        // interstitialAd stays null.
        if (AdHelper.isNetworkAvailable(HomeActivity.this)) {
            // Called before the AdSettings ids and networks below are read.
            AdSettings.applyAdConfig(this, false);

            // Takes the primary and fallback ad ids and the close handler. This one instance is
            // reused by every ad-gated card.
            interstitialAd = new InterstitialAdManager(
                    this,
                    AdSettings.interstitialFreeDiamondRewardAdNetwork,
                    AdSettings.interstitialFreeDiamondRewardAdId,
                    AdSettings.interstitialFreeDiamondRewardFallbackAdId,
                    true,
                    new InterstitialCloseHandler()
            );
            // Loaded at creation so that an ad can be ready by the first card click.
            interstitialAd.loadAds();

            // Fills nativeAdContainer using the 300 size value, with a separate layout for each ad
            // network and the native ad objects held in MyApplication.
            NativeAdLoader.showAdWithFallback(
                    this,
                    nativeAdContainer,
                    AdSettings.nativeHomeAdId,
                    AdSettings.nativeHomeFallbackAdId,
                    AdSettings.nativeHomeAdNetwork,
                    300,
                    R.layout.ad_google_layout_300_dp,
                    R.layout.ad_facebook_layout_300_dp,
                    MyApplication.googleNativeAds,
                    MyApplication.facebookNativeAds
            );
        } else {
            AdHelper.showNoInternetDialog(this);
        }
        // The balance is kept as a string preference and shown as stored.
        String user_points= PrefsHelper.getString(HomeActivity.this,"user_points");
        balanceText.setText("Balance : "+user_points);

        guideCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same pattern for each ad-gated card: store the code, then show the ad and let
                // the dismiss handler act, or act at once when there is no ad.
                selectedItem=1;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                Intent intent = new Intent(HomeActivity.this, ActivityGuideForFree.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            }
        });

        withdrawCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedItem=0;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                Intent intent = new Intent(HomeActivity.this, WithDrawActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
                }

            }
        });

        // Opens settings directly, with no ad and no selectedItem code.
        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        spinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem=2;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                } else {
                    PrefsHelper.openActivity(HomeActivity.this, SpinActivity.class, "");
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }



            }
        });


        // Code 3 is handled only in the dismiss handler, so this card has no direct path.
        taskCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem=3;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                }
            }
        });

      dailyCheckInCard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              selectedItem=4;
              if (interstitialAd != null) {
                  interstitialAd.showAds();
              }else {


                  // Same check-in logic as case 4 of InterstitialCloseHandler, run here when no
                  // interstitial exists; a change to one copy must be made to the other.
                  String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                  String savedDate = PrefsHelper.getString(HomeActivity.this, "Last_Date");
                  if (savedDate.equals("")) {
                      PrefsHelper.putString(HomeActivity.this, "Last_Date", currentDate);
                      showPointsDialog(Integer.parseInt(getResources().getString(R.string.daily_check_in_points)));
                  } else {
                      SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                      try {
                          Date d1 = sdf.parse(savedDate);
                          Date d2 = sdf.parse(currentDate);
                          long difference_In_Time = d2.getTime() - d1.getTime();
                          long difference_In_Days = Math.round(difference_In_Time / (1000 * 60 * 60 * 24.0));
                          Log.e("TAG", "onClick: Days Diffrernce" + difference_In_Days);
                          if (difference_In_Days > 0) {
                              PrefsHelper.putString(HomeActivity.this, "Last_Date", currentDate);
                              showPointsDialog(Integer.parseInt(getResources().getString(R.string.daily_check_in_points)));
                          } else {
                              showPointsDialog(0);
                          }

                      } catch (ParseException e) {
                          e.printStackTrace();
                      }
                  }




              }


          }
      });

      scratchCard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              selectedItem=5;
              if (interstitialAd != null) {
                  interstitialAd.showAds();
              } else {
                  PrefsHelper.openActivity(HomeActivity.this, ScratchActivity.class, "");
                  overridePendingTransition(R.anim.enter, R.anim.exit);
              }


          }
      });

      referCard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              selectedItem=6;
              if (interstitialAd != null) {
                  interstitialAd.showAds();
              } else {
                  PrefsHelper.openActivity(HomeActivity.this, ReferAndEarn.class, "");

                  overridePendingTransition(R.anim.enter, R.anim.exit);
              }

          }
      });

    }

    /**
     * Builds a new dialog on each call and keeps it in pointsDialog so that case 7 can dismiss it
     * later. The points value chooses the form: a value equal to daily_check_in_points shows the
     * win text and the number, and any other value, such as 0, shows the "check-in over" text with
     * the number hidden.
     */
    public void showPointsDialog(int points) {
        pointsDialog = new Dialog(HomeActivity.this);
        pointsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pointsDialog.setContentView(R.layout.show_points_dialog);

        // A transparent window background lets the layout's own shape show through.
        pointsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches do not close it, so one of its buttons must be used.
        pointsDialog.setCancelable(false);

        final ImageView dialogImage = pointsDialog.findViewById(R.id.points_image);
        final TextView dialogTitle = pointsDialog.findViewById(R.id.title_text_points);
        final TextView dialogPoints = pointsDialog.findViewById(R.id.points);
        final Button add_btn = pointsDialog.findViewById(R.id.add_btn);
        final Button add_2_btn = pointsDialog.findViewById(R.id.add_btn_2);
        // The reward is a string resource parsed to int on each use; a non-numeric value throws
        // NumberFormatException.
        if (points == Integer.parseInt(getResources().getString(R.string.daily_check_in_points))) {
            dialogImage.setImageResource(R.drawable.ic_multi_diamond);
            dialogTitle.setText(getResources().getString(R.string.you_won));
            dialogPoints.setVisibility(View.VISIBLE);
            dialogPoints.setText(String.valueOf(points));
            add_btn.setText(getResources().getString(R.string.add_to_wallet));
        } else {
            dialogImage.setImageResource(R.drawable.ic_multi_diamond);
            dialogTitle.setText(getResources().getString(R.string.today_checkin_over));
            dialogPoints.setVisibility(View.GONE);
            add_btn.setText(getResources().getString(R.string.okk));
        }

        // Credits the single reward only when points is positive, refreshes the balance and closes
        // the dialog in both forms.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing is credited when today's check-in was already used
                if (points > 0) {
                    PrefsHelper.addPoints(HomeActivity.this,Integer.parseInt(getResources().getString(R.string.daily_check_in_points)),0);
                }
                balanceText.setText("Balance : "+PrefsHelper.getString(HomeActivity.this,"user_points"));
                pointsDialog.dismiss();
            }
        });

        // Double-reward button, which works through the interstitial rather than crediting
        // directly.
        add_2_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the "check-in over" form this button does nothing.
                if (points <= 0) {
                    return;
                }

                // Code 7 sends the double credit to the ad's dismiss handler, which also closes
                // this dialog.
                selectedItem=7;
                if (interstitialAd != null) {
                    interstitialAd.showAds();
                }
            }
        });

        pointsDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
         // Reread on each resume so points credited on other screens show on return.
         String user_points= PrefsHelper.getString(HomeActivity.this,"user_points");
        Log.e("gdeyevg", "onResume: "+user_points );
        balanceText.setText("Balance : "+user_points);
    }
}
