/*
 * Passes the dismissal of a Facebook interstitial to the manager's callback and ignores the other
 * five events. Unlike FacebookErrorFallbackListener, it does not call loadAd again after a
 * dismissal.
 */
package ads.mediation;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookDismissListener implements InterstitialAdListener {

    public final InterstitialAdManager manager;

    public FacebookDismissListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The callback is read from the manager when the event fires, so a callback replaced on
        // the manager after construction is the one notified.
        manager.callback.onDismissed();
    }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }
}
