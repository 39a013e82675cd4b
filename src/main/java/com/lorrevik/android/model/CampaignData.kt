/*
 * Campaign fields are mutable. Only the id, count and show flag have defaults; the nullable fields
 * must be passed explicitly.
 */
package com.lorrevik.android.model

data class CampaignData(
    var campaignId: Int = 0,
    var feedUser: FeedUser?,
    var title: String?,
    var caption: String?,
    var url: String?,
    var bannerUrl: String?,
    var subscriptionCount: Long = 0,
    var showSubscriptionCount: Boolean = false
)
