// Stand-in for Google Mobile Ads: wrapper of the native ad listener.
package e.f.b.c.f.a;

import e.f.b.c.a.c0.b;

public class kg {
    public final b.c_2 a;

    public kg(b.c_2 listener) {
        a = listener;
    }
}
