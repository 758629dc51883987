/*
 * Fills a large set of static String fields with ad unit ids and network choices, one id, fallback
 * id and network triple per placement. applyAdConfig reads the "adsData" text from PrefsStore.
 * When that text is present, Gson parses it into AdConfig entries, and each entry's getGoogleId,
 * getFacebookId and getShowAd go into the fields named by its placement string. When it is absent,
 * every field gets a shared string resource and the network "Google". Both paths can end with
 * SplashActivity.checkAppUpdate, and code that reads a field before the first call sees "".
 */
package app.ads;

import android.content.Context;

import com.selrabex.freediamondsforfreefire.R;
import com.selrabex.freediamondsforfreefire.activity.SplashActivity;
import com.google.gson.Gson;

import app.prefs.PrefsStore;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Process-wide ad settings held in static fields, one set per screen placement. Every field reads
 * "" until applyAdConfig fills it, and a later call overwrites it.
 */
public class AdSettings {
    /**
     * Network choice for these three interstitial placements comes from getShowAd, or is "Google"
     * when nothing is stored.
     */
    public static String interstitialTipsItemAdNetwork = "";
    /**
     * Set by the "Interstitial_Calculators_Item_Click" entry. The stored value is whatever
     * getShowAd returns, with no check against the network names that the loaders recognise.
     */
    public static String interstitialCalculatorsItemAdNetwork = "";
    /**
     * Set by the "Interstitial_Add_Double_Diamonds" entry. Like Free_Diamond_Reward,
     * Free_Diamond_Guide and Spin_And_Win, that name has no "_Click" suffix, so a suffixed
     * spelling matches no case.
     */
    public static String interstitialAddDoubleDiamondsAdNetwork = "";

    /**
     * Primary native ad unit ids, filled from getGoogleId of the matching placement entry.
     */
    public static String nativeHomeAdId = "";
    /**
     * Set by "Native_Spin_Activity". getGoogleId is stored with no check for null or empty text,
     * so whatever the entry holds reaches the code that reads this field.
     */
    public static String nativeSpinAdId = "";
    /**
     * Set by "Native_Free_Diamond_Guide_Activity". The FreeDiamondGuide interstitial and banner
     * triples come from "Interstitial_Free_Diamond_Guide" and
     * "Banner_Free_Diamond_Guide_Activity", so changing all three takes three entries with
     * different names.
     */
    public static String nativeFreeDiamondGuideAdId = "";
    public static String nativeScratchCardAdId = "";
    /**
     * Set by "Native_Refer_And_Earn_Activity". An "Interstitial_Refer_Now_Click" entry fills none
     * of the ReferAndEarn fields.
     */
    public static String nativeReferAndEarnAdId = "";
    public static String nativeFreeTipsListAdId = "";
    /**
     * Set by "Native_Weapon_Character_Vehicle_List_Activity", spelled in the singular, while the
     * interstitial name spells "Weapons_Characters_Vehicles" in the plural.
     */
    public static String nativeWeaponListAdId = "";
    public static String nativeFullTextAdId = "";
    /**
     * Set by "Native_Calculator_Activity", singular, whereas the interstitial name uses
     * "Calculators".
     */
    public static String nativeCalculatorAdId = "";

    /**
     * Secondary native ad unit ids, filled from getFacebookId of the same entry as the matching
     * primary id.
     */
    public static String nativeHomeFallbackAdId = "";
    /**
     * Set from getFacebookId of the "Native_Spin_Activity" entry, so one entry always updates a
     * primary id and its fallback together.
     */
    public static String nativeSpinFallbackAdId = "";
    public static String nativeFreeDiamondGuideFallbackAdId = "";
    public static String nativeScratchCardFallbackAdId = "";
    public static String nativeReferAndEarnFallbackAdId = "";
    public static String nativeFreeTipsListFallbackAdId = "";
    public static String nativeWeaponListFallbackAdId = "";
    public static String nativeFullTextFallbackAdId = "";
    public static String nativeCalculatorFallbackAdId = "";

