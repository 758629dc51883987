/*
 * Carries one ad placement's settings as deserialized by Gson; each field takes the JSON key named
 * in its annotation, and only getters expose the values.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdConfig {
    @SerializedName("google_id")
    private String googleId;

    /**
     * Kept as raw text; nothing here converts it to a boolean.
     */
    @SerializedName("show")
    private String showAd;

    @SerializedName("placement_name")
    private String placementName;

    @SerializedName("facebook_id")
    private String facebookId;

    public String getFacebookId() {
        return facebookId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public String getPlacementName() {
        return placementName;
    }

    public String getShowAd() {
        return showAd;
    }

}
