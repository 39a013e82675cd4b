package unnamed

import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.RestoreType

/**
 * Snapshot of a sound search result list, taken when its view is destroyed and replayed once
 * when the view comes back: the feeds, the adapter's next ad position, which layout was shown
 * and whether more pages can be loaded.
 */
class RestoreViewModel(
    /** The feeds the list held. */
    var feeds: List<Feed>,
    /** The adapter's next advertisement position. */
    val position: Int
) {
    /** The layout to restore: the list, the empty layout or the network error (reload). */
    var restoreType: RestoreType = if (feeds.isEmpty()) RestoreType.NETWORK_ERROR else RestoreType.MAIN

    /** Whether further pages can be loaded after the restored feeds. */
    var hasNext: Boolean = false

    /**
     * Drops the saved feeds once they are restored.
     */
    fun clear() {
        feeds = emptyList()
    }
}