    /**
     * Native network choice per placement, filled from getShowAd, or "Google" when nothing is
     * stored.
     */
    public static String nativeHomeAdNetwork = "";
    public static String nativeSpinAdNetwork = "";
    public static String nativeFreeDiamondGuideAdNetwork = "";
    public static String nativeScratchCardAdNetwork = "";
    public static String nativeReferAndEarnAdNetwork = "";
    public static String nativeFreeTipsListAdNetwork = "";
    public static String nativeWeaponListAdNetwork = "";
    public static String nativeFullTextAdNetwork = "";
    public static String nativeCalculatorAdNetwork = "";
    /**
     * App open has no fallback id field, so any getFacebookId value in its entry is dropped.
     */
    public static String appOpenAdId = "";
    /**
     * The resource branch writes "Google" here just before appOpenAdId. Otherwise the value comes
     * from getShowAd of the "App_Open" entry.
     */
    public static String appOpenAdNetwork = "";


    /**
     * Primary interstitial ids (getGoogleId). Each pairs with the FallbackAdId and AdNetwork field
     * of the same stem.
     */
    public static String interstitialSplashStartAdId = "";

    /**
     * Set by "Interstitial_Free_Diamond_Reward". In the resource branch it takes KEY_GOOGLE_INTER,
     * so afterwards it holds the same text as interstitialSplashStartAdId.
     */
    public static String interstitialFreeDiamondRewardAdId = "";

    public static String interstitialFreeDiamondGuideAdId = "";

    /**
     * Set by "Interstitial_WithDraw_Click" with a capital D. An entry spelled
     * "Interstitial_Withdraw_Click" matches no case and leaves the Withdraw fields as they were.
     */
    public static String interstitialWithdrawAdId = "";

    /**
     * Set by "Interstitial_Spin_And_Win". An "Interstitial_Spin_Play_Click" entry changes none of
     * the SpinAndWin fields.
     */
    public static String interstitialSpinAndWinAdId = "";

    /**
     * Set by "Interstitial_Free_Diamonds_Item_Click", with a plural "Diamonds", which is a
     * different case from the singular "Interstitial_Free_Diamond_Guide" and
     * "Interstitial_Free_Diamond_Reward".
     */
    public static String interstitialFreeDiamondsItemAdId = "";

    /**
     * Set by "Interstitial_Free_Tips_And_Tricks_Item_Click". Its FallbackAdId sits with the others
     * below, while its AdNetwork field sits at the top of the class.
     */
    public static String interstitialTipsItemAdId = "";

    public static String interstitialCalculatorsItemAdId = "";

    public static String interstitialAddDoubleDiamondsAdId = "";

    /**
     * Set by "Interstitial_Weapons_Characters_Vehicles_Item_Click", all plural, unlike the
     * singular native and banner names for weapon lists.
     */
    public static String interstitialWeaponsItemAdId = "";

    /**
     * Secondary interstitial ids, filled from getFacebookId.
     */
    public static String interstitialSplashStartFallbackAdId = "";

    /**
     * Paired with interstitialFreeDiamondRewardAdId. Both come from the same entry, or from
     * KEY_FACEBOOK_INTER and KEY_GOOGLE_INTER in the resource branch.
     */
    public static String interstitialFreeDiamondRewardFallbackAdId = "";

    public static String interstitialFreeDiamondGuideFallbackAdId = "";

    /**
     * Comes from the same "Interstitial_WithDraw_Click" entry as interstitialWithdrawAdId, so the
     * switch cannot change one without the other.
     */
    public static String interstitialWithdrawFallbackAdId = "";

    public static String interstitialSpinAndWinFallbackAdId = "";

    public static String interstitialFreeDiamondsItemFallbackAdId = "";

    public static String interstitialTipsItemFallbackAdId = "";

    public static String interstitialCalculatorsItemFallbackAdId = "";

    public static String interstitialAddDoubleDiamondsFallbackAdId = "";

    public static String interstitialWeaponsItemFallbackAdId = "";

    /**
     * Interstitial network choice from getShowAd. The Tips, Calculators and AddDoubleDiamonds
     * entries are declared at the top of the class.
     */
    public static String interstitialSplashStartAdNetwork = "";

    /**
     * Set from getShowAd of "Interstitial_Free_Diamond_Reward". The stored-config branch applies
     * no default here, so the value is whatever that entry holds, not "Google".
     */
    public static String interstitialFreeDiamondRewardAdNetwork = "";

    public static String interstitialFreeDiamondGuideAdNetwork = "";

    public static String interstitialWithdrawAdNetwork = "";

