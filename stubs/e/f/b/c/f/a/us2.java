// Stand-in for Google Mobile Ads: wrapper of the AdListener.
package e.f.b.c.f.a;

import e.f.b.c.a.c_2;

public class us2 {
    public final c_2 a;

    public us2(c_2 listener) {
        a = listener;
    }
}
