/*
 * Maps friend-feed cell type strings to constants, with UNKNOWN as the fallback.
 */
package com.lorrevik.android.model

enum class FriendFeedCellType(val type: String) {
    POST("post"),
    REPOST("repost"),
    PLAYLIST("playlist"),
    CAMPAIGN("campaign"),
    SUPPORT_AD("support_ad"),
    UNKNOWN("unknown");

    val isPost: Boolean get() = this == POST

    val isRepost: Boolean get() = this == REPOST

    companion object {
        /**
         * The match is exact and case-sensitive: "post" gives POST, while "Post", null or any
         * unlisted string gives UNKNOWN.
         */
        @JvmStatic
        fun forValue(type: String?): FriendFeedCellType {
            FriendFeedCellType.values().forEach {
                if (it.type == type) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