    public static String interstitialSpinAndWinAdNetwork = "";

    public static String interstitialFreeDiamondsItemAdNetwork = "";

    public static String interstitialWeaponsItemAdNetwork = "";


    /**
     * Banner primary ids (getGoogleId). There are no banner fields for the Free Diamond Reward or
     * Free Tips placements.
     */
    public static String bannerSpinBottomAdId = "";

    public static String bannerFreeDiamondGuideAdId = "";

    /**
     * Set by "Banner_Scratch_Card_Activity". The native and banner ids for the ScratchCard stem
     * come from two separate entries.
     */
    public static String bannerScratchCardAdId = "";

    public static String bannerReferAndEarnAdId = "";

    /**
     * Set by "Banner_Weapon_Character_Vehicle_List_Activity", spelled like the native name apart
     * from the prefix.
     */
    public static String bannerWeaponListAdId = "";

    /**
     * Set by "Banner_Full_Text_Activity", which has the same suffix as "Native_Full_Text_Activity"
     * but is a separate case with separate fields.
     */
    public static String bannerFullTextAdId = "";

    public static String bannerCalculatorAdId = "";

    /**
     * Banner secondary ids, filled from getFacebookId.
     */
    public static String bannerSpinBottomFallbackAdId = "";

    public static String bannerFreeDiamondGuideFallbackAdId = "";

    public static String bannerScratchCardFallbackAdId = "";

    public static String bannerReferAndEarnFallbackAdId = "";

    public static String bannerWeaponListFallbackAdId = "";

    public static String bannerFullTextFallbackAdId = "";

    public static String bannerCalculatorFallbackAdId = "";

    /**
     * Banner network choice from getShowAd, or "Google" when nothing is stored.
     */
    public static String bannerSpinBottomAdNetwork = "";

    /**
     * BannerAdLoader.loadBanner acts only on "Google", "Facebook", "Google_Fail_Facebook",
     * "Facebook_Fail_Google" and "Any". If any other stored text, such as "google", is passed
     * there, no banner loads.
     */
    public static String bannerFreeDiamondGuideAdNetwork = "";

    public static String bannerScratchCardAdNetwork = "";

    public static String bannerReferAndEarnAdNetwork = "";

    public static String bannerWeaponListAdNetwork = "";

    public static String bannerFullTextAdNetwork = "";

    public static String bannerCalculatorAdNetwork = "";

