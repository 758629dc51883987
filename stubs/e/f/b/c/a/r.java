// Stand-in for Google Mobile Ads: VideoController; b_3 stays null (no video).
package e.f.b.c.a;

public class r {
    public final Object a_4 = new Object();
    public Object b_3;

    public void b(Object controller) {
        b_3 = controller;
    }
}
