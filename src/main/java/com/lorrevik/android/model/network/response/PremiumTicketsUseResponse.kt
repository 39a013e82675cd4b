/*
 * Carries a nullable expiry date string, an invitation code defaulting to empty, and two counts.
 */
package com.lorrevik.android.model.network.response

class PremiumTicketsUseResponse {
    var premiumExpiresDate: String? = null
    var invitationCode: String
    var invitationCount: Int = 0
    var premiumTicketCount: Int = 0
    init {
        invitationCode = ""
    }
}
