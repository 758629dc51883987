// Stand-in for Facebook Audience Network: NativeAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void unregisterView() {
    }

    /**
     * Empty here; the real NativeAd makes these views clickable and tracks impressions.
     */
    public void registerViewForInteraction(View view, MediaView media, ImageView icon, List<View> clickableViews) {
    }
}
