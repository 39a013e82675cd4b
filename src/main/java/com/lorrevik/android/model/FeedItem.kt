/*
 * Sealed feed row type. Its one variant pairs a Feed with mutable media metadata, playback state
 * and an isUpdated flag.
 */
package com.lorrevik.android.model

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

sealed class FeedItem {
    data class RecommendUser(
            val feed: Feed = Feed(),
            var metadata:MediaMetadataCompat,
            var playbackstate:PlaybackStateCompat,
            var isUpdated:Boolean = false
    ) : FeedItem()
}
