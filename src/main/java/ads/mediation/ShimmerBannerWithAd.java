/*
 * Swaps a shimmer placeholder for a banner view. On f() it clears the container and makes it
 * visible before hiding the shimmer, then adds adView. On d() the shimmer moves up by its height
 * and fades out over 1000 ms, and is set GONE only when the animation ends; the container stays
 * hidden.
 */
package ads.mediation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBannerWithAd extends e.f.b.c.a.c_2 {
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmer;
    public final e.f.b.c.a.i_2 adView;

    public ShimmerBannerWithAd(LinearLayout container, ShimmerFrameLayout shimmer, e.f.b.c.a.i_2 adView) {
        this.container = container;
        this.shimmer = shimmer;
        this.adView = adView;
    }

    @Override
    public void d(e.f.b.c.a.m_2 adError) {
        if (shimmer != null) {
            // The height is taken when the animation is built, so a shimmer measured at 0 fades
            // without moving.
            shimmer.animate()
                    .translationY(-shimmer.getHeight())
                    .alpha(0.0f)
                    .setDuration(1000)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            shimmer.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void f() {
        // Removing all views first means a second f() does not add adView to a container that
        // already holds it, which would throw IllegalStateException.
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
        container.addView(adView);
    }
}
