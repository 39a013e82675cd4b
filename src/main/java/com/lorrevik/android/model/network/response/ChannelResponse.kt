/*
 * Channel summary with title and owner; because every parameter has a default, a no-argument
 * constructor also exists.
 */
package com.lorrevik.android.model.network.response

class ChannelResponse constructor(
    val channelId: String = "",
    val title: String = "",
    val user: FeedUserResponse = FeedUserResponse()
) : BaseChannelResponse
