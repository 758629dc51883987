package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Network check and small UI helpers shared by the screens that load ads.
 */
public class AdHelper {

    // True while the device has a connected network.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Tells the user there is no connection. The screen stays open.
    public static void showNoInternetDialog(Activity activity) {
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
    }

    // Plain button look: a blue background, and white text when the view shows text.
    public static void styleButton(Context context, View button) {
        button.setBackgroundColor(Color.parseColor("#1E88E5"));
        if (button instanceof TextView) {
            ((TextView) button).setTextColor(Color.WHITE);
        }
    }
}
