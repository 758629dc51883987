// Stand-in for Google Mobile Ads: the AdLoader builder task; d() builds the loader base.
package e.f.b.c.f.a;

import android.content.Context;

public class ut2 {
    public final String adUnitId;

    public ut2(xt2 factory, Context context, String adUnitId, dd adapters) {
        this.adUnitId = adUnitId;
    }

    public p d(Context context, boolean unused) {
        return new p(adUnitId);
    }
}
