package com.lorrevik.android.custom

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import unnamed.DefaultClock
import unnamed.MediaExtractorsFactory
import unnamed.PlayerAnalyticsCollector
import unnamed.PlayerBandwidthMeter
import unnamed.PlayerLoadControl
import unnamed.PlayerMediaSourceFactory
import unnamed.PlayerRenderersFactory
import unnamed.PlayerTrackSelector

/**
 * Used as the lazy initializer for the preview's player, so the ExoPlayer is built on first access
 * with these project components.
 */
class PlayerFactory(private val context: Context) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {
        return ExoPlayer.Builder(
            context,
            PlayerRenderersFactory(context),
            PlayerMediaSourceFactory(context, MediaExtractorsFactory()),
            PlayerTrackSelector(context),
            PlayerLoadControl(),
            PlayerBandwidthMeter.getInstance(context),
            PlayerAnalyticsCollector(DefaultClock.DEFAULT)
        ).build()
    }
}
