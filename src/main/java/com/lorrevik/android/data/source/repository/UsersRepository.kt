/*
 * Implements UsersDataSource by sending follow and unfollow through the v2.1 API service, favorite
 * and mute through the older API service, and reading several settings from remote config. Follow
 * and unfollow suspend until their Rx result arrives, while favorite and mute hand back an Rx
 * Completable for the caller to run. The repository keeps no state of its own.
 */
package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.network.response.FollowResponse
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await

class UsersRepository(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV21: NanaApiServiceV2_1,
    private val remoteConfigDataSource: RemoteConfigDataSource
) : UsersDataSource {
    /**
     * Suspends on await until the v2.1 call produces a FollowResponse; if the Rx source fails, its
     * error is thrown here as an exception.
     */
    override suspend fun followUser(userId: Int): FollowResponse {
        return nanaApiServiceV21.postUsersUserFollow(userId).await()
    }

    override suspend fun unfollowUser(userId: Int): FollowResponse {
        return nanaApiServiceV21.deleteUsersUserFollow(userId).await()
    }

    /**
     * Returns the service's Completable unchanged, so the caller decides when to subscribe and on
     * which thread.
     */
    override fun postUsersUserIdFavorite(userId: Int): Completable {
        return nanaApiService.postUsersFavorite(userId)
    }

    override fun deleteUsersUserIdFavorite(userId: Int): Completable {
        return nanaApiService.deleteUsersFavorite(userId)
    }

    /**
     * This getter and the other remote-config getters below read remoteConfigDataSource on every
     * access, so a value is never fixed when the repository is built.
     */
    override val premiumTrialMessage: String
        get() = remoteConfigDataSource.premiumTrialMessage

    override fun postUsersUserIdMute(userId: Int): Completable {
        return nanaApiService.postUsersMute(userId)
    }

    override fun deleteUsersUserIdMute(userId: Int): Completable {
        return nanaApiService.deleteUsersMute(userId)
    }

    override fun isOpenFreeParty(): Boolean = remoteConfigDataSource.isOpenFreeParty()

    override fun isOpenFreeLive(): Boolean = remoteConfigDataSource.isOpenFreeLive()

    override val tamAutoRefreshSeconds: Long
        get() = remoteConfigDataSource.tamAutoRefreshSeconds

    override val feedSupportAdInterval: Long
        get() = remoteConfigDataSource.feedSupportAdInterval

    override val keepALiveInterval: Long
        get() = remoteConfigDataSource.keepAliveInterval

    override val brokenVideoEncoderModel: String
        get() = remoteConfigDataSource.brokenVideoEncoderModel

    override val recordShureIntervalRatio: Long
        get() = remoteConfigDataSource.recordShureIntervalRatio
}
