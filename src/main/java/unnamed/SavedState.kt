package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.RestoreType

/**
 * The feeds that a sound list held when its view was destroyed and the offset to page on from,
 * replayed once when the view comes back. An empty list restores as a network error.
 */
class SavedState(val feeds: List<Feed>, val nextOffsetIndex: Int) {
    var restoreType: RestoreType = if (feeds.isEmpty()) RestoreType.NETWORK_ERROR else RestoreType.MAIN
    private var hasNext = false

    fun hasNext(): Boolean = hasNext

    fun setHasNext(hasNext: Boolean) {
        this.hasNext = hasNext
    }
}
