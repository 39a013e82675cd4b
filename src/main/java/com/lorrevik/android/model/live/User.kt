/*
 * Identifies a user by id, name and picture; reservationId defaults to 0.
 */
package com.lorrevik.android.model.live

import java.io.Serializable

data class User(
    val id: Int = 0,
    var screenName: String = "",
    val picUrl: String = "",
    var reservationId: Int = 0
) : Serializable
