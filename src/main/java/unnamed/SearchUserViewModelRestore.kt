package unnamed

import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.RestoreType

/**
 * The users that the search result's user tab held when its view was destroyed, replayed once when
 * the view comes back. An empty list restores as a network error, so the tab loads again.
 */
class SearchUserViewModelRestore(val items: MutableList<FeedUser>) {
    var restoreType: RestoreType = if (items.isEmpty()) RestoreType.NETWORK_ERROR else RestoreType.MAIN
    var hasMore: Boolean = false

    fun clear() {
        items.clear()
    }
}
