/*
 * Shows the settings screen: it puts the installed version name into a text view and wires four
 * cards to share the store listing, open the privacy policy or terms in WebViewActivity, or show
 * the version in a toast. The two documents are read from PrefsStore under "privacyPolicy" and
 * "termsAndCondition" and opened only when AdHelper reports a network; otherwise a toast explains
 * that there is no connection.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.selrabex.freediamondsforfreefire.R;

import app.ads.AdHelper;
import app.prefs.PrefsStore;

public class SettingActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView versionText;
    public String appVersion;
    public CardView shareCard,privacyCard,termsCard,versionCard;
    /**
     * Elapsed-realtime stamp of the last accepted share tap; starting at 0 lets the first tap
     * through.
     */
    public long lastClickTime = 0;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        finish();
        // Called after finish() so the slide animations apply to this screen's exit.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VM policy built with no detections, which replaces any VM policy set earlier
        // in the process.
        StrictMode.setVmPolicy(builder.build());

        backButton = findViewById(R.id.iv_back);
        versionText = findViewById(R.id.dis_4);
        shareCard = findViewById(R.id.card_share_app);
        privacyCard = findViewById(R.id.card_privacy);
        termsCard = findViewById(R.id.card_terms);
        versionCard = findViewById(R.id.card_version);

        //app version detection and set on screen
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
            versionText.setText(appVersion);

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, appVersion stays null and the version text keeps its layout
            // value.
            e.printStackTrace();
        }

        // on back button click
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        shareCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops taps within 1000 ms of the last accepted one; taps at 5000 and 5600 ms
                // since boot pass only the first, and elapsedRealtime is unaffected by wall-clock
                // changes.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.app_name));

                // Concatenation turns the parsed Uri back into its text, so the message is the
                // suggestion string followed by the store address for this package.
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getString(R.string.share_suggetion)
                        + Uri.parse("https://play.google.com/store/apps/details?id="
                        + getPackageName()));

                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)));
            }
        });

        privacyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AdHelper.isNetworkAvailable(SettingActivity.this)) {
                        // Falls back to an empty string when nothing is stored; passing it through
                        // Uri.parse and String.valueOf yields the same text, which WebViewActivity
                        // reads under "webString".
                        String privacy = String.valueOf(Uri.parse(PrefsStore.getString("privacyPolicy",
                                "")));
                        Intent in = new Intent(SettingActivity.this, WebViewActivity.class);
                        in.putExtra("webString", privacy);
                        startActivity(in);
                    } else {
                        Toast.makeText(SettingActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        termsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (AdHelper.isNetworkAvailable(SettingActivity.this)) {
                        // Same flow as the privacy card, using the terms address.
                        String terms = String.valueOf(Uri.parse(PrefsStore.getString("termsAndCondition", "")));
                        Intent in = new Intent(SettingActivity.this, WebViewActivity.class);
                        in.putExtra("webString", terms);
                        startActivity(in);
                    } else {
                        Toast.makeText(SettingActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        versionCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the version name stored in onCreate.
                Toast.makeText(SettingActivity.this,appVersion,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
