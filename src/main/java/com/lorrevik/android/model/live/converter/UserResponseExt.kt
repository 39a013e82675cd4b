/*
 * Copies id, screenName, picUrl and reservationId from a UserResponse into a new User.
 */
package com.lorrevik.android.model.live.converter

import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.response.UserResponse

fun UserResponse.convertToUser(): User =
    User(id = id, screenName = screenName, picUrl = picUrl, reservationId = reservationId)
