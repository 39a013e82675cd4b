/*
 * Builds a Reservation from a ReservationResponse, converting its post and user while copying id
 * and createdAt directly.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.response.ReservationResponse

fun ReservationResponse.convertToReservation(): Reservation = Reservation(
    id = id, post = post.convertToPost(), user = user.convertToUser(), createdAt = createdAt
)
