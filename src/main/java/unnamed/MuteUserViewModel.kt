package unnamed

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.FeedUser

/**
 * One row of the mute list: the user's name and icon, and a mute or unmute button by the user's
 * current state. A tap only asks the listener; the row changes once the list is rebound.
 */
class MuteUserViewModel(private val listener: FeedUserActionListener) {
    val userName = ObservableField<String>()
    val profileUrl = ObservableField<String>()
    val isMute = ObservableBoolean()

    private var feedUser: FeedUser? = null

    fun bind(resources: Resources, feedUser: FeedUser) {
        this.feedUser = feedUser
        userName.set(feedUser.screenName)
        profileUrl.set(InfoTextBuilder.build(resources, feedUser))
        isMute.set(feedUser.isMute)
    }

    fun reset() {
        feedUser = null
        userName.set(null)
        profileUrl.set(null)
        isMute.set(false)
    }

    fun mute(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onMuteClick(it) }
    }

    fun unmute(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onUnMuteClick(it) }
    }
}
