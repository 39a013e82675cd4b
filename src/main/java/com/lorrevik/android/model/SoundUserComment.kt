/*
 * Plain value holder for a commenting user's identity, pictures, follow state and profile; only
 * profile may be null.
 */
package com.lorrevik.android.model

data class SoundUserComment(
        val userId: Int,
        val screenName: String,
        val picUrl: String,
        val picUrlMedium: String,
        val picUrlLarge: String,
        val isOfficial: Boolean,
        val isFollowing: Boolean,
        val profileUrl: String,
        val coverPicUrl: String,
        val profile: String?)
