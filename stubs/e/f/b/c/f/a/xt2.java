// Stand-in for Google Mobile Ads: the client factory.
package e.f.b.c.f.a;

public class xt2 {
}
