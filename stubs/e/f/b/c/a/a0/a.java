// Stand-in for Google Mobile Ads: InterstitialAd. A shown ad closes at once.
package e.f.b.c.a.a0;

import android.app.Activity;
import android.content.Context;

import e.f.b.c.a.f_2;
import e.f.b.c.a.l_2;
import e.f.b.c.a.m_2;

public class a {
    public l_2 callback;

    // A non-empty ad unit id loads, an empty one fails; either way the callback runs at once.
    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.a(new m_2("No fill"));
        } else {
            loadCallback.b(new a());
        }
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.a();
    }
}
