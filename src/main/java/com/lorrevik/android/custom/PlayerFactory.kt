/*
 * Serves as a lazy initializer that builds an ExoPlayer from explicitly chosen default components.
 */
package com.lorrevik.android.custom

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

class PlayerFactory(private val context: Context) : () -> ExoPlayer {

    override fun invoke(): ExoPlayer {
        // Each call builds a separate player. The bandwidth meter is the shared per-process
        // singleton, while the renderers, media source factory, track selector, load control and
        // analytics collector are new instances.
        return ExoPlayer.Builder(
            context,
            DefaultRenderersFactory(context),
            DefaultMediaSourceFactory(context, DefaultExtractorsFactory()),
            DefaultTrackSelector(context),
            DefaultLoadControl(),
            DefaultBandwidthMeter.getSingletonInstance(context),
            DefaultAnalyticsCollector(Clock.DEFAULT)
        ).build()
    }
}
