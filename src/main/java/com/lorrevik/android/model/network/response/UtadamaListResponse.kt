/*
 * Holds a count, status message, minutes value and a list of entries, each pairing a user with a
 * creation time string.
 */
package com.lorrevik.android.model.network.response

import java.util.ArrayList

class UtadamaListResponse {
    var utadamaCount: Int = 0
    var statusMessage: String = ""
    var continuableMinutes: Int = 0
    var utadamaList: List<UtadamaResponse> = ArrayList()

    class UtadamaResponse {
        var user: FeedUserResponse = FeedUserResponse()
        var createdAt: String = ""
    }
}
