package com.lorrevik.android.model.network.response

import java.io.Serializable

/**
 * The share texts the server gives on entering a party channel: one for sharing a live that is
 * on, one for announcing a live that was just created.
 */
class ShareResponse(
    var onLiveShareMessage: ShareMessageResponse = ShareMessageResponse(),
    var onLiveCreateShareMessage: ShareMessageResponse = ShareMessageResponse()
) : Serializable {

    /**
     * text is the plain message, formattedText the message with its hash tags and url, as a tweet
     * takes it.
     */
    class ShareMessageResponse(
        var text: String = "",
        var formattedText: String = "",
        var hashtags: List<String> = listOf(),
        var url: String = ""
    ) : Serializable
}
