package app.spin;

import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

public class SpinAdClickListener implements android.view.View.OnClickListener {
    public final SpinActivity activity;

    public SpinAdClickListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Every click shows the rewarded ad, so rewardAd must be non-null.
        activity.rewardAd.showAds();
    }
}
