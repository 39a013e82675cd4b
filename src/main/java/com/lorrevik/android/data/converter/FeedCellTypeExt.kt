/*
 * Maps feed cell types between the data-layer enum and the model-layer enum in both directions,
 * each constant to the constant with the same name.
 */
package com.lorrevik.android.data.converter

import com.lorrevik.android.data.FeedCellType

/**
 * The when has no else branch, so adding a constant to the data enum breaks compilation here until
 * it is mapped. UNKNOWN maps to UNKNOWN and is not used as a fallback.
 */
fun FeedCellType.convert() = when (this) {
    FeedCellType.FEED -> com.lorrevik.android.model.FeedCellType.FEED
    FeedCellType.MY_FEED -> com.lorrevik.android.model.FeedCellType.MY_FEED
    FeedCellType.COLLAB_WAITING_SOUND_FEED -> com.lorrevik.android.model.FeedCellType.COLLAB_WAITING_SOUND_FEED
    FeedCellType.REPOST_FEED -> com.lorrevik.android.model.FeedCellType.REPOST_FEED
    FeedCellType.CUSTOM_REPOST_FEED -> com.lorrevik.android.model.FeedCellType.CUSTOM_REPOST_FEED
    FeedCellType.OFFICIAL_AD -> com.lorrevik.android.model.FeedCellType.OFFICIAL_AD
    FeedCellType.SUPPORT_AD -> com.lorrevik.android.model.FeedCellType.SUPPORT_AD
    FeedCellType.UNKNOWN -> com.lorrevik.android.model.FeedCellType.UNKNOWN
}

/**
 * Inverse of the mapping above, so applying both returns the starting constant; for example, model
 * MY_FEED goes to data MY_FEED and back to model MY_FEED.
 */
fun com.lorrevik.android.model.FeedCellType.convert() = when (this) {
    com.lorrevik.android.model.FeedCellType.FEED -> FeedCellType.FEED
    com.lorrevik.android.model.FeedCellType.MY_FEED -> FeedCellType.MY_FEED
    com.lorrevik.android.model.FeedCellType.COLLAB_WAITING_SOUND_FEED -> FeedCellType.COLLAB_WAITING_SOUND_FEED
    com.lorrevik.android.model.FeedCellType.REPOST_FEED -> FeedCellType.REPOST_FEED
    com.lorrevik.android.model.FeedCellType.CUSTOM_REPOST_FEED -> FeedCellType.CUSTOM_REPOST_FEED
    com.lorrevik.android.model.FeedCellType.OFFICIAL_AD -> FeedCellType.OFFICIAL_AD
    com.lorrevik.android.model.FeedCellType.SUPPORT_AD -> FeedCellType.SUPPORT_AD
    com.lorrevik.android.model.FeedCellType.UNKNOWN -> FeedCellType.UNKNOWN
}
