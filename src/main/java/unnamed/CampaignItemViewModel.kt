/*
 * Holds the observable fields that a data-bound campaign cell reads. bind fills them from a Feed's
 * campaign data, turning null strings into empty ones. It also stores the campaign url, which
 * onCampaignContentsClick passes to the listener with the CAMPAIGN_CONTENTS action.
 */
package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FeedTapActions

class CampaignItemViewModel(
    private val listener: FeedCellClickListener
) {
    val userName = ObservableField<String>()
    val official = ObservableBoolean(false)
    val isAdmitted = ObservableBoolean(false)
    val title = ObservableField<String>()
    val caption = ObservableField<String>()
    val bannerUrl = ObservableField<String>()
    val subscriptionCount = ObservableField<String>()
    val subscriptionCountVisible = ObservableBoolean(false)
    val isCampaignClickEnabled = ObservableBoolean(true)

    private var url = ""

    /**
     * Clears only bannerUrl; every other field keeps its last value until the next bind.
     */
    fun reset() {
        bannerUrl.set(null)
    }

    fun onCampaignContentsClick(view: View) {
        listener.onOfficialAdClick(url, FeedTapActions.CAMPAIGN_CONTENTS)
    }

    fun bind(feed: Feed) {
        val campaignData = feed.campaignData

        // bind throws if campaignData.feedUser is null.
        val feedUser = campaignData.feedUser!!
        // A missing url becomes empty, which clears isCampaignClickEnabled; a click still passes the
        // empty url.
        url = campaignData.url ?: ""
        isCampaignClickEnabled.set(url.isNotEmpty())

        userName.set(feedUser.screenName)

        official.set(feedUser.isOfficial)
        isAdmitted.set(feedUser.isAdmitted)
        title.set(campaignData.title ?: "")
        caption.set(campaignData.caption ?: "")
        subscriptionCount.set(campaignData.subscriptionCount.toString())
        subscriptionCountVisible.set(campaignData.showSubscriptionCount)
        bannerUrl.set(campaignData.bannerUrl ?: "")
        // set only notifies when the value differs, so this forces observers to reload even when
        // the banner string is the same.
        bannerUrl.notifyChange()
    }
}
