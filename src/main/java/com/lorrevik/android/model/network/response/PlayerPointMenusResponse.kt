/*
 * Holds the player's point total and the gifts on offer, each with raw point, name, description,
 * picture and code fields.
 */
package com.lorrevik.android.model.network.response

class PlayerPointMenusResponse(
    val point: Int,
    val gifts: List<GiftResponse>
) {
    open class GiftResponse {
        var point: Int = 0
        var name: String = ""
        var description: String? = ""
        var picUrl: String = ""
        var code: String = ""
    }
}
