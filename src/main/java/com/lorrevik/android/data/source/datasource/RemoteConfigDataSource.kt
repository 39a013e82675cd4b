/*
 * Exposes read-only configuration values: two Strings, four Longs, and two Boolean flags that are
 * read through functions rather than properties.
 */
package com.lorrevik.android.data.source.datasource

interface RemoteConfigDataSource {
    val premiumTrialMessage: String
    fun isOpenFreeParty(): Boolean
    fun isOpenFreeLive(): Boolean
    val tamAutoRefreshSeconds: Long
    val brokenVideoEncoderModel: String
    val feedSupportAdInterval: Long
    val recordShureIntervalRatio: Long
    val keepAliveInterval: Long
}
