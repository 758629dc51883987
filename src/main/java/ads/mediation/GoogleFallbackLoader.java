/*
 * Handles the Google_Fail_Facebook order. a() clears googleAd, then creates and fetches a new
 * Facebook interstitial watched by FacebookDismissListener. b() stores the object as googleAd and
 * attaches a GoogleInterstitialRetry, whose a() sends a new request with a fresh loader of this
 * class.
 */
package ads.mediation;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class GoogleFallbackLoader extends e.f.b.c.a.a0.b {

    public final InterstitialAdManager manager;

    public GoogleFallbackLoader(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(e.f.b.c.a.m_2 error) {
        // Google failed → Move to Facebook
        manager.googleAd = null;

        // The new InterstitialAd replaces any earlier facebookAd, so showAds only ever sees this
        // one.
        manager.facebookAd = new InterstitialAd(manager.activity, manager.facebookPlacementId);

        InterstitialAdListener fbListener = new FacebookDismissListener(manager);

        manager.facebookAd.loadAd(
                manager.facebookAd.buildLoadAdConfig()
                        .withAdListener(fbListener)
                        .build()
        );
    }

    @Override
    public void b(Object ad) {
        // Google succeeded but user may dismiss → retry again
        manager.googleAd = (e.f.b.c.a.a0.a) ad;

        // Set dismiss callback → reload Google again
        manager.googleAd.b(new GoogleInterstitialRetry(this));
    }
}
