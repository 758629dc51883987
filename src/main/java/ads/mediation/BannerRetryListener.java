package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * On load this shows the container. On error it passes control on to
 * BannerAdLoader.loadGoogleRetry and does nothing more itself.
 */
public final class BannerRetryListener implements AdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final String placementId;
    public final ShimmerFrameLayout shimmer;

    public BannerRetryListener(Activity activity, LinearLayout container, String placementId, ShimmerFrameLayout shimmer) {
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
        this.shimmer = shimmer;
    }

    /**
     * Shimmer may be null; container must not be. The loaded ad is printed to standard output.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if (shimmer != null){
            shimmer.setVisibility(View.GONE);
        }
        container.setVisibility(View.VISIBLE);
        System.out.println(ad);
    }

    /**
     * Shimmer and container are left as they are here; activity, container, placementId and
     * shimmer all go on to BannerAdLoader.loadGoogleRetry.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        BannerAdLoader.loadGoogleRetry(activity, container, placementId, shimmer);
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
