/*
 * Handles the update button by dismissing the dialog and then opening updateUrl. When updateUrl
 * equals the app's own package name, it is opened as a market details link; otherwise it is opened
 * as a web address.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class UpdateLinkClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String updateUrl;
    public final Activity activity;

    public UpdateLinkClickListener(Dialog dialog, String updateUrl, Activity activity) {
        this.dialog = dialog;
        this.updateUrl = updateUrl;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes on either branch even if no activity starts.
        this.dialog.dismiss();
        if (updateUrl.equals(activity.getPackageName())) {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setData(Uri.parse("market://details?id=" + updateUrl));
            // Starts the market intent only if at least one activity resolves it, so on a device
            // without a store app nothing happens.
            if (activity.getPackageManager().queryIntentActivities(intent1, PackageManager.MATCH_DEFAULT_ONLY).size() >= 1) {
                activity.startActivity(intent1);
            }
        } else {
            Uri parse = Uri.parse(updateUrl);
            if (!updateUrl.startsWith("http://") && !updateUrl.startsWith("https://")) {
                parse = Uri.parse("http://" + updateUrl);
            }
            Intent intent1 = new Intent(Intent.ACTION_VIEW, parse);
            activity.startActivity(intent1);
        }
    }
}
