/*
 * A Facebook AdListener that swaps a shimmer placeholder for its container. onAdLoaded hides the
 * shimmer at once, shows the container and prints the ad. onError leaves the container hidden and
 * animates the shimmer up by its own height while fading it out over 1000 ms, then sets it GONE.
 * shimmer may be null, but container may not.
 */
package ads.mediation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerHideAdListener implements AdListener {
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout container;

    public ShimmerHideAdListener(ShimmerFrameLayout shimmer, LinearLayout container) {
        this.shimmer = shimmer;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (shimmer != null){
            shimmer.setVisibility(View.GONE);
        }
        container.setVisibility(View.VISIBLE);
        // This writes the ad's toString() to standard output on every load.
        System.out.println(ad);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (shimmer != null) {
            // The listener sets GONE only after the 1000 ms animation, so the shimmer still takes
            // up layout space until then. Its height is read once, when the animation starts.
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
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}
}
