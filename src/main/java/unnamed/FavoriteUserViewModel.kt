package unnamed

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.FeedUser

/**
 * One row of the favorite list: the user's name and icon, and a favorite or unfavorite button by the
 * user's current state. A tap only asks the listener; the row changes once the list is rebound.
 */
class FavoriteUserViewModel(private val listener: FeedUserActionListener) {
    val userName = ObservableField<String>()
    val profileUrl = ObservableField<String>()
    @get:JvmName("getIsFavorite")
    val isFavorite = ObservableBoolean()

    private var feedUser: FeedUser? = null

    fun bind(resources: Resources, feedUser: FeedUser) {
        this.feedUser = feedUser
        userName.set(feedUser.screenName)
        profileUrl.set(InfoTextBuilder.build(resources, feedUser))
        isFavorite.set(feedUser.isFavorite)
    }

    fun reset() {
        feedUser = null
        userName.set(null)
        profileUrl.set(null)
        isFavorite.set(false)
    }

    fun onClickFavorite(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onFavoriteClick(it) }
    }

    fun onClickUnFavorite(@Suppress("UNUSED_PARAMETER") view: View) {
        feedUser?.let { listener.onUnFavoriteClick(it) }
    }
}
