/*
 * Holds one user's profile fields and that user's supporters list, all mutable with defaults so a
 * response can be filled in field by field.
 */
package com.lorrevik.android.model.network.response

class GiftByUserResponse(
        var userId: Int = 0,
        var screenName: String = "",
        var picUrl: String = "",
        var picUrlMedium: String = "",
        var picUrlLarge: String = "",
        var isOfficial: Boolean = false,
        var isAdmitted: Boolean = false,
        var profileUrl: String = "",
        var coverPicUrl: String = "",
        var isPremium: Boolean = false,
        var profile: String = "",
        var isFollowing: Boolean = false,
        var isSupportAdSender: Boolean = false,
        var supporters: List<SupporterResponse> = arrayListOf()
)
