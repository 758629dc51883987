// Stand-in for Facebook Audience Network: the banner view AdView.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public Ad.LoadConfig buildLoadAdConfig() {
        return new Ad.LoadConfig();
    }

    /**
     * Calls back before returning, unlike the real network-bound load, which answers later.
     */
    public void loadAd(Ad.LoadConfig config) {
        config.load(this, placementId);
    }
}
