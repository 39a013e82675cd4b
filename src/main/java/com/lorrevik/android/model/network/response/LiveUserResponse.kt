package com.lorrevik.android.model.network.response

import com.lorrevik.android.model.live.response.ReservationResponse

/**
 * A user as a party channel shows them: the user, whether they are a member of the channel, and
 * their sound reservation there, if any.
 */
class LiveUserResponse {
    lateinit var user: FeedUserResponse
    var isMember: Boolean = false
    var reservation: ReservationResponse? = null
}
