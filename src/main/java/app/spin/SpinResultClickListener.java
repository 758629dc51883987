/*
 * Handles the result dialog's first button. It re-enables play and resets wonPoints. In mode 1 it
 * writes the spin count minus one, parses the result into points and adds them to "user_points"
 * through PrefsHelper, then refreshes the activity's count and balance texts and dismisses the
 * dialog. Mode, result and count are fixed when SpinActivity.showResultDialog builds the listener,
 * so the count written comes from the value read when the dialog opened, not from a later read.
 */
package app.spin;

import com.selrabex.freediamondsforfreefire.activity.SpinActivity;

import com.app.core.util.PrefsHelper;

/**
 * Closes the result dialog. Only in mode 1 does it use up a spin and credit the result as points.
 */
public class SpinResultClickListener implements android.view.View.OnClickListener {
    @Override
    public void onClick(android.view.View view) {
        activity.playButton.setEnabled(true);
        // Reset first, so wonPoints stays 0 in other modes and when result fails to parse.
        activity.wonPoints=0;
        if (this.mode==1) {
            // A result of "0" skips parsing and addPoints entirely; only the count and the balance
            // are refreshed.
            if (result.equals("0")) {
                // The count is stored as text. For example, spinCount 5 is saved as "4". A
                // spinCount of 0 saves "-1".
                int dailySpinCount = spinCount - 1;
                String countStr = String.valueOf(dailySpinCount);
                PrefsHelper.putString(activity.thisActivity, "spin_count", countStr);
                // The text is read back from prefs rather than taken from countStr, so it shows
                // exactly what was stored.
                activity.spinCountText.setText(PrefsHelper.getString(activity.thisActivity, "spin_count"));
                activity.balanceText.setText("Balance : " + PrefsHelper.getString(activity, "user_points"));
                activity.resultDialog.dismiss();
            } else {
                // The spin is used up before parsing, so a non-numeric result still costs one spin
                // but adds no points.
                int dailySpinCount = spinCount - 1;
                String countStr = String.valueOf(dailySpinCount);
                PrefsHelper.putString(activity.thisActivity, "spin_count", countStr);
                activity.spinCountText.setText(PrefsHelper.getString(activity.thisActivity, "spin_count"));
                try {
                    int wonPoints;
                    // An empty result counts as 0 points but still goes through addPoints.
                    if (result.equals("")) {
                        wonPoints = 0;
                    } else {
                        wonPoints = Integer.parseInt(result);
                    }
                    activity.wonPoints = wonPoints;
                    android.util.Log.e(activity.logTag, "onClick: " + activity.wonPoints);
                    // addPoints adds to the stored total. For example, a stored "120" and a result
                    // of "7" become "127".
                    PrefsHelper.addPoints(activity.thisActivity, wonPoints, 0);
                    activity.userPointsText.setText(PrefsHelper.getString(activity.thisActivity, "user_points"));
                    activity.balanceText.setText("Balance : " + PrefsHelper.getString(activity, "user_points"));
                } catch (NumberFormatException e) {
                    android.util.Log.e("TAG", "onScratchComplete: " + e.getMessage().toString());
                }
                activity.resultDialog.dismiss();
            }
        }else {
            activity.resultDialog.dismiss();
        }
    }

    public final SpinActivity activity;

    public final String result;

    /**
     * Every field is final, so each listener settles one dialog with the values captured when it
     * was built.
     */
    public SpinResultClickListener(SpinActivity activity, int mode, String result, int spinCount) {
        this.activity = activity;
        this.mode = mode;
        this.result = result;
        this.spinCount = spinCount;
    }

    public final int mode;

    public final int spinCount;
}
