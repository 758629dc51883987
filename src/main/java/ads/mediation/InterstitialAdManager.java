/*
 * Loads and shows interstitials from two networks in the order named by adOrder. It keeps the
 * current ads in the public fields facebookAd and googleAd, which listener classes in this package
 * set, clear and replace. loadAds() has to run first, since showAds() only reads those fields.
 * Each showAds() branch that finds nothing to show calls callback.onDismissed() directly, so the
 * caller is not left waiting.
 */
package ads.mediation;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

public class InterstitialAdManager {
    public Activity activity;
    public String adOrder;
    public String googleUnitId;
    public String facebookPlacementId;
    public InterstitialAd facebookAd;
    public e.f.b.c.a.a0.a googleAd;
    public DismissCallback callback;

    public InterstitialAdManager(Activity activity, String adOrder,
                                 String googleUnitId, String facebookPlacementId,
                                 boolean isTestMode, DismissCallback callback) {
        this.activity = activity;
        this.adOrder = adOrder;
        this.googleUnitId = googleUnitId;
        this.facebookPlacementId = facebookPlacementId;
        this.callback = callback;
    }

    public interface DismissCallback {
        void onDismissed();
    }

    public void loadAds() {
        // A null adOrder makes this String switch throw NullPointerException. A value that matches
        // no case loads nothing, and showAds() then reaches its final else.
        switch (adOrder) {
            case "Google":
                loadGoogleInterstitial();
                break;
            case "Facebook":
                loadFacebookInterstitial();
                break;
            // Only the Google request starts here. GoogleFallbackLoader.a() creates the Facebook
            // ad, so facebookAd stays null unless that method runs.
            case "Google_Fail_Facebook":
                e.f.b.c.a.f_2.a googleBuilder = new e.f.b.c.a.f_2.a();
                e.f.b.c.a.f_2 googleRequest = new e.f.b.c.a.f_2(googleBuilder);

                e.f.b.c.a.a0.a.a(activity, googleUnitId, googleRequest,
                        new GoogleFallbackLoader(this));
                break;
            case "Facebook_Fail_Google":
                // Only the Facebook fetch starts here; FacebookErrorFallbackListener.onError makes
                // the Google request.
                facebookAd = new InterstitialAd(activity, facebookPlacementId);
                InterstitialAdListener adListener = new FacebookErrorFallbackListener(this);

                facebookAd.loadAd(
                        facebookAd.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build()
                );
                break;
            case "Any":
                loadGoogleInterstitial();
                loadFacebookInterstitial();
                break;
        }
    }

    public void showAds() {
        //Decide (randomly) whether to show Google Ad or Facebook Ad
        if (adOrder.equals("Any")){
            // nextInt(99) gives 0 to 98, so the sum runs from 1 to 99. The 49 even values pick
            // Google and the 50 odd values pick Facebook; for example, 42 + 1 = 43 is odd and goes
            // to Facebook.
            if ((new Random().nextInt(99) + 1) % 2 == 0){
                if (googleAd != null){
                    googleAd.d(activity);
                } else {
                    callback.onDismissed();
                }
            } else {
                showFacebookInterstitial();
            }
        } else if (adOrder.equals("Google")){
            if (googleAd != null) {
                googleAd.d(activity);
            } else {
                callback.onDismissed();
            }
        } else if (adOrder.equals("Facebook")){
            showFacebookInterstitial();
        } else if (adOrder.equals("Facebook_Fail_Google")){
            // In this order googleAd is set by GoogleFallbackLoadCallback.b() after a Facebook
            // error, so Facebook is checked first.
            if (facebookAd != null && facebookAd.isAdLoaded()){
                facebookAd.show();
            } else if (googleAd != null) {
                googleAd.d(activity);
            } else {
                callback.onDismissed();
            }
        } else if (adOrder.equals("Google_Fail_Facebook")){
            // This branch mirrors the one above with Google first; in this order facebookAd is set
            // by GoogleFallbackLoader.a().
            if (googleAd != null) {
                googleAd.d(activity);
            } else if (facebookAd != null && facebookAd.isAdLoaded()){
                facebookAd.show();
            } else {
                callback.onDismissed();
            }
        } else {
            callback.onDismissed();
        }
    }

    /**
     * isAdLoaded() is needed because facebookAd is assigned before its asynchronous fetch
     * finishes, so a non-null ad may not be ready yet.
     */
    public final void showFacebookInterstitial() {
        if (facebookAd != null && facebookAd.isAdLoaded()){
            facebookAd.show();
        } else {
            callback.onDismissed();
        }
    }

    public void loadFacebookInterstitial() {
        facebookAd = new InterstitialAd(activity, facebookPlacementId);

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) { }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // This fetches again on the same object before notifying the caller, so the next
                // showAds can find a loaded ad.
                facebookAd.loadAd();
                callback.onDismissed();
            }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }
        };

        facebookAd.loadAd(
                facebookAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build()
        );
    }

    public final void loadGoogleInterstitial() {
        e.f.b.c.a.f_2.a builder = new e.f.b.c.a.f_2.a();
        e.f.b.c.a.f_2 request = new e.f.b.c.a.f_2(builder);

        e.f.b.c.a.a0.a.a(activity, googleUnitId, request, new e.f.b.c.a.a0.b() {
            @Override
            public void a(e.f.b.c.a.m_2 error) {
                // A null googleAd makes showAds fall back to the other network or call
                // onDismissed.
                googleAd = null;
            }

            @Override
            public void b(Object ad) {
                googleAd = (e.f.b.c.a.a0.a) ad;
                // InterstitialDismissHandler calls this method again on a(), so it reruns after
                // each dismissal.
                googleAd.b(new InterstitialDismissHandler(InterstitialAdManager.this));
            }
        });
    }
}
