// Stand-in for Google Mobile Ads: NativeAd, with empty texts and no images.
package e.f.b.c.a.c0;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import e.f.b.c.f.a.u1;

public class b {
    public final u1 media = new u1();

    public String a() {
        return "";
    }

    public String b() {
        return "";
    }

    public String c() {
        return "";
    }

    public b_2 d() {
        return new b_2();
    }

    public List<b_2> e() {
        return new ArrayList<>();
    }

    public Object f() {
        return media;
    }

    public Double g() {
        return null;
    }

    public String h() {
        return null;
    }

    // Native ad listener; a() receives the loaded ad.
    public interface c_2 {
        void a(b ad);
    }

    // An image without a drawable.
    public static class b_2 {
        public Drawable a() {
            return null;
        }
    }
}
