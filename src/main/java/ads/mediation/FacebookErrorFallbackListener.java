/*
 * Listens to the Facebook interstitial that loadAds creates for the Facebook_Fail_Google order. An
 * error starts a Google request handled by GoogleFallbackLoadCallback, and a dismissal fetches
 * Facebook again before telling the caller.
 */
package ads.mediation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookErrorFallbackListener implements InterstitialAdListener {

    public final InterstitialAdManager manager;

    public FacebookErrorFallbackListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Fall back to Google
        e.f.b.c.a.f_2.a builder = new e.f.b.c.a.f_2.a();
        e.f.b.c.a.f_2 request = new e.f.b.c.a.f_2(builder);

        // The request comes from an empty builder, and GoogleFallbackLoadCallback stores what it
        // is handed in manager.googleAd, which showAds checks when facebookAd is not loaded.
        e.f.b.c.a.a0.a.a(manager.activity, manager.googleUnitId, request,
                new GoogleFallbackLoadCallback(manager));
    }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The fetch starts on the same facebookAd object before the caller is told.
        manager.facebookAd.loadAd();  // re-fetch
        manager.callback.onDismissed();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }
}
