// Stand-in for Facebook Audience Network: Ad; nothing talks to a network.
package com.facebook.ads;

public interface Ad {

    // Load settings. load() answers at once: a non-empty placement id loads, an empty one fails.
    class LoadConfig {
        public AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }

        boolean load(Ad ad, String placementId) {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill"));
                return false;
            }
            listener.onAdLoaded(ad);
            return true;
        }
    }
}
