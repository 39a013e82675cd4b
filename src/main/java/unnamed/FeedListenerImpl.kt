package unnamed

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.event.OpenPlayerEvent

/** A collaborator's sound tapped in the list plays in the player. */
class FeedListenerImpl : FeedListener {
    override fun onFeed(feed: Feed) {
        RxBusProvider.getInstance().send(OpenPlayerEvent(listOf(feed), 0, PlaybackRefererType.COLLABORATOR))
    }
}
