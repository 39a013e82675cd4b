/*
 * Reads two notification switches from the app's default shared preferences, each counted as on
 * until a false value is stored; getInstance builds a new wrapper on every call instead of caching
 * one.
 */
package com.lorrevik.android.data.source.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

private const val KEY_ALL_NOTIFICATION = "allNotification"
private const val KEY_FAVORITE_USER_NOTIFICATION = "FavoriteFollowPost"

class NotificationPreferences(context: Context) {

    private var nanaPref: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    val isAllNotificationEnabled: Boolean get() = nanaPref.getBoolean(KEY_ALL_NOTIFICATION, true)

    val isFavoriteUserNotificationEnabled: Boolean
        get() = nanaPref.getBoolean(KEY_FAVORITE_USER_NOTIFICATION, true)

    companion object {

        @JvmStatic
        fun getInstance(context: Context) =
            NotificationPreferences(context)
    }
}
