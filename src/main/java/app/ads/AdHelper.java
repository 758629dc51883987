/*
 * Reports whether a connected network exists, shows a no-connection dialog and gives a button a
 * shared background and text colour. Each static helper stands alone.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selrabex.freediamondsforfreefire.R;

/**
 * Network check and small UI helpers shared by the screens that load ads.
 */
public class AdHelper {

    // True while the device has a connected network.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so that case and a
        // network that exists but is not connected both give false.
        return info != null && info.isConnected();
    }

    // Tells the user there is no connection in a dialog that OK closes. The screen stays open.
    public static void showNoInternetDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("No Internet Connection")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // Plain button look: grey while disabled, blue while enabled, and white text when the view
    // shows text.
    public static void styleButton(Context context, View button) {
        button.setBackgroundResource(R.drawable.bg_button);
        // Only TextView and its subclasses, such as Button, get white text. Other views get just
        // the background.
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(Color.WHITE);
        }
    }
}
