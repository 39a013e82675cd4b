package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.model.network.response.FollowResponse
import io.reactivex.Completable

interface UsersDataSource {

    suspend fun followUser(userId: Int): FollowResponse

    suspend fun unfollowUser(userId: Int): FollowResponse

    fun postUsersUserIdMute(userId: Int): Completable

    fun postUsersUserIdFavorite(userId: Int): Completable

    fun deleteUsersUserIdFavorite(userId: Int): Completable

    fun deleteUsersUserIdMute(userId: Int): Completable

    fun getPremiumTrialMessage(): String

    fun getTamAutoRefreshSeconds(): Long

    fun isOpenFreeParty(): Boolean

    fun isOpenFreeLive(): Boolean

    fun getBrokenVideoEncoderModel(): String

    fun getFeedSupportAdInterval(): Long

    fun getRecordShureIntervalRatio(): Long

    /**
     * The name here is getKeepALiveInterval, not RemoteConfigDataSource's getKeepAliveInterval, so
     * a class implementing both must define each.
     */
    fun getKeepALiveInterval(): Long
}
