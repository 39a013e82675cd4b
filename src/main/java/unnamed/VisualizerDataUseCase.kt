/*
 * Serves as a VisualizerDataSource whose execute hands back the playback source's visualizer
 * LiveData directly, without transforming it.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.data.source.datasource.PlaybackMusicDataSource

class VisualizerDataUseCase(private val playbackMusicDataSource: PlaybackMusicDataSource) :
    VisualizerDataSource {

    override fun execute(): LiveData<FloatArray> {
        return playbackMusicDataSource.getVisualizerData()
    }
}
