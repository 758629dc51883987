package com.app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.selrabex.freediamondsforfreefire.R;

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
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // started only when a store app can take it, as in UpdateLinkClickListener
        if (activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() >= 1) {
            activity.startActivity(intent);
        }
        PrefsStore.prefs.edit().putInt("rate", 1).apply();
        PrefsHelper.addPoints(activity, Integer.parseInt(activity.getString(R.string.rate_points)), 0);
        dialog.dismiss();
    }
}
