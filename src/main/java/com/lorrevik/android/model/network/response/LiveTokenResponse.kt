package com.lorrevik.android.model.network.response

/**
 * A renewed access token for the live room's stream.
 */
class LiveTokenResponse {
    var token: String = ""
}
