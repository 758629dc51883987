// Stand-in for Google Mobile Ads: AdError.
package e.f.b.c.a;

public class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }
}
