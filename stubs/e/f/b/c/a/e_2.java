// Stand-in for Google Mobile Ads: AdLoader (context b, loader c, request mapper a_4).
package e.f.b.c.a;

import android.content.Context;

import e.f.b.c.f.a.bt2;
import e.f.b.c.f.a.x1;

public class e_2 {
    public final Context b;
    public final x1 c;
    public final bt2 a_4;

    public e_2(Context context, x1 loader, bt2 mapper) {
        b = context;
        c = loader;
        a_4 = mapper;
    }
}
