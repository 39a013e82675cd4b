/*
 * Holds the settings needed to enter a live channel, with defaults for every field, and builds
 * share text from its ShareResponse. Both helpers catch any exception, log its message under TAG
 * and return an empty string instead of throwing.
 */
package com.lorrevik.android.model

import android.net.Uri
import com.lorrevik.android.model.live.DebugLiveEntity
import com.lorrevik.android.model.network.response.ShareResponse
import java.io.Serializable
import unnamed.ErrorLogger

class EnterChannelEntity(
    val channelId: String = "",
    val backgroundImageUrl: String = "",
    val latency: Int = DEFAULT_LATENCY,
    val micVolumeData: MicVolumeData = MicVolumeData(),
    val username: String = "",
    val password: String = "",
    val keepAliveInterval: Long = STATUS_UPDATE_DEFAULT_INTERVAL,
    val isHost: Boolean = false,
    val debugLiveEntity: DebugLiveEntity = DebugLiveEntity(),
    val share: ShareResponse = ShareResponse(),
    val isDebugEnabledLive: Boolean = false,
) : Serializable {

    /**
     * Uri.encode makes the live share message safe as a query value before it is appended to the
     * tweet intent prefix; for example, spaces become %20.
     */
    fun liveTwitterShareMessage(): String {
        return try {
            TWITTER_TWEET_URL + Uri.encode(share.onLiveShareMessage.formattedText)
        } catch (e: Exception) {
            ErrorLogger.log(TAG, e.message)
            ""
        }
    }

    fun onCreateLiveFormattedText(): String {
        return try {
            share.onLiveCreateShareMessage.formattedText
        } catch (e: Exception) {
            ErrorLogger.log(TAG, e.message)
            ""
        }
    }
}
