/*
 * Declares the remote operations behind a live room, nearly all keyed by a roomId string: entering
 * and listing rooms, posting comments, gifts and playback commands, editing set-list items,
 * handling candidates and guests, and following users. Every call except enterLive and getLiveList
 * is a suspend function. Those two return RxJava Singles instead, while createLive and
 * postBackgroundImage both suspend and return a Single.
 */
package com.lorrevik.android.data.source.datasource.live

import com.lorrevik.android.model.live.BackgroundImage
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import com.lorrevik.android.model.network.response.FeedUserResponse
import com.lorrevik.android.model.network.response.FollowResponse
import com.lorrevik.android.model.network.response.LivePointMenusResponse
import com.lorrevik.android.model.network.response.LiveShareMessageResponse
import com.lorrevik.android.model.network.response.LiveTokenResponse
import com.lorrevik.android.model.network.response.LiveUtadamaResponse
import io.reactivex.Single

interface LiveDataSource {

    /**
     * Not suspending: the caller subscribes to the returned Single to get the EnterLive result.
     */
    fun enterLive(roomId: String): Single<EnterLive>

    fun getLiveList(count: Int, roomId: String): Single<List<EnterLive>>

    suspend fun postComment(roomId: String, comment: String)

    suspend fun leaveLive(roomId: String, userId: Int)

    suspend fun postSetListPlayList(roomId: String, playListId: Int)

    suspend fun approveLiveCandidate(roomId: String, userId: Int)

    suspend fun deleteLiveCandidate(roomId: String, userId: Int)

    suspend fun deleteLiveGuest(roomId: String, userId: Int)

    suspend fun deleteLive(roomId: String)

    suspend fun postLiveGift(roomId: String, partyGiftId: String)

    /**
     * Suspends and also returns a Single, so a caller runs it in a coroutine and then subscribes
     * to obtain EnterLive; backgroundImageUrl may be null.
     */
    suspend fun createLive(liveName: String, backgroundImageUrl: String?): Single<EnterLive>

    suspend fun postLivePlay(roomId: String, candidateKey: String)

    suspend fun postLivePause(roomId: String)

    suspend fun postLiveStop(roomId: String)

    suspend fun postSetListItem(roomId: String, postId: Long, referer: String)

    suspend fun deleteSetListItem(roomId: String, key: String)

    suspend fun postLiveCandidate(roomId: String)

    /**
     * Both follow calls return a nullable FollowResponse, so callers must handle a null result;
     * only following carries a referer request.
     */
    suspend fun followUser(userId: Int, postLiveRefererRequest: PostLiveRefererRequest): FollowResponse?

    suspend fun unfollowUser(userId: Int): FollowResponse?

    suspend fun postKeepAlive(roomId: String)

    suspend fun getLiveUtadama(roomId: String): LiveUtadamaResponse

    suspend fun postLiveUtadama(roomId: String)

    suspend fun getLivePointMenus(roomId: String): LivePointMenusResponse

    suspend fun postToken(roomId: String): LiveTokenResponse

    /**
     * Like createLive, this suspends and returns a Single that still has to be subscribed to for
     * the BackgroundImage.
     */
    suspend fun postBackgroundImage(filePath: String): Single<BackgroundImage>

    suspend fun getShareMessage(roomId: String): LiveShareMessageResponse

    suspend fun getUser(userId: Int): FeedUserResponse

}
