/*
 * Maps a PremiumTicketsUseResponse onto PremiumTicketData field by field. JvmName makes Java call
 * it as PremiumTicketDataKt.convert(response).
 */
@file:JvmName("PremiumTicketDataKt")

package com.lorrevik.android.model

import com.lorrevik.android.model.network.response.PremiumTicketsUseResponse

fun PremiumTicketsUseResponse.convert(): PremiumTicketData {
    return PremiumTicketData(
            premiumTicketCount = this.premiumTicketCount,
            premiumExpiresDate = this.premiumExpiresDate,
            invitationCode = this.invitationCode,
            invitationCount = this.invitationCount)
}
