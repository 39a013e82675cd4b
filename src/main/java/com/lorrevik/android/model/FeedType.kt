/*
 * Describes feed contexts, and only DEFAULT allows clicking a user profile.
 */
package com.lorrevik.android.model

enum class FeedType(
        val isUserProfileClickable: Boolean
) {
    DEFAULT(true),
    PROFILE_FEED(false),
    SELECT_SOUND_FEED(false);
}
