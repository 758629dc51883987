// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback; a() failed, b() loaded.
package e.f.b.c.a.a0;

import e.f.b.c.a.m_2;

public abstract class b {
    public void a(m_2 error) {
    }

    public void b(Object ad) {
    }
}
