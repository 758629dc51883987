package app.ads;

/**
 * Every value is kept as a String. That includes show, so callers compare text rather than a
 * boolean.
 */
public class AdConfig {
    @e.f.f.z.b(value = "google_id")
    private String googleId;

    @e.f.f.z.b(value = "show")
    private String showAd;

    @e.f.f.z.b(value = "placement_name")
    private String placementName;

    @e.f.f.z.b(value = "facebook_id")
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
