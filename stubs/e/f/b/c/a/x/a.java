// Stand-in for Google Mobile Ads: its logger.
package e.f.b.c.a.x;

import android.util.Log;

public class a {
    public static void X2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void J2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
