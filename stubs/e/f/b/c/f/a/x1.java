// Stand-in for Google Mobile Ads: the ad loader. B() answers at once.
package e.f.b.c.f.a;

import android.os.RemoteException;

import e.f.b.c.a.c0.b;
import e.f.b.c.a.m_2;

public class x1 {
    public final y1 target;

    public x1(y1 target) {
        this.target = target;
    }

    // A non-empty ad unit id hands a native ad to the listeners, an empty one reports a failure.
    public void B(j1 request) throws RemoteException {
        if (target.adListener == null) {
            return; // an empty loader does nothing
        }
        if (target.adUnitId == null || target.adUnitId.isEmpty()) {
            target.adListener.a.d(new m_2("No fill"));
        } else {
            target.nativeListener.a.a(new b());
            target.adListener.a.f();
        }
    }
}
