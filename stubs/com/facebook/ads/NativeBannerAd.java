// Stand-in for Facebook Audience Network: NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Gives an empty string; the real NativeBannerAd gives the localized sponsored label.
     */
    public String getSponsoredTranslation() {
        return "";
    }

    public void registerViewForInteraction(View view, ImageView icon, List<View> clickableViews) {
    }
}
