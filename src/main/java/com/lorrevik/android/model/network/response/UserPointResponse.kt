/*
 * Pairs a point total with a user id, both defaulting to zero.
 */
package com.lorrevik.android.model.network.response

class UserPointResponse {
    var point: Int = 0
    var userId: Int = 0
}
