package app.spin;

import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

import java.util.Random;

/**
 * Handles the play button. While the spin ad exists, a click only shows the ad and never
 * spins.
 */
public class SpinClickListener implements android.view.View.OnClickListener {
    public final SpinActivity activity;

    public SpinClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        if (activity.spinAd != null) {
            activity.spinAd.showAds();
        } else {
            // Stays disabled until SpinResultClickListener turns it back on.
            activity.playButton.setEnabled(false);
            Random rand = new Random();
            // nextInt(10) gives 0..9. With 0 mapped to 1, 1 comes up 2 times in 10 and 2..9 once
            // each.
            activity.spinResult = String.valueOf(rand.nextInt(10));
            // never land on 0
            if (activity.spinResult.equals("0")) {
                activity.spinResult = String.valueOf(1);
            }
            android.util.Log.e(activity.logTag, "onClick: " + activity.spinResult);
            activity.luckyWheel.a(Integer.parseInt(activity.spinResult));
        }
    }
}
