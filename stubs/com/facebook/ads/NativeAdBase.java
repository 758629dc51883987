// Stand-in for Facebook Audience Network: NativeAdBase; the texts are empty.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    public final String placementId;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public Ad.LoadConfig buildLoadAdConfig() {
        return new Ad.LoadConfig();
    }

    public void loadAd(Ad.LoadConfig config) {
        config.load(this, placementId);
    }

    /**
     * Stays empty even after a load, unlike the real ad, which returns the loaded advertiser's
     * name.
     */
    public String getAdvertiserName() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }
}
