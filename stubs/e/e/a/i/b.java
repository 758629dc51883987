// Stand-in for Google Mobile Ads: its null check.
package e.e.a.i;

public class b {
    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
