/*
 * Serializable pair of an integer playback state and a LiveStatus.
 */
package com.lorrevik.android.model

import com.lorrevik.android.model.live.LiveStatus
import java.io.Serializable

class PlaybackStateDataForPublisherView(
    val playbackState: Int,
    val liveStatus: LiveStatus
) : Serializable
