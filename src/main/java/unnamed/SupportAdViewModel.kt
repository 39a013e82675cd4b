package unnamed

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.CaptionFeedInfoLabel
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions

/**
 * A support-ad feed row: the feed as the other rows show it, plus the line naming who supported
 * it, once the feed carries its supporters. Until then the row shows its placeholder.
 */
class SupportAdViewModel(private val listener: FeedCellClickListener) : FeedItemViewModel() {

    /** The row is shown only once a feed with collaborations has been bound. */
    val displayFlag = ObservableBoolean(false)

    /** True when the bound feed carries its supporters, which switches the placeholder off. */
    val isSetData = ObservableBoolean(false)

    val supportersInfoText = ObservableField<SpannableStringBuilder>()

    private lateinit var currentFeed: Feed

    override fun onClickItemLayoutContainer(view: View) {
        listener.onFeedClick(currentFeed, FeedTapActions.SOUND)
    }

    override fun onClickUserName(view: View) {
        listener.onUserClick(currentFeed.feedUser.userId, FeedTapActions.USER)
    }

    override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
        super.bind(resources, feed, collabList)
        currentFeed = feed
        val supporters = feed.supportersResponse
        if (supporters == null) {
            isSetData.set(false)
            supportersInfoText.set(null)
        } else {
            supportersInfoText.set(CaptionFeedInfoLabel(resources, supporters.users, supporters.otherUserCount).label)
            isSetData.set(true)
        }
        displayFlag.set(true)
    }

    override fun reset() {
        super.reset()
        isSetData.set(false)
        supportersInfoText.set(null)
    }
}
