/*
 * Wraps under data what entering a channel returns: channel ID, background image, authentication,
 * share info and keep-alive interval.
 */
package com.lorrevik.android.model.network.response

class EnterChannelDataResponse {
    var data = EnterChannelResponse()

    class EnterChannelResponse(
        var channelId: String = "",
        var backgroundImageUrl: String? = "",
        var authentication: AuthenticationResponse = AuthenticationResponse(),
        var keepAliveInterval: Long = KEEP_ALIVE_DEFAULT_INTERVAL,
        var share: ShareResponse = ShareResponse()
    )

}

/**
 * Value of keepAliveInterval, 60, whenever that constructor argument is omitted.
 */
private const val KEEP_ALIVE_DEFAULT_INTERVAL: Long = 60
