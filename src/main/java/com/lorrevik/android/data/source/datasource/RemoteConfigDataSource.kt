package com.lorrevik.android.data.source.datasource

/**
 * Every getter is synchronous with a non-null return, so an implementation must always return some
 * value.
 */
interface RemoteConfigDataSource {
    fun getPremiumTrialMessage(): String
    fun isOpenFreeParty(): Boolean
    fun isOpenFreeLive(): Boolean
    fun getTamAutoRefreshSeconds(): Long
    fun getBrokenVideoEncoderModel(): String
    fun getFeedSupportAdInterval(): Long
    fun getRecordShureIntervalRatio(): Long
    fun getKeepAliveInterval(): Long
}
