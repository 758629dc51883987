/*
 * Handles the rate dialog's button. It delegates to UpdateLinkClickListener with this app's own
 * package name, then sets the int flag "rate" and adds the rate_points string resource to the
 * balance.
 */
package com.app.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.selrabex.freediamondsforfreefire.R;

import app.ads.UpdateLinkClickListener;
import app.prefs.PrefsStore;
import com.app.core.util.PrefsHelper;

/**
 * Opens the app's store page, pays the rate reward once ("rate" = 1) and closes the dialog.
 */
public final class RateButtonClickListener implements View.OnClickListener {
    public final RateDialog rateDialog;
    public final Dialog dialog;
    public final Activity activity;

    public RateButtonClickListener(RateDialog rateDialog, Dialog dialog, Activity activity) {
        this.rateDialog = rateDialog;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // closes the dialog and opens the app's store page, as the update dialog's button does
        new UpdateLinkClickListener(dialog, activity.getPackageName(), activity).onClick(v);
        PrefsStore.prefs.edit().putInt("rate", 1).apply();
        // The flag is written first, so a rate_points value that fails to parse throws only after
        // "rate" is already set.
        PrefsHelper.addPoints(activity, Integer.parseInt(activity.getString(R.string.rate_points)), 0);
    }
}
