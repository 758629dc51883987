// Stand-in for Google Mobile Ads: AdRequest and its builder a.
package e.f.b.c.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
