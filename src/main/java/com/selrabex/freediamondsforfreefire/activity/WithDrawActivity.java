/*
 * Shows a back button and a balance line. The back handling plays the slide transition, and the
 * balance text comes straight from the "user_points" preference.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrabex.freediamondsforfreefire.R;

import com.app.core.util.PrefsHelper;

/**
 * Withdraw screen, opened from the home withdraw card. It shows the balance.
 */
public class WithDrawActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView balanceText;

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity; the slide animation then replaces the
        // default transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        backButton = findViewById(R.id.iv_back);
        balanceText = findViewById(R.id.tv_balance);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // read again on every resume, so points earned elsewhere show up
        balanceText.setText("Balance : " + PrefsHelper.getString(this, "user_points"));
    }
}
