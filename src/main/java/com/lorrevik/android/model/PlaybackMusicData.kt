/*
 * Exposes visualizer sample arrays to observers as read-only LiveData.
 */
package com.lorrevik.android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PlaybackMusicData {

    private val _visualizerData = MutableLiveData<FloatArray>()
    val visualizerData: LiveData<FloatArray> = _visualizerData

    fun updateVisualizerData(data: FloatArray) {
        // postValue accepts calls from any thread, but posts made before the main thread runs
        // collapse into the latest array.
        _visualizerData.postValue(data)
    }
}
