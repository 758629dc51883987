/*
 * Attached by loadGoogleInterstitial. On a() it starts the next Google request and then tells the
 * caller; d(), c() and b() do nothing.
 */
package ads.mediation;

public class InterstitialDismissHandler extends e.f.b.c.a.l_2 {
    public final InterstitialAdManager manager;

    public InterstitialDismissHandler(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        // The new request replaces manager.googleAd when it reaches b(), or clears the field when
        // it reaches a().
        manager.loadGoogleInterstitial();    // preload next

        // Notify caller that interstitial was dismissed
        manager.callback.onDismissed();
    }

    @Override
    public void d() {}
    @Override
    public void c() {}
    @Override
    public void b(e.f.b.c.a.a adError) {}
}
