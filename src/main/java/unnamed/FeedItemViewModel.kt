package unnamed

import android.content.res.Resources
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorrevik.android.model.CollabCountLabel
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import java.util.Date

/**
 * A base ViewModel for a feed item.
 */
abstract class FeedItemViewModel {

    /**
     * Reading this before the first bind() throws, because it is lateinit.
     */
    lateinit var feed: Feed

    val title = ObservableField<String>()
    val artist = ObservableField<String>()
    val caption = ObservableField<String>()
    val screenName = ObservableField<String>()
    val createdAt = ObservableField<String>()
    val infoText = ObservableField<String>()

    val imageUrl = ObservableField<String>()
    val hasImageFlag = ObservableField<Boolean>()
    val hasMovieThumbnailFlag = ObservableField<Boolean>()

    val triangleIconRes = ObservableInt(Sound.Part.Unknown.iconTriangleResId)
    val roundIconRes = ObservableInt(Sound.Part.Unknown.iconRoundResId)

    val collabCountVisibleFlag = ObservableBoolean(false)
    val collabWaitingFlag = ObservableBoolean(false)
    val applauseFlag = ObservableBoolean(false)

    val playCountText = ObservableField<String>()
    val applauseCountText = ObservableField<String>()
    val commentCountText = ObservableField<String>()
    val collabCountLabel = ObservableField<String>()

    val privateFlag = ObservableBoolean(false)
    val officialFlag = ObservableBoolean(false)
    val admittedFlag = ObservableBoolean(false)
    val ownFeedFlag = ObservableBoolean(false)
    val highlightFlag = ObservableBoolean(false)
    val ellipsizedFlag = ObservableBoolean(false)
    val privateBadgeFlag = ObservableBoolean(false)

    val collabrations = ObservableArrayList<Collabration>()

    val visibleFlag = ObservableBoolean(true)

    abstract fun bindPrimaryView(@Suppress("UNUSED_PARAMETER") view: View)
    abstract fun bindSecondaryView(@Suppress("UNUSED_PARAMETER") view: View)

    /**
     * Override and implement this to state if the user is owner or not.
     * @return True if the user is owner to the contents, false otherwise.
     */
    open fun isOwner(): Boolean {
        return false
    }

    /**
     * @param feed feed item to be bound.
     */
    open fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        this.feed = feed

        title.set(feed.title)
        artist.set(feed.artist)
        // Turns each backslash-slash pair into a plain slash, for example "a\/b" becomes "a/b".
        caption.set(feed.caption.replace("\\/", "/"))
        screenName.set(feed.feedUser.screenName.trim())
        // The elapsed time is measured against the time of binding, so the text stays fixed until
        // the next bind().
        createdAt.set(DateTimeUtils.formatElapsedTime(resources, feed.createdAt, DateTimeUtils.toReferenceTime(Date())))

        collabWaitingFlag.set(feed.isCollabWaiting)
        applauseFlag.set(feed.applauseCount > 0)

        playCountText.set(CountFormatter.format(feed.playCount))
        applauseCountText.set(CountFormatter.format(feed.applauseCount))
        commentCountText.set(CountFormatter.format(feed.commentCount))

        privateFlag.set(feed.isPrivate)
        officialFlag.set(feed.feedUser.isOfficial)
        admittedFlag.set(feed.feedUser.isAdmitted)
        ownFeedFlag.set(isOwner())
        // An item is highlighted when it is the user's own or has at least one applause.
        highlightFlag.set(isOwner() || (feed.applauseCount > 0))
        ellipsizedFlag.set(feed.shouldBeEllipsized())
        privateBadgeFlag.set(feed.isPrivate && isOwner())

        infoText.set(InfoTextBuilder.build(resources, feed))
        // set() does not notify when the value is unchanged, so this forces a refresh anyway.
        infoText.notifyChange()
        triangleIconRes.set(Sound.Part.getTrianglePartIcon(feed.partId))
        triangleIconRes.notifyChange()
        roundIconRes.set(Sound.Part.getRoundPartIconForUser(feed.partId))
        roundIconRes.notifyChange()
        imageUrl.set(feed.displayImageUrl)
        imageUrl.notifyChange()
        // This reads back imageUrl, so it must come after imageUrl is set above.
        hasImageFlag.set(!imageUrl.get().isNullOrEmpty())
        hasMovieThumbnailFlag.set(feed.movieThumbnailUrl != null)

        val collabLabel = CollabCountLabel(feed.collabrationCount, false)
        collabCountVisibleFlag.set(collabLabel.isCollabCountVisible)
        collabCountLabel.set(collabLabel.collabCountLabel)

        // The list is cleared first so that a rebind replaces the previous collaborations instead
        // of adding to them.
        collabrations.clear()
        collabrations.addAll(collabList)
    }

    /**
     * Only these fields are cleared; all other fields keep their last bound values until the next
     * bind().
     */
    open fun reset() {
        infoText.set(null)
        imageUrl.set(null)
        triangleIconRes.set(Sound.Part.Unknown.iconTriangleResId)
        roundIconRes.set(Sound.Part.Unknown.iconRoundResId)
        collabrations.clear()
    }

}
