/*
 * Exposes visualizer data as LiveData, fetched once at construction from the injected data source.
 */
package com.lorrevik.android.collabimagepreview

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.flux.store.Store
import unnamed.VisualizerDataSource

class ImageCollabPreviewStore(
    getVisualizerDataUseCase: VisualizerDataSource
) : Store() {
    val visualizerDataUpdated: LiveData<FloatArray> = getVisualizerDataUseCase.execute()
}
