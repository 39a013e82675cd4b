/*
 * Wraps a result string and a Data holding the charged point count and a UserPointResponse.
 */
package com.lorrevik.android.model.network.response

class PointsPurchaseResponse {
    var result: String
    var data: Data
    init {
        result = ""
        data = Data()
    }

    class Data {
        var chargedPoint: Int = 0
        var user: UserPointResponse
        init {
            chargedPoint = 0
            user = UserPointResponse()
        }
    }
}
