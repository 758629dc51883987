// Stand-in for Google Mobile Ads: the client holder; j.b is the client factory.
package e.f.b.c.f.a;

public class zt2 {
    public static final zt2 j = new zt2();
    public final xt2 b = new xt2();
}
