/*
 * Gathers analytics key and event-name strings in one place, so every caller logs the same
 * spelling for the same event.
 */
package com.lorrevik.android.model

object FirebaseAnalyticsLabel {

    /**
     * This is a parameter key, not an event name like the EVENT_ constants below.
     */
    const val KEY_USER_ID = "user_id"
    const val EVENT_OPEN_FREE_PARTY = "open_free_party"
    const val EVENT_OPEN_FREE_LIVE = "open_free_live"
    const val EVENT_FEED_SUPPORT_AD_INTERVAL = "feed_support_ad_interval"
    const val EVENT_FRIEND_FEED_VIEW = "friend_feed_view"
    const val EVENT_TAM_AUTO_REFRESH_SECONDS = "tam_auto_refresh_seconds"
    const val EVENT_KEEP_ALIVE_INTERVAL = "keep_alive_interval"
    const val EVENT_RECORD_SPONSOR_AD_INTERVAL_RATIO = "record_sponsor_ad_interval_ratio"
    const val EVENT_PREMIUM_TRIAL_MESSAGE = "premium_trial_message"
    const val EVENT_PURCHASE_VALID_LIST_EMPTY = "purchase_valid_list_empty"
    const val EVENT_SKU_DETAILS_LIST_EMPTY = "sku_details_list_empty"
    const val EVENT_PURCHASE_MENU_LIST_EMPTY = "purchase_menu_list_empty"
    const val EVENT_CAN_NOT_PURCHASE_ITEM = "can_not_purchase_item"
    const val EVENT_BROKEN_VIDEO_ENCODER_MODEL = "broken_video_encoder_model"
    /**
     * Keep the mixed-case spelling exactly, because the value itself is the event name.
     */
    const val EVENT_RANKING_DESCRIPTION = "S_RankingDescription"
}
