// Stand-in for Google Mobile Ads: MediaContent; a is its own media source, b the video controller.
package e.f.b.c.f.a;

import android.os.RemoteException;

import e.f.b.c.a.r;

public class u1 {
    public final u1 a = this;
    public final r b = new r();

    // No video: there is no video controller.
    public Object b0() throws RemoteException {
        return null;
    }
}
