/*
 * Holds a ticket premium flag, false by default, and two nullable expiry date strings.
 */
package com.lorrevik.android.model.network.response

class PremiumStatusResponse {
    var isPremiumByTicket: Boolean
    var androidPurchaseExpiresDate: String? = null
    var premiumTicketExpiresDate: String? = null
    init {
        isPremiumByTicket = false
    }
}
