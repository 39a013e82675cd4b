/*
 * Combines user actions with configuration getters. Follow and unfollow are suspend calls that
 * return FollowResponse, while mute and favorite posts and deletes return Completable by an Int
 * userId. The seven other getters share names and types with RemoteConfigDataSource, so one class
 * implementing both can satisfy each with a single definition.
 */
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

    val premiumTrialMessage: String

    val tamAutoRefreshSeconds: Long

    fun isOpenFreeParty(): Boolean

    fun isOpenFreeLive(): Boolean

    val brokenVideoEncoderModel: String

    val feedSupportAdInterval: Long

    val recordShureIntervalRatio: Long

    /**
     * The name here is keepALiveInterval, not RemoteConfigDataSource's keepAliveInterval, so
     * a class implementing both must define each.
     */
    val keepALiveInterval: Long
}
