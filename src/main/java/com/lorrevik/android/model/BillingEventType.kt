/*
 * Each billing entry point carries its event-name string. Names need not be unique: PINNED_POST
 * and PINNED_PLAYLIST both map to "PinnedSound", so an eventName cannot be turned back into a
 * single constant.
 */
package com.lorrevik.android.model

enum class BillingEventType(val eventName: String) {
    SEARCH_SORT_POPULARITY("SearchSortPopularity"),
    RECORD_SEARCH_SORT_POPULARITY("RecordSearchSortPopularity"),
    PREMIUM_EFFECT("Effects"),
    SECRET_POST("SecretPost"),
    COLLAB_WAITING("CollaboWaiting"),
    PINNED_POST("PinnedSound"),
    PINNED_PLAYLIST("PinnedSound"),
    DISABLE_AD_FROM_SETTING("AdBlock"),
    DISABLE_AD_FROM_FRIEND_FEED_TOP("AdBlockFriendFeedTop"),
    REPORT_INVITATION("ReportInvitation"),
    SETTING_TOP_BANNER("SettingTopBanner"),
    REPOST("Repost"),
    BACKGROUND_PLAY("BackgroundPlayback"), // For "バックグラウンド再生"
    SCHEME("AppURL"),
    DEFAULT("Settings"),
    MUTE("Mute"), // ミュート

    FAVORITE_NOTIFICATION("FavoriteNotification"), //お気に入り通知

    MUTE_LIST("MuteList"), // ミュートリスト

    FAVORITE_NOTIFICATION_LIST("FavoriteNotificationList"), // お気に入り通知リスト

    PARTY_START("PartyStartChannel"),

    PROFILE_TOP_BANNER("ProfileTopBanner"), // プロフィールトップバナー

    SKIP_SOUND("AdjustStartPoint"),

    SOUND_CONTROL("AdjustSound"),

    PARTY_ITEM_MENU("PartyItemMenu"),

    POINT_HISTORY("PointHistory"),

    TIP_HISTORY("TipHistory"),

    NEWS_FILTER("NewsFilter") // ニュースフィルター用
}
