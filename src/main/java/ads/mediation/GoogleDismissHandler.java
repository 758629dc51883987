/*
 * Passed to googleAd.b() by GoogleFallbackLoadCallback. Its a() only forwards to the manager's
 * DismissCallback and starts no new request, and d(), c() and b() do nothing.
 */
package ads.mediation;

public class GoogleDismissHandler extends e.f.b.c.a.l_2 {

    public final GoogleFallbackLoadCallback parent;

    public GoogleDismissHandler(GoogleFallbackLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        // Notify caller only
        parent.manager.callback.onDismissed();

    }

    @Override
    public void d() {}
    @Override
    public void c() {}
    @Override
    public void b(e.f.b.c.a.a adError) {}
}
