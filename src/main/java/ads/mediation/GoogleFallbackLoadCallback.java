/*
 * Receives the outcome of the Google request made after a Facebook error. a() clears
 * manager.googleAd, and b() casts the object into that field and attaches a GoogleDismissHandler
 * through googleAd.b().
 */
package ads.mediation;

public class GoogleFallbackLoadCallback extends e.f.b.c.a.a0.b {

    public final InterstitialAdManager manager;

    public GoogleFallbackLoadCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(e.f.b.c.a.m_2 error) {
        manager.googleAd = null;
    }

    @Override
    public void b(Object ad) {
        manager.googleAd = (e.f.b.c.a.a0.a) ad;
        manager.googleAd.b(new GoogleDismissHandler(this));
    }
}
