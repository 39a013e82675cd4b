/*
 * Base view model holding data-binding observables for one feed row. bind copies a Feed and its
 * collaborator list into text, flag, icon and image fields, and reset clears the image, icon and
 * collaborator fields. Subclasses supply the click handlers and isOwner, which drives the
 * owner-only flags that bind sets. bind must run before feed is read.
 */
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
     * Set only by bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feed: Feed

    val title = ObservableField<String>()
    val artist = ObservableField<String>()
    val description = ObservableField<String>()
    val userName = ObservableField<String>()
    val timeline = ObservableField<String>()
    val profileUrl = ObservableField<String>()

    val imageUrl = ObservableField<String>()
    val hasImageFlag = ObservableField<Boolean>()
    val hasMovie = ObservableField<Boolean>()

    /**
     * Starts on the Unknown part's icons, and reset puts them back.
     */
    val partIdRes = ObservableInt(Sound.Part.Unknown.iconTriangleResId)
    val partRoundIdRes = ObservableInt(Sound.Part.Unknown.iconRoundResId)

    val collabCountVisible = ObservableBoolean(false)
    val collabWaitingVisible = ObservableBoolean(false)
    val shouldShowApplause = ObservableBoolean(false)

    val playCountText = ObservableField<String>()
    val applauseCountText = ObservableField<String>()
    val commentCountText = ObservableField<String>()
    val collabCountText = ObservableField<String>()

    val privateFlag = ObservableBoolean(false)
    /**
     * JvmName makes the getter getIsOfficial instead of Kotlin's default isOfficial(); the other
     * isX flags follow the same pattern.
     */
    @get:JvmName("getIsOfficial")
    val isOfficial = ObservableBoolean(false)
    @get:JvmName("getIsAdmitted")
    val isAdmitted = ObservableBoolean(false)
    @get:JvmName("getIsOwnFeed")
    val isOwnFeed = ObservableBoolean(false)
    val applauseLayoutVisible = ObservableBoolean(false)
    @get:JvmName("getIsUserNameEllipsized")
    val isUserNameEllipsized = ObservableBoolean(false)
    @get:JvmName("getIsSecret")
    val isSecret = ObservableBoolean(false)

    val collabImageUrls = ObservableArrayList<Collabration>()

    @get:JvmName("getIsUserProfileClickEnabled")
    val isUserProfileClickEnabled = ObservableBoolean(true)

    /**
     * The comment count is shown on the user's own items only, as the play count is. The binding
     * reads this once per view model, so it depends on the view model's kind, not on the feed.
     */
    val isCommentVisible: Boolean
        get() = isOwner

    abstract fun onClickItemLayoutContainer(@Suppress("UNUSED_PARAMETER") view: View)
    abstract fun onClickUserName(@Suppress("UNUSED_PARAMETER") view: View)

    /**
     * Override and implement this to state if the user is owner or not.
     * @return True if the user is owner to the contents, false otherwise.
     */
    open val isOwner: Boolean
        get() = false

    /**
     * @param feed feed item to be bound.
     */
    open fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        this.feed = feed

        title.set(feed.title)
        artist.set(feed.artist)
        // Unescapes slashes, so a caption of a\/b shows as a/b.
        description.set(feed.caption.replace("\\/", "/"))
        userName.set(feed.feedUser.screenName.trim())
        // Age text is measured against the current time, so it is fixed at bind time and does not
        // update on its own.
        timeline.set(DateTimeUtils.getTimeAgo(resources, feed.createdAt, DateTimeUtils.formatIso(Date())))

        collabWaitingVisible.set(feed.isCollabWaiting)
        shouldShowApplause.set(feed.applauseCount > 0)

        playCountText.set(CountTextUtils.formatCount(feed.playCount))
        applauseCountText.set(CountTextUtils.formatCount(feed.applauseCount))
        commentCountText.set(CountTextUtils.formatCount(feed.commentCount))

        privateFlag.set(feed.isPrivate)
        isOfficial.set(feed.feedUser.isOfficial)
        isAdmitted.set(feed.feedUser.isAdmitted)
        isOwnFeed.set(isOwner)
        // Owners always see the applause area, even at zero applause; others see it only when the
        // count is above zero.
        applauseLayoutVisible.set(isOwner || (feed.applauseCount > 0))
        isUserNameEllipsized.set(feed.shouldBeEllipsized())
        // Set only for the owner's private feeds, so other users' private items are not marked.
        isSecret.set(feed.isPrivate && isOwner)

        profileUrl.set(InfoTextBuilder.build(resources, feed))
        // set notifies only when the value changes; notifyChange forces a notification even when
        // the same value is set again.
        profileUrl.notifyChange()
        partIdRes.set(Sound.Part.getTrianglePartIcon(feed.partId))
        partIdRes.notifyChange()
        partRoundIdRes.set(Sound.Part.getRoundPartIconForUser(feed.partId))
        partRoundIdRes.notifyChange()
        imageUrl.set(feed.displayImageUrl)
        imageUrl.notifyChange()
        // Derived from the value just stored, so both null and empty URLs give false.
        hasImageFlag.set(!imageUrl.get().isNullOrEmpty())
        hasMovie.set(feed.movieThumbnailUrl != null)

        // Visibility and text both come from CollabCountLabel for the feed's collaboration count.
        val collabLabel = CollabCountLabel(feed.collabrationCount, false)
        collabCountVisible.set(collabLabel.isCollabCountVisible)
        collabCountText.set(collabLabel.collabCountLabel)

        // Replaces rather than appends, so the list matches collabList after every bind.
        collabImageUrls.clear()
        collabImageUrls.addAll(collabList)
    }

    /**
     * Text fields and flags keep their last values; only the image, icon and collaborator fields
     * are reset.
     */
    open fun reset() {
        profileUrl.set(null)
        imageUrl.set(null)
        partIdRes.set(Sound.Part.Unknown.iconTriangleResId)
        partRoundIdRes.set(Sound.Part.Unknown.iconRoundResId)
        collabImageUrls.clear()
    }

}
