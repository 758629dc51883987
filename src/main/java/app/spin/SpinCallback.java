package app.spin;

import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

/**
 * Registered on the wheel: when it reaches its target, the activity shows the result dialog.
 */
public class SpinCallback implements e.c.a.a {
    public final SpinActivity activity;

    public SpinCallback(SpinActivity activity) {
        this.activity = activity;
    }

    // The wheel has stopped on spinResult: show the result dialog.
    @Override
    public void onReachTarget() {
        activity.showResultDialog();
    }
}
