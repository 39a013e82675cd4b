/*
 * Serializable pairing of a feed user with membership and an optional reservation.
 */
package com.lorrevik.android.model

import com.lorrevik.android.model.live.Reservation
import java.io.Serializable

class LiveUserEntity(val feedUser: FeedUser, val isMember: Boolean, val reservation: Reservation?) : Serializable
