/*
 * Enumerates the kinds of feed cell, with UNKNOWN declared last.
 */
package com.lorrevik.android.model

enum class FeedCellType {
    FEED,
    MY_FEED,
    COLLAB_WAITING_SOUND_FEED,
    REPOST_FEED,
    CUSTOM_REPOST_FEED,
    OFFICIAL_AD,
    SUPPORT_AD,
    UNKNOWN

}
