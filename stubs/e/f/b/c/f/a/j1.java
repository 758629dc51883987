// Stand-in for Google Mobile Ads: the built ad request.
package e.f.b.c.f.a;

public class j1 {
    public j1(i1 builder) {
    }
}
