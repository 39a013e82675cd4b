/*
 * Nullable display plan id, supporters and post, exposed as Java fields through @JvmField.
 */
package com.lorrevik.android.model.network.response

class SupportAdResponse {
    @JvmField
    var displayPlanId: String? = null
    @JvmField
    var supporters: SupportersResponse? = null
    @JvmField
    var post: FeedResponse? = null
}
