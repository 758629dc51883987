/*
 * Builds a banner view at a requested dp height, attaches a listener chosen from the network
 * string and starts the load, all through static helpers with no shared state. loadBanner and the
 * four fallback entry points either call googleView and then loadGoogle, or call loadFacebook, and
 * every height passes through bannerParams to become pixels. An i_2 view is only created and
 * loaded here and is left for its listener to place, while a Facebook view replaces the
 * container's children before its load begins.
 */
package ads.mediation;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Random;

import e.f.b.c.a.c_2;
import e.f.b.c.a.f_2;
import e.f.b.c.a.i_2;

/**
 * Loads a banner into a container from Google, Facebook or both, as chosen by the network name,
 * like InterstitialAdManager does for interstitials. A fallback (loadFacebookFallback,
 * loadFacebookRetry, loadGoogleFallback, loadGoogleRetry) tries the other network once and ends
 * the chain.
 */
public class BannerAdLoader {

    // Fallback banners get the standard banner height.
    public static final int FALLBACK_HEIGHT_DP = 50;

    /**
     * size is the banner's height in dp. The shimmer may be null. An unrecognised network loads
     * nothing.
     */
    public static void loadBanner(Activity activity, LinearLayout container, ShimmerFrameLayout shimmer, String googleId, String facebookId, String network, int size) {
        i_2 adView;
        // Switching on a String throws NullPointerException when network is null, so callers must
        // pass a non-null value, and names must match exactly, case included.
        switch (network) {
            case "Google":
                adView = googleView(activity, googleId, size);
                loadGoogle(adView, new ShimmerBannerFade(container, shimmer, adView));
                break;
            case "Facebook":
                loadFacebook(activity, container, facebookId, size, new ShimmerHideOnlyListener(shimmer, container));
                break;
            // Google first; a failure goes on to loadFacebookFallback.
            case "Google_Fail_Facebook":
                adView = googleView(activity, googleId, size);
                loadGoogle(adView, new FacebookBannerFallback(container, shimmer, adView, activity, facebookId));
                break;
            // Facebook first; a failure goes on to loadGoogleFallback.
            case "Facebook_Fail_Google":
                loadFacebook(activity, container, facebookId, size, new BannerFallbackListener(activity, container, googleId, shimmer));
                break;
            // Same 49-to-50 pick as the other ad loaders; each side falls back once
            // (loadFacebookRetry or loadGoogleRetry).
            case "Any":
                // nextInt(99) gives 0 to 98, so the sum runs from 1 to 99. A draw of 41 gives 42,
                // which is even and starts Google, while a draw of 42 gives 43 and starts
                // Facebook.
                if ((new Random().nextInt(99) + 1) % 2 == 0) {
                    adView = googleView(activity, googleId, size);
                    loadGoogle(adView, new FacebookBannerLoader(container, shimmer, adView, activity, facebookId));
                } else {
                    loadFacebook(activity, container, facebookId, size, new BannerRetryListener(activity, container, googleId, shimmer));
                }
                break;
        }
    }

    // Facebook after a Google failure ("Google_Fail_Facebook").
    public static void loadFacebookFallback(Activity activity, LinearLayout container, String placementId, ShimmerFrameLayout shimmer) {
        // Differs from loadFacebookRetry only in the listener class, and both force the 50 dp
        // height instead of the size that loadBanner was given.
        loadFacebook(activity, container, placementId, FALLBACK_HEIGHT_DP, new ShimmerHideAdListener(shimmer, container));
    }

    // Facebook after a Google failure ("Any").
    public static void loadFacebookRetry(Activity activity, LinearLayout container, String placementId, ShimmerFrameLayout shimmer) {
        loadFacebook(activity, container, placementId, FALLBACK_HEIGHT_DP, new ShimmerHideOnlyListener(shimmer, container));
    }

    // Google after a Facebook failure ("Facebook_Fail_Google").
    public static void loadGoogleFallback(Activity activity, LinearLayout container, String placementId, ShimmerFrameLayout shimmer) {
        i_2 adView = googleView(activity, placementId, FALLBACK_HEIGHT_DP);
        loadGoogle(adView, new ShimmerBannerWithAd(container, shimmer, adView));
    }

    // Google after a Facebook failure ("Any").
    public static void loadGoogleRetry(Activity activity, LinearLayout container, String placementId, ShimmerFrameLayout shimmer) {
        // Uses the same ShimmerBannerFade listener as the plain "Google" case, so the only change
        // from that case is the fixed 50 dp height.
        i_2 adView = googleView(activity, placementId, FALLBACK_HEIGHT_DP);
        loadGoogle(adView, new ShimmerBannerFade(container, shimmer, adView));
    }

    // The Google listeners put the view into the container themselves once it has loaded.
    static i_2 googleView(Activity activity, String adUnitId, int heightDp) {
        // A new view is made on every call, so a fallback or a repeated load never reuses the view
        // of an earlier attempt.
        i_2 adView = new i_2(activity);
        adView.setAdUnitId(adUnitId);
        adView.setLayoutParams(bannerParams(activity, heightDp));
        return adView;
    }

    static void loadGoogle(i_2 adView, c_2 listener) {
        // The listener is set before loadAd so that callbacks from this load reach it, and each
        // load builds a new f_2 from a new f_2.a.
        adView.setAdListener(listener);
        adView.loadAd(new f_2(new f_2.a()));
    }

    // The Facebook listeners only show the container, so the view is added here before loading.
    static void loadFacebook(Activity activity, LinearLayout container, String placementId, int heightDp, AdListener listener) {
        AdView adView = new AdView(activity, placementId);
        adView.setLayoutParams(bannerParams(activity, heightDp));
        // Clearing first leaves exactly one child in the container, so a second call replaces the
        // earlier banner instead of stacking under it.
        container.removeAllViews();
        container.addView(adView);
        // The listener goes into the load config rather than onto the view, and that config is
        // built before loadAd starts.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    static LinearLayout.LayoutParams bannerParams(Activity activity, int heightDp) {
        // density is the screen's dp-to-px scale. For example, 50 dp on a 2.75 density screen is
        // 137.5, which Math.round turns into 138 px, and the width always fills the parent.
        int height = Math.round(heightDp * activity.getResources().getDisplayMetrics().density);
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
    }
}
