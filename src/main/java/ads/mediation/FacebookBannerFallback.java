package ads.mediation;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Same success path as the shimmer banners, but d() hands everything on to
 * BannerAdLoader.loadFacebookFallback instead of animating the shimmer.
 */
public final class FacebookBannerFallback extends e.f.b.c.a.c_2 {
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmer;
    public final e.f.b.c.a.i_2 adView;
    public final Activity activity;
    public final String placementId;

    public FacebookBannerFallback(LinearLayout container, ShimmerFrameLayout shimmer, e.f.b.c.a.i_2 adView, Activity activity, String placementId) {
        this.container = container;
        this.shimmer = shimmer;
        this.adView = adView;
        this.activity = activity;
        this.placementId = placementId;
    }

    /**
     * Shimmer and container are left untouched here; all four values go on to
     * BannerAdLoader.loadFacebookFallback.
     */
    @Override
    public void d(e.f.b.c.a.m_2 adError) {
        BannerAdLoader.loadFacebookFallback(activity, container, placementId, shimmer);
    }

    @Override
    public void f() {
        // Clearing first leaves adView as the only child and keeps a repeat call from adding it
        // twice.
        container.removeAllViews();
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        container.setVisibility(View.VISIBLE);
        container.addView(adView);
    }
}
