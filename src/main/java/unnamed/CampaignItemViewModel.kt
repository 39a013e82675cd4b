package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions

class CampaignItemViewModel(
    private val listener: FeedClickListener2
) {
    val screenName = ObservableField<String>()
    val official = ObservableBoolean(false)
    val admitted = ObservableBoolean(false)
    val title = ObservableField<String>()
    val caption = ObservableField<String>()
    val bannerUrl = ObservableField<String>()
    val subscriptionCount = ObservableField<String>()
    val showSubscriptionCount = ObservableBoolean(false)
    val hasUrl = ObservableBoolean(true)

    private var url = ""

    /**
     * Null is only set here; bind always sets a non-null value.
     */
    fun clearBannerUrl() {
        bannerUrl.set(null)
    }

    fun onCampaignContentsClick(view: View) {
        listener.onOfficialAdClick(url, FeedTapActions.CAMPAIGN_CONTENTS)
    }

    fun bind(feed: Feed) {
        val campaignData = feed.campaignData

        // Throws NullPointerException if the campaign has no feedUser.
        val feedUser = campaignData.feedUser!!
        // A missing url becomes empty, which clears hasUrl; a click still passes the empty url.
        url = campaignData.url ?: ""
        hasUrl.set(url.isNotEmpty())

        screenName.set(feedUser.screenName)

        official.set(feedUser.isOfficial)
        admitted.set(feedUser.isAdmitted)
        title.set(campaignData.title ?: "")
        caption.set(campaignData.caption ?: "")
        subscriptionCount.set(campaignData.subscriptionCount.toString())
        showSubscriptionCount.set(campaignData.showSubscriptionCount)
        bannerUrl.set(campaignData.bannerUrl ?: "")
        // ObservableField.set skips notifying when the value is unchanged, so this forces bindings
        // to refresh.
        bannerUrl.notifyChange()
    }
}
