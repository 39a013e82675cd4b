/*
 * Holds a utadama count, a status message and the senders, each pairing a user with a creation
 * time.
 */
package com.lorrevik.android.model.network.response

import java.io.Serializable

class LiveUtadamaResponse(
    val utadamaCount: Int,
    val statusMessage: String = "",
    val utadamaList: List<UtadamaUserResponse> = listOf()
) : Serializable {
    class UtadamaUserResponse(
        val user: FeedUserResponse,
        val createdAt: String = ""
    )
}
