// Stand-in for Facebook Audience Network: InterstitialAd. A shown ad closes at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final String placementId;
    public Ad.LoadConfig config;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public Ad.LoadConfig buildLoadAdConfig() {
        return new Ad.LoadConfig();
    }

    public void loadAd(Ad.LoadConfig config) {
        this.config = config;
        loadAd();
    }

    // Reloads with the listener of the last config.
    public void loadAd() {
        loaded = config.load(this, placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
