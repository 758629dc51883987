/*
 * Shows one of three calculators, chosen by the "value" intent extra, and turns a typed day count
 * into a result by multiplying it by a rate fixed per mode. onCreate reads the extra once into
 * calcType. Both the title and image setup and the calculate click handler branch on that field:
 * "basic", then "normal", then any other non-empty value for the advance mode. The toolbar back
 * icon calls onBackPressed, so it and the system back key share one exit path.
 */
package com.selrabex.freediamondsforfreefire.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.selrabex.freediamondsforfreefire.R;

public class CalculatorActivity extends AppCompatActivity {

    /**
     * Flags argument for hideSoftInputFromWindow; zero requests no extra hide options.
     */
    public static final int ZERO = 0;
    /**
     * Raw "value" extra. When it is null or empty, the title and image keep their layout defaults,
     * and a calculate tap only hides the keyboard.
     */
    public String calcType;
    public ConstraintLayout calcButtonLayout;
    public TextView displayText, countText;
    public View divider;
    public ImageView backButton;
    public TextView titleText;
    public EditText daysInput;
    public ImageView previewImage;

    @Override
    public void onBackPressed() {
        ExitHelper.handleBack();
        // The slide animation pair is set in the same call sequence as finish(), so it applies to
        // leaving this screen.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        calcType = getIntent().getStringExtra("value");
        calcButtonLayout = findViewById(R.id.con_calc_button);
        displayText = findViewById(R.id.tv_dis);
        countText = findViewById(R.id.tv_count);
        divider = findViewById(R.id.line);
        daysInput = findViewById(R.id.et_days);
        titleText = findViewById(R.id.tv_free_diamond);
        previewImage = findViewById(R.id.iv_preview);
        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Matching is exact and case-sensitive. Any other non-empty value, including "advance",
        // falls to the else branch.
        if(calcType != null && !calcType.equals("")){
            if(calcType.equals("basic")) {
                titleText.setText("Basic Calculator");
                Glide.with(this).load(R.drawable.ic_calc_round_1).into(previewImage);
            }
            else if(calcType.equals("normal")) {
                titleText.setText("Normal Calculator");
                Glide.with(this).load(R.drawable.ic_calc_round_2).into(previewImage);
            }
            else {
                titleText.setText("Advance Calculator");
                Glide.with(this).load(R.drawable.ic_calc_round_3).into(previewImage);
            }
        }

        calcButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before anything else. getCurrentFocus() can return null,
                // so a new View created here is used in that case to avoid dereferencing null.
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                View view1 = getCurrentFocus();
                if (view1 == null) {
                    view1 = new View(CalculatorActivity.this);
                }
                imm.hideSoftInputFromWindow(view1.getWindowToken(), ZERO);

                // Empty input returns before any branch runs, so a previous result stays on screen
                // unchanged.
                String days = daysInput.getText().toString();
                if(days == null || days.equals(""))
                    return;

                if (calcType != null && !calcType.equals("")) {
                    if (calcType.equals("basic")) {
                        // The divider is revealed by the first successful calculation and is never
                        // hidden again here.
                        if (divider.getVisibility() == View.GONE)
                            divider.setVisibility(View.VISIBLE);
                        displayText.setText(getResources().getString(R.string.dis_1));

                        // The text is parsed again from the field. For example, input "100" gives
                        // 100 × 0.0125 = 1.25, shown as "1.25 Dollars".
                        double totalCount = Double.parseDouble(daysInput.getText().toString()) * 0.0125d;
                        String count = String.valueOf(totalCount);
                        if(count != null && !count.equals(""))
                            countText.setText(count+" Dollars");
                    } else if (calcType.equals("normal")) {
                        if (divider.getVisibility() == View.GONE)
                            divider.setVisibility(View.VISIBLE);
                        displayText.setText(getResources().getString(R.string.dis_2));

                        // For example, input "10" gives 10 × 35 = 350.0. String.valueOf keeps the
                        // trailing ".0", so the view shows "350.0 ML Diamonds".
                        double totalCount = Double.parseDouble(daysInput.getText().toString()) * 35d;
                        String count = String.valueOf(totalCount);
                        if(count != null && !count.equals(""))
                            countText.setText(count+" ML Diamonds");
                    } else {
                        if (divider.getVisibility() == View.GONE)
                            divider.setVisibility(View.VISIBLE);
                        displayText.setText(getResources().getString(R.string.dis_3));

                        // Same as the normal mode, with a rate of 60: input "10" shows "600.0 ML
                        // Diamonds".
                        double totalCount = Double.parseDouble(daysInput.getText().toString()) * 60d;
                        String count = String.valueOf(totalCount);
                        if(count != null && !count.equals(""))
                            countText.setText(count+" ML Diamonds");
                    }
                }


            }
        });
    }
}