    /**
     * Fills every field from the JSON stored under "adsData", or from string resources when that
     * key is missing or empty. When checkUpdate is true, context must be a SplashActivity.
     */
    public static void applyAdConfig(Context context, boolean checkUpdate) {
        // The "" default sends a missing key to the resource branch, the same way a stored empty
        // value does.
        String ad_data_string = PrefsStore.getString("adsData", "");
        // Only an exact empty string selects the resource branch. Any other text, including
        // whitespace, goes to Gson as a JSON array of AdConfig.
        if (!(ad_data_string.equals(""))) {
            // Parsing happens before any assignment, so malformed text throws JsonSyntaxException
            // out of this method, with every field unchanged and no update check.
            Gson gson = new Gson();
            // The text must be a JSON array. A top-level object fails to parse, and the literal
            // null yields a null array, which makes the copy below throw NullPointerException.
            AdConfig[] adconfigarray = gson.fromJson(ad_data_string, AdConfig[].class);

            // An empty array, "[]", gives zero loop passes, so no field changes, but the update
            // check after the loop still runs.
            ArrayList<AdConfig> adConfigList = new ArrayList<>(Arrays.asList(adconfigarray));
            // Entries apply in array order. If two entries share a placement name, the later one
            // wins. A placement with no entry keeps whatever value its fields already had.
            for (int i = 0; i < adConfigList.size(); i++) {
                // Names match exactly, case included, and an unlisted name is skipped silently.
                // Every entry needs a placement name, because switching on a null String throws
                // NullPointerException.
                switch (adConfigList.get(i).getPlacementName()) {
                    // A null element in the array makes getPlacementName throw before any case is
                    // chosen. Entries before it stay applied, later ones are never read and the
                    // update check is skipped.
                    case "Interstitial_Splash_Start_Click":
                        interstitialSplashStartAdId = adConfigList.get(i).getGoogleId();
                        interstitialSplashStartFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialSplashStartAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Free_Diamond_Reward":
                        interstitialFreeDiamondRewardAdId = adConfigList.get(i).getGoogleId();
                        interstitialFreeDiamondRewardFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialFreeDiamondRewardAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Free_Diamond_Guide":
                        interstitialFreeDiamondGuideAdId = adConfigList.get(i).getGoogleId();
                        interstitialFreeDiamondGuideFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialFreeDiamondGuideAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_WithDraw_Click":
                        interstitialWithdrawAdId = adConfigList.get(i).getGoogleId();
                        interstitialWithdrawFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialWithdrawAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Spin_And_Win":
                        interstitialSpinAndWinAdId = adConfigList.get(i).getGoogleId();
                        interstitialSpinAndWinFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialSpinAndWinAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Free_Diamonds_Item_Click":
                        interstitialFreeDiamondsItemAdId = adConfigList.get(i).getGoogleId();
                        interstitialFreeDiamondsItemFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialFreeDiamondsItemAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Free_Tips_And_Tricks_Item_Click":
                        interstitialTipsItemAdId = adConfigList.get(i).getGoogleId();
                        interstitialTipsItemFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialTipsItemAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Calculators_Item_Click":
                        interstitialCalculatorsItemAdId = adConfigList.get(i).getGoogleId();
                        interstitialCalculatorsItemFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialCalculatorsItemAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Add_Double_Diamonds":
                        interstitialAddDoubleDiamondsAdId = adConfigList.get(i).getGoogleId();
                        interstitialAddDoubleDiamondsFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialAddDoubleDiamondsAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Weapons_Characters_Vehicles_Item_Click":
                        interstitialWeaponsItemAdId = adConfigList.get(i).getGoogleId();
                        interstitialWeaponsItemFallbackAdId = adConfigList.get(i).getFacebookId();
                        interstitialWeaponsItemAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    // The following placements are read but their values are not kept
                    case "Interstitial_Spin_Play_Click":
                        adConfigList.get(i).getGoogleId();
                        adConfigList.get(i).getFacebookId();
                        adConfigList.get(i).getShowAd();
                        break;
                    case "Interstitial_Refer_Now_Click":
                        adConfigList.get(i).getGoogleId();
                        adConfigList.get(i).getFacebookId();
                        adConfigList.get(i).getShowAd();
                        break;

                    // Native_Home_Activity, like every assigning case, stores getGoogleId,
                    // getFacebookId and getShowAd into one AdId/FallbackAdId/AdNetwork triple.
                    case "Native_Home_Activity":
                        nativeHomeAdId = adConfigList.get(i).getGoogleId();
                        nativeHomeFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeHomeAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Native_Free_Diamond_Reward_Activity":
                        adConfigList.get(i).getGoogleId();
                        adConfigList.get(i).getFacebookId();
                        adConfigList.get(i).getShowAd();
                        break;


                    // Each native case writes all three fields, so an entry meant to change only
                    // the network still replaces both ids with whatever that entry holds.
                    case "Native_Spin_Activity":
                        nativeSpinAdId = adConfigList.get(i).getGoogleId();
                        nativeSpinFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeSpinAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Native_Free_Diamond_Guide_Activity":
                        nativeFreeDiamondGuideAdId = adConfigList.get(i).getGoogleId();
                        nativeFreeDiamondGuideFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeFreeDiamondGuideAdNetwork = adConfigList.get(i).getShowAd();
                        break;

                    case "Native_Scratch_Card_Activity":
                        nativeScratchCardAdId = adConfigList.get(i).getGoogleId();
                        nativeScratchCardFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeScratchCardAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Native_Refer_And_Earn_Activity":
                        nativeReferAndEarnAdId = adConfigList.get(i).getGoogleId();
                        nativeReferAndEarnFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeReferAndEarnAdNetwork = adConfigList.get(i).getShowAd();
                        break;

                    // The match needs the name without "_Activity".
                    // "Native_Free_Tips_And_Tricks_List_Activity" would match no case and leave
                    // the FreeTipsList fields unchanged.
                    case "Native_Free_Tips_And_Tricks_List":
                        nativeFreeTipsListAdId = adConfigList.get(i).getGoogleId();
                        nativeFreeTipsListFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeFreeTipsListAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Native_Weapon_Character_Vehicle_List_Activity":
                        nativeWeaponListAdId = adConfigList.get(i).getGoogleId();
                        nativeWeaponListFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeWeaponListAdNetwork = adConfigList.get(i).getShowAd();
                        break;

                    case "Native_Full_Text_Activity":
                        nativeFullTextAdId = adConfigList.get(i).getGoogleId();
                        nativeFullTextFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeFullTextAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Native_Calculator_Activity":
                        nativeCalculatorAdId = adConfigList.get(i).getGoogleId();
                        nativeCalculatorFallbackAdId = adConfigList.get(i).getFacebookId();
                        nativeCalculatorAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    // Only the primary id and the network are kept for app open.
                    case "App_Open":
                        appOpenAdId = adConfigList.get(i).getGoogleId();
                        appOpenAdNetwork = adConfigList.get(i).getShowAd();
                        break;

                    // For an array with a "Banner_Spin_Bottom" entry followed by a
                    // "Native_Home_Activity" entry, the loop first sets the three bannerSpinBottom
                    // fields, then the three nativeHome fields, and leaves every other field as it
                    // was.
                    case "Banner_Spin_Bottom":
                        bannerSpinBottomAdId = adConfigList.get(i).getGoogleId();
                        bannerSpinBottomFallbackAdId = adConfigList.get(i).getFacebookId();
                        // getShowAd is stored with no trimming or case change, so " Google" with a
                        // leading space is a different value from "Google".
                        bannerSpinBottomAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Free_Diamond_Reward_Activity":
                        adConfigList.get(i).getGoogleId();
                        adConfigList.get(i).getFacebookId();
                        adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Free_Diamond_Guide_Activity":
                        bannerFreeDiamondGuideAdId = adConfigList.get(i).getGoogleId();
                        bannerFreeDiamondGuideFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerFreeDiamondGuideAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Scratch_Card_Activity":
                        bannerScratchCardAdId = adConfigList.get(i).getGoogleId();
                        bannerScratchCardFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerScratchCardAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Refer_And_Earn_Activity":
                        bannerReferAndEarnAdId = adConfigList.get(i).getGoogleId();
                        bannerReferAndEarnFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerReferAndEarnAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Free_Tips_And_Tricks_List":
                        adConfigList.get(i).getGoogleId();
                        adConfigList.get(i).getFacebookId();
                        adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Weapon_Character_Vehicle_List_Activity":
                        bannerWeaponListAdId = adConfigList.get(i).getGoogleId();
                        bannerWeaponListFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerWeaponListAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Full_Text_Activity":
                        bannerFullTextAdId = adConfigList.get(i).getGoogleId();
                        bannerFullTextFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerFullTextAdNetwork = adConfigList.get(i).getShowAd();
                        break;
                    case "Banner_Calculator_Activity":
                        bannerCalculatorAdId = adConfigList.get(i).getGoogleId();
                        bannerCalculatorFallbackAdId = adConfigList.get(i).getFacebookId();
                        bannerCalculatorAdNetwork = adConfigList.get(i).getShowAd();
                        break;

                }
            }
            // The update check runs after all fields are set, so anything it starts sees the final
            // ad ids. The cast throws ClassCastException for any other Context type.
            if (checkUpdate)
                ((SplashActivity) context).checkAppUpdate();

        } else {

            // Interstitial
            AdSettings.interstitialSplashStartAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            // Without stored config, every interstitial placement shares the one KEY_GOOGLE_INTER
            // resource. Placements can then differ only through the stored JSON.
            interstitialFreeDiamondRewardAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            // Unlike the stored-config branch, this branch writes every field it covers whatever
            // that field held, so a call made after adsData is cleared replaces ids that an
            // earlier call took from JSON.
            interstitialFreeDiamondGuideAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialWithdrawAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialSpinAndWinAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialFreeDiamondsItemAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialTipsItemAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialWeaponsItemAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialCalculatorsItemAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            interstitialAddDoubleDiamondsAdId = context.getResources().getString(R.string.KEY_GOOGLE_INTER);

            // Every interstitial fallback shares KEY_FACEBOOK_INTER.
            interstitialSplashStartFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialFreeDiamondRewardFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialFreeDiamondGuideFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialWithdrawFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialSpinAndWinFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialFreeDiamondsItemFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialTipsItemFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialWeaponsItemFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialCalculatorsItemFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            interstitialAddDoubleDiamondsFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_INTER);

            // The resource branch always picks "Google" for interstitials. Any other network value
            // can come only from getShowAd in the stored config.
            interstitialSplashStartAdNetwork = "Google";

            // The network values here are string literals, not resources, so changing the default
            // network means editing this code rather than a string resource.
            interstitialFreeDiamondRewardAdNetwork = "Google";

            interstitialFreeDiamondGuideAdNetwork = "Google";

            interstitialWithdrawAdNetwork = "Google";

            interstitialSpinAndWinAdNetwork = "Google";

            interstitialFreeDiamondsItemAdNetwork = "Google";

            interstitialTipsItemAdNetwork = "Google";

            interstitialWeaponsItemAdNetwork = "Google";

            interstitialCalculatorsItemAdNetwork = "Google";

            interstitialAddDoubleDiamondsAdNetwork = "Google";


            //Native
            nativeHomeAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            // Every native placement shares KEY_GOOGLE_NATIVE, starting with the home placement
            // assigned just above.
            nativeSpinAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeFreeDiamondGuideAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeScratchCardAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeReferAndEarnAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeFreeTipsListAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeWeaponListAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeFullTextAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            nativeCalculatorAdId = context.getResources().getString(R.string.KEY_GOOGLE_NATIVE);

            // Every native fallback shares KEY_FACEBOOK_NATIVE.
            nativeHomeFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeSpinFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeFreeDiamondGuideFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeScratchCardFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeReferAndEarnFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeFreeTipsListFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeWeaponListFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeFullTextFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            nativeCalculatorFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_NATIVE);

