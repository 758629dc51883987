// Stand-in for Google Mobile Ads: the AdLoader builder base; keeps the listeners it is given.
package e.f.b.c.f.a;

import android.os.RemoteException;

public class p extends y1 {
    public p(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Y2(kg listener) throws RemoteException {
        nativeListener = listener;
    }

    public void H1(us2 listener) throws RemoteException {
        adListener = listener;
    }

    public x1 c() throws RemoteException {
        return new x1(this);
    }
}
