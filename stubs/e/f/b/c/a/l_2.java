// Stand-in for Google Mobile Ads: FullScreenContentCallback; a() is "dismissed".
package e.f.b.c.a;

public abstract class l_2 {
    public void a() {
    }

    public void b(e.f.b.c.a.a adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