            // The native network is fixed to "Google" when no config is stored.
            nativeHomeAdNetwork = "Google";

            nativeSpinAdNetwork = "Google";

            nativeFreeDiamondGuideAdNetwork = "Google";

            nativeScratchCardAdNetwork = "Google";

            nativeReferAndEarnAdNetwork = "Google";

            nativeFreeTipsListAdNetwork = "Google";

            nativeWeaponListAdNetwork = "Google";

            nativeFullTextAdNetwork = "Google";

            nativeCalculatorAdNetwork = "Google";


            // Banner
            bannerSpinBottomAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            // Every banner placement shares KEY_GOOGLE_BANNER, starting with Spin Bottom assigned
            // just above.
            bannerFreeDiamondGuideAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerScratchCardAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerReferAndEarnAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerWeaponListAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerFullTextAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            bannerCalculatorAdId = context.getResources().getString(R.string.KEY_GOOGLE_BANNER);

            // Every banner fallback shares KEY_FACEBOOK_BANNER.
            bannerSpinBottomFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            // If these ids reach BannerAdLoader.loadBanner together with the "Google" networks set
            // below, the facebookId argument is never read. The fallback ids matter only for the
            // other network values it accepts.
            bannerFreeDiamondGuideFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            bannerScratchCardFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            bannerReferAndEarnFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            bannerWeaponListFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            bannerFullTextFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            bannerCalculatorFallbackAdId = context.getResources().getString(R.string.KEY_FACEBOOK_BANNER);

            // The banner network is fixed to "Google" when no config is stored.
            bannerSpinBottomAdNetwork = "Google";

            bannerFreeDiamondGuideAdNetwork = "Google";

            bannerScratchCardAdNetwork = "Google";

            bannerReferAndEarnAdNetwork = "Google";

            bannerWeaponListAdNetwork = "Google";

            bannerFullTextAdNetwork = "Google";

            // After this line every banner network is "Google". A caller that passes these fields
            // to BannerAdLoader.loadBanner therefore takes only its first case, which starts no
            // fallback.
            bannerCalculatorAdNetwork = "Google";

            // App open
            appOpenAdNetwork = "Google";

            // App open takes its own KEY_GOOGLE_APP_OPEN resource and gets no fallback id in
            // either branch.
            appOpenAdId = context.getResources().getString(R.string.KEY_GOOGLE_APP_OPEN);


            // Same precondition as the stored-config branch: context must be a SplashActivity when
            // checkUpdate is true.
            if (checkUpdate)
                ((SplashActivity) context).checkAppUpdate();

        }
    }
}
