/*
 * Serializable user record whose screen name and reservation id can change.
 */
package com.lorrevik.android.model.live.response

import java.io.Serializable

data class UserResponse(
        val id: Int = 0,
        var screenName: String = "",
        val picUrl: String = "",
        var reservationId: Int = 0
) : Serializable
