package unnamed

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.FeedUser

/**
 * One row of the block list: the user's name and icon, and a block or unblock button by the
 * user's current state. A tap only asks the listener; the row changes once the list is rebound.
 */
class BlockUserViewModel(private val listener: FeedUserActionListener) {
    val userName = ObservableField<String>()
    val profileUrl = ObservableField<String>()
    @get:JvmName("getIsBlocking")
    val isBlocking = ObservableBoolean()

    private var feedUser: FeedUser? = null

    fun bind(resources: Resources, feedUser: FeedUser) {
        this.feedUser = feedUser
        userName.set(feedUser.screenName)
        profileUrl.set(InfoTextBuilder.build(resources, feedUser))
        isBlocking.set(feedUser.isBlocking)
    }

    fun reset() {
        feedUser = null
        userName.set(null)
        profileUrl.set(null)
        isBlocking.set(false)
    }

    fun onBlockClick(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onBlockClick(it) }
    }

    fun onUnblockClick(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onUnBlockClick(it) }
    }
}
