/*
 * Describes a host: id, name, three picture URL sizes and profile and cover links; isOfficial and
 * isPremium are strings.
 */
package com.lorrevik.android.model.network.response.live

data class HostResponse(
    val userId: Int = 0,
    val screenName: String = "",
    val picUrl: String = "",
    val picUrlMedium: String = "",
    val picUrlLarge: String = "",
    val isOfficial: String = "",
    val profileUrl: String = "",
    val coverPicUrl: String = "",
    val isPremium: String = ""
)
