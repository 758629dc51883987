/*
 * Holds the rate dialog's views, which the code that builds the dialog assigns, along with a
 * main-thread Handler that chains the star animations and the listener class for star taps.
 * Sending message 0 plays the stars one after another, 150 ms apart. A tap or a dismissal clears
 * the chain with removeCallbacksAndMessages. stars() builds a new array from the current fields on
 * every call, so stars assigned after construction are still seen.
 */
package com.app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.freediamondsforfreefire.R;

import java.util.Arrays;

/**
 * Views of the rate dialog that HomeActivity builds. The stars play in turn when it opens, and a
 * tap on a star picks that many stars and enables the rate button.
 */
public class RateDialog {
    public Activity activity;
    public TextView rateTip, txtBestWeCan;
    public Button rateButton;
    public ImageView emojiImage, handImage;
    public LottieAnimationView star1, star2, star3, star4, star5;

    // message N (0 to 4) plays star N+1, then sends N+1 a little later
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            stars()[msg.what].playAnimation();
            if (msg.what < 4) {
                sendEmptyMessageDelayed(msg.what + 1, 150);
            }
        }
    };

    public LottieAnimationView[] stars() {
        return new LottieAnimationView[]{star1, star2, star3, star4, star5};
    }

    /**
     * Sets a star up to play the rate-star animation from assets once; it does not start playback.
     */
    public static void startLottie(LottieAnimationView star) {
        star.setImageAssetsFolder("anim_res/");
        star.setAnimation("anim_rate_star.json");
        star.setRepeatCount(0);
    }

    public class StarClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The queue is cleared first so a pending opening message cannot replay a star after
            // the tap has set its progress.
            handler.removeCallbacksAndMessages(null);
            LottieAnimationView[] stars = stars();
            // n is the tapped star's 1-based position, matched by identity. Tapping star3 gives n
            // = 3: stars 1 to 3 show full, emoji 3 is shown and tip index 2 is used.
            int n = Arrays.asList(stars).indexOf(v) + 1;
            // stars 1..n full, the rest empty
            for (int i = 0; i < 5; i++) {
                stars[i].cancelAnimation();
                stars[i].setProgress(i < n ? 1f : 0f);
            }
            int[] emojis = {R.drawable.rate_emoji_1, R.drawable.rate_emoji_2, R.drawable.rate_emoji_3,
                    R.drawable.rate_emoji_4, R.drawable.rate_emoji_5};
            emojiImage.setImageResource(emojis[n - 1]);
            // rate_tips needs at least five entries, one for each star count.
            rateTip.setText(activity.getResources().getStringArray(R.array.rate_tips)[n - 1]);
            handImage.setVisibility(View.GONE);
            rateButton.setEnabled(true);
        }
    }
}
