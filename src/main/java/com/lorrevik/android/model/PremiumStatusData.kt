/*
 * Holds only the flag for whether premium comes from a ticket.
 */
package com.lorrevik.android.model

data class PremiumStatusData(val isPremiumByTicket: Boolean)
