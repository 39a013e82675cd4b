/*
 * Wraps under data the background image URL for entering a channel, empty by default.
 */
package com.lorrevik.android.model.network.response

class EnterChannelBackgroundDataResponse {
    var data = EnterChannelBackgroundResponse()

    class EnterChannelBackgroundResponse(
        var backgroundImageUrl: String = ""
    )
}
