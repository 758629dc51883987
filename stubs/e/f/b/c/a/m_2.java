// Stand-in for Google Mobile Ads: LoadAdError.
package e.f.b.c.a;

public class m_2 extends a {
    public m_2(String message) {
        super(message);
    }
}
