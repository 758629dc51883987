// Stand-in for Google Mobile Ads: the mediation adapter creator.
package e.f.b.c.f.a;

public class dd {
}
