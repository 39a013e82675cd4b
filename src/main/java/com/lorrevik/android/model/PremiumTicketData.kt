/*
 * Premium ticket count, expiry date text and invitation code and count.
 */
package com.lorrevik.android.model

data class PremiumTicketData(
        var premiumTicketCount: Int,
        var premiumExpiresDate: String?,
        var invitationCode: String,
        var invitationCount: Int) {
    /**
     * The check reads only its arguments, not this object's fields, and a null expiry counts as
     * expired. For example, expiry 1000 and now 1500 give -500, which is expired; equal times are
     * not expired.
     */
    fun isExpired(currentDateTime: Long, premiumExpiresDateTime: Long?): Boolean = premiumExpiresDateTime?.let { it - currentDateTime < 0 } ?: true
}
