package com.lorrevik.android.model

/**
 * Data class for my user information.
 */
data class MyUserData(val isPremiumByTicket: Boolean)
