/*
 * A nullable supporter list and a count of other users, as @JvmField fields.
 */
package com.lorrevik.android.model.network.response

class SupportersResponse {
    @JvmField
    var otherUserCount: Int = 0
    @JvmField
    var users: List<SupporterResponse>? = null
}
