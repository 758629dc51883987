/*
 * On a(), it tells the caller first and then sends a new Google request through a fresh
 * GoogleFallbackLoader. Each such a() therefore restarts the Google_Fail_Facebook chain, and the
 * other three methods do nothing.
 */
package ads.mediation;

public class GoogleInterstitialRetry extends e.f.b.c.a.l_2 {

    public final GoogleFallbackLoader parent;

    public GoogleInterstitialRetry(GoogleFallbackLoader parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        // Ad dismissed → reload Google interstitial immediately
        parent.manager.callback.onDismissed(); // dismiss callback

        e.f.b.c.a.f_2.a builder = new e.f.b.c.a.f_2.a();
        e.f.b.c.a.f_2 request = new e.f.b.c.a.f_2(builder);

        // If this request reaches the loader's a(), the chain moves on to Facebook.
        e.f.b.c.a.a0.a.a(parent.manager.activity, parent.manager.googleUnitId, request,
                new GoogleFallbackLoader(parent.manager));
    }

    @Override public void d() {}
    @Override public void c() {}
    @Override public void b(e.f.b.c.a.a adError) {}
}
