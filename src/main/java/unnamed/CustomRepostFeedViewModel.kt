/*
 * Backs a feed cell that shows a repost. bind must run before any click handler, because it fills
 * the lateinit references to the reposting feed, the reposted post and that post's user. Clicks on
 * the cell and on the main user name report the reposting feed and its user. The repost-user
 * handlers report the reposted post's user instead. The observable fields feed data binding, and
 * reset clears the profile URL after the base class's reset.
 */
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
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.FeedUser

class CustomRepostFeedViewModel(private val feedType: FeedType, private val listener: FeedCellClickListener) :
    FeedItemViewModel() {
  val infoBarText: ObservableField<SpannableStringBuilder> = ObservableField()
  val repostUserProfileUrl: ObservableField<String> = ObservableField<String>()
  val repostUserComment: ObservableField<String> = ObservableField<String>()
  @get:JvmName("getIsRepostUserProfileClickEnabled")
  val isRepostUserProfileClickEnabled: ObservableBoolean = ObservableBoolean()
  // リポスト該当フィード
  lateinit var currentRepostFeed: Feed
  // リポスト該当ユーザ
  lateinit var currentRepostFeedUser: FeedUser
  // リポストを行ったフィード
  lateinit var currentFeed: Feed

  init {
    isRepostUserProfileClickEnabled.set(feedType.isUserProfileClickable)
  }

  override fun onClickItemLayoutContainer(view: View) {
    // リポストされた楽曲をクリック
    listener.onFeedClick(currentFeed, FeedTapActions.REPOSTED_SOUND)
  }

  override fun onClickUserName(view: View) {
    // リポストしたユーザをクリック
    listener.onUserClick(currentFeed.feedUser.userId, FeedTapActions.REPOSTED_USER)
  }

  override fun bind(resources: Resources, feed: Feed, collabList: List<Collabration>) {
    super.bind(resources, feed, collabList)
    currentFeed = feed
    val repostData = feed.repostData
    // These calls throw if the repost lacks a post or a user, so bind assumes every repost feed
    // carries both.
    currentRepostFeed = repostData.post!!
    currentRepostFeedUser = repostData.feedUser!!
    // リポストコメントがない場合空をセット
    repostUserComment.set(repostData.comment ?: "")
    // リポストユーザー名
    repostUserProfileUrl.set(InfoTextBuilder.build(resources, currentRepostFeedUser))
    repostUserProfileUrl.notifyChange()
    // If the feed type allows profile clicks, they are always enabled. Otherwise they are enabled
    // only when the reposted post's isMyFeed is false.
    if (feedType.isUserProfileClickable) {
      isRepostUserProfileClickEnabled.set(true)
    } else {
      if (!currentRepostFeed.isMyFeed) {
        isRepostUserProfileClickEnabled.set(true)
      } else {
        isRepostUserProfileClickEnabled.set(false)
      }
    }

    // The label uses the reposted user's screen name but the reposting feed's isMyFeed flag.
    val captionLabelString: CaptionFeedInfoLabel = CaptionFeedInfoLabel(resources, currentRepostFeedUser.screenName, feed.isMyFeed)
    infoBarText.set(captionLabelString.label)
  }

  fun onRepostUserClick(view: View) {
    listener.onUserClick(currentRepostFeedUser.userId, FeedTapActions.REPOST_USER)
  }

  fun onRepostUserNameClick(view: View) {
    listener.onUserClick(currentRepostFeedUser.userId, FeedTapActions.REPOST_USER)
  }

  override fun reset() {
    super.reset()
    repostUserProfileUrl.set(null)
  }
}
