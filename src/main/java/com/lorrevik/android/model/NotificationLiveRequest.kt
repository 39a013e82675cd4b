/*
 * Serializable holder of a live request's title and its host's name and icon URL.
 */
package com.lorrevik.android.model

import java.io.Serializable

class NotificationLiveRequest(
        val title: String,
        val hostUserName: String,
        val hostUserIconUrl: String
) : Serializable
