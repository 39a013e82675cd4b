/*
 * String constants for analytics: event names in the "Live/..." form, one screen name, parameter
 * key names, and fixed parameter values.
 */
package com.lorrevik.android.model

object CommonAnalyticsLabel {

    const val EVENT_LIVE_TAP_PREVIOUS_SOUND = "Live/TapPreviousSound"
    const val EVENT_LIVE_TAP_NEXT_SOUND = "Live/TapNextSound"
    const val EVENT_LIVE_TAP_OTHER_SOUND = "Live/TapOtherSound"
    const val EVENT_LIVE_SELECT_SHARE_APP = "Live/SelectShareApp"
    const val SCREEN_LIVE_LIVE_SETTING = "Live/LiveSetting"
    const val EVENT_LIVE_ADD_SOUND = "Live/AddSound"
    const val EVENT_LIVE_SELECT_GIFT = "Live/SelectGift"

    /**
     * Parameter key names, kept apart from the PARAM_VALUE_ constants below, which are values
     * rather than keys.
     */
    const val PARAM_POST_ID = "PostID"
    const val PARAM_APP = "App"

    const val EVENT_LIVE_SHARE_SOUND_SELECT_APP = "Live/ShareLiveSelectApp"

    /**
     * Fixed parameter values naming share targets, with PARAM_VALUE_OTHERS covering the rest.
     */
    const val PARAM_VALUE_TWITTER = "Twitter"
    const val PARAM_VALUE_FACEBOOK = "Facebook"
    const val PARAM_VALUE_OTHERS = "Others"
}
