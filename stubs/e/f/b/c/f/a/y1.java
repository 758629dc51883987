// Stand-in for Google Mobile Ads: a load target (ad unit id and listeners); a new one is empty.
package e.f.b.c.f.a;

public class y1 {
    public String adUnitId;
    public kg nativeListener;
    public us2 adListener;
}
