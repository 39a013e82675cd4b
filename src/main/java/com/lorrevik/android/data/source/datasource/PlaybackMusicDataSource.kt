/*
 * Exposes visualizer samples as LiveData of FloatArray for lifecycle-aware observers.
 */
package com.lorrevik.android.data.source.datasource

import androidx.lifecycle.LiveData

interface PlaybackMusicDataSource {

    fun getVisualizerData(): LiveData<FloatArray>
}
