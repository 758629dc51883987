// Stand-in for an outside helper that no file explains: K(Activity, boolean) does nothing.
package d.s;

import android.app.Activity;

public class a {
    public static void K(Activity activity, boolean flag) {
    }
}
