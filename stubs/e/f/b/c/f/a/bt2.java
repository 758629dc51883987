// Stand-in for Google Mobile Ads: the request mapper; a() passes the request through.
package e.f.b.c.f.a;

import android.content.Context;

public class bt2 {
    public static final bt2 a = new bt2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
