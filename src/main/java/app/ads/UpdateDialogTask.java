/*
 * A Runnable that, if its activity is not finishing, shows a non-cancelable themed dialog with the
 * given message and an update button. The button's click goes to UpdateLinkClickListener, which
 * receives this dialog, the update URL and the activity.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.selrabex.freediamondsforfreefire.R;

public final class UpdateDialogTask implements Runnable {
    public final Activity activity;
    public final String message;
    public final String updateUrl;

    public UpdateDialogTask(Activity activity, String message, String updateUrl) {
        this.activity = activity;
        this.message = message;
        this.updateUrl = updateUrl;
    }

    @Override
    public void run() {
        // Runs nothing once the activity is finishing, since a dialog needs a live window to
        // attach to.
        if (!activity.isFinishing()) {
            final Dialog dialog = new Dialog(activity, R.style.ThemeWithCorners);
            dialog.setContentView(R.layout.updateapp_dialog);
            // Back press and outside taps cannot close it, so the update button is the only way to
            // dismiss it.
            dialog.setCancelable(false);
            TextView mTitle = dialog.findViewById(R.id.txtTitle);
            TextView mText = dialog.findViewById(R.id.txtDescription);
            mText.setText(message);

            AdHelper.styleButton(activity, dialog.findViewById(R.id.btnupdate));

            d.s.a.K(activity, true);
            // A view keeps one click listener, so this replaces any listener AdHelper.styleButton
            // may have set on the same button.
            dialog.findViewById(R.id.btnupdate).setOnClickListener(new UpdateLinkClickListener(dialog, updateUrl, activity));
            dialog.show();
        }
    }
}
