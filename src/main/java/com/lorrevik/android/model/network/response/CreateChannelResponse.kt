/*
 * Channel-creation result holding only a picture URL, typed as BaseChannelResponse.
 */
package com.lorrevik.android.model.network.response

class CreateChannelResponse(val picUrl: String) : BaseChannelResponse
