/*
 * Describes one supporting user: id, screen name, three picture URL sizes, profile and cover URLs,
 * several flags and profile text. Every parameter has a default, so it can be built with no
 * arguments, and it is Serializable.
 */
package com.lorrevik.android.model.network.response

import java.io.Serializable

class SupporterResponse (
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
        var isFollowing: Boolean = false
): Serializable
