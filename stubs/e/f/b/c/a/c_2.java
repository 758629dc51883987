// Stand-in for Google Mobile Ads: AdListener; f() is "loaded", d() is "failed".
package e.f.b.c.a;

public abstract class c_2 {
    public void d(m_2 loadAdError) {
    }

    public void f() {
    }
}
