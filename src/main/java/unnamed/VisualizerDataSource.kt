package unnamed

import androidx.lifecycle.LiveData

/** The levels of the sound that is playing, for the visualizer. */
interface VisualizerDataSource {
    fun execute(): LiveData<FloatArray>
}
