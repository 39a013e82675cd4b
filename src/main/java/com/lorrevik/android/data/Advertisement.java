/*
 * Holds the ad network identifiers and decides whether ads and which Hike ads apply. Ads are shown
 * only when shouldShowAds passes. Hike ads also need the user's language code to resolve to one of
 * three Lang values, and the application must not have recorded a failed Hike initialization.
 * getHikeMediaId and getHikeSpotId map those same three languages to their ids.
 */
package com.lorrevik.android.data;

import com.lorrevik.android.util.NanaApplication;

public class Advertisement {

    public static final String HIKE_ADV_INDONESIA_MEDIA_ID = "YOUR_HIKE_INDONESIA_MEDIA_ID";
    public static final String HIKE_ADV_INDONESIA_SPOT_ID = "MzA3OjkxMTI";
    public static final String HIKE_ADV_THAILAND_MEDIA_ID = "YOUR_HIKE_THAILAND_MEDIA_ID";
    public static final String HIKE_ADV_THAILAND_SPOT_ID = "NTg3OjkxMTU";
    public static final String HIKE_ADV_TAIWAN_MEDIA_ID = "YOUR_HIKE_TAIWAN_MEDIA_ID";
    public static final String HIKE_ADV_TAIWAN_SPOT_ID = "NTYzOjkxNTM";
    public static final String HIKE_ADV_UNKNOWN_MEDIA_ID = "";
    public static final String HIKE_ADV_UNKNOWN_SPOT_ID = "";

    public static final String APPS_FLYER_KEY = "YOUR_APPS_FLYER_KEY";

    public static final String FIVE_HEADER_ADV_ID = "61606";
    public static final String FIVE_FEED_ADV_ID = "935415";
    public static final String FIVE_APP_ID = "YOUR_FIVE_APP_ID";

    /**
     * Returns true only when both flags are false; for example, premium=false with
     * sharedDisableAD=true gives false.
     */
    public static boolean shouldShowAds(boolean premium, boolean sharedDisableAD) {
        return !premium && !sharedDisableAD;
    }

    /**
     * Switching on a null Lang throws NullPointerException. Any Lang other than the three listed
     * falls through to the unknown constant.
     */
    public static String getHikeMediaId(Lang lang) {
        switch (lang) {
            case INDONESIA:
                return HIKE_ADV_INDONESIA_MEDIA_ID;
            case THAILAND:
                return HIKE_ADV_THAILAND_MEDIA_ID;
            case TAIWAN:
                return HIKE_ADV_TAIWAN_MEDIA_ID;
            default:
                return HIKE_ADV_UNKNOWN_MEDIA_ID;
        }
    }

    /**
     * Covers the same three cases as getHikeMediaId, so a language gets a specific spot id exactly
     * when it gets a specific media id.
     */
    public static String getHikeSpotId(Lang lang) {
        switch (lang) {
            case INDONESIA:
                return HIKE_ADV_INDONESIA_SPOT_ID;
            case THAILAND:
                return HIKE_ADV_THAILAND_SPOT_ID;
            case TAIWAN:
                return HIKE_ADV_TAIWAN_SPOT_ID;
            default:
                return HIKE_ADV_UNKNOWN_SPOT_ID;
        }
    }

    public static boolean isTargetHikeAds() {
        // Reads the stored language code on every call, so the result follows any later change to
        // the user's language.
        Lang lang = Lang.getLang(UserEntity.getLangCode());
        return (lang == Lang.INDONESIA)
                || (lang == Lang.THAILAND)
                || (lang == Lang.TAIWAN);
    }

    /**
     * Both conditions must hold; the application's failure flag is checked before the language.
     */
    public static boolean isTargetHikeAdsAndInitialized() {
        return !NanaApplication.getCurrentApp().isInitializeFailedHikeAds() && isTargetHikeAds();
    }

}
