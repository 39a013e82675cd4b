/*
 * Exposes the visualizer FloatArray LiveData held by the injected PlaybackMusicData, so observers
 * of this data source see whatever that holder publishes.
 */
package com.lorrevik.android.data.source.repository

import androidx.lifecycle.LiveData

import com.lorrevik.android.data.source.datasource.PlaybackMusicDataSource
import com.lorrevik.android.model.PlaybackMusicData

class PlaybackMusicRepository(
        private val playbackMusicData: PlaybackMusicData
): PlaybackMusicDataSource{

    /**
     * Each call reads playbackMusicData.visualizerData again; nothing is cached here.
     */
    override fun getVisualizerData(): LiveData<FloatArray> = playbackMusicData.visualizerData
}
