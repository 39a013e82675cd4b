/*
 * Carries a live stream's share data and builds text from it, either as a Twitter intent URL or as
 * the raw formatted text. Uri.encode percent-encodes the text before it is added to the intent
 * URL. Both methods log any exception under TAG and return an empty string.
 */
package com.lorrevik.android.model.network.response

import android.net.Uri
import unnamed.ErrorLogger
import java.io.Serializable

/**
 * The encoded share text is added straight after this prefix.
 */
private const val TWITTER_TWEET_URL = "https://twitter.com/intent/tweet?text="
internal val TAG = LiveShareMessageResponse::class.java.simpleName

class LiveShareMessageResponse(
    val webUrl: String = "",
    val hashtags: List<String> = listOf(),
    val shareText: String = "",
    val shareFormattedText: String = ""
) : Serializable {

    /**
     * Returns the Twitter intent URL for sharing the formatted live message
     */
    fun liveTwitterShareMessage(): String {
        try {
            return TWITTER_TWEET_URL + Uri.encode(shareFormattedText)
        } catch (e: Exception) {
            ErrorLogger.e(TAG, e.message)
        }
        return ""
    }

    /**
     * Returns the formatted live message
     */
    fun onCreateLiveFormattedText(): String {
        try {
            return shareFormattedText
        } catch (e: Exception) {
            ErrorLogger.e(TAG, e.message)
        }
        return ""
    }


}
