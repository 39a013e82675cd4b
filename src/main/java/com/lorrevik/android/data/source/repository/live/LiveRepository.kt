/*
 * Implements LiveDataSource on top of two API services and two preference stores. Most methods
 * forward one service call and await its Rx result, returning whatever the service returns.
 * getLiveList, postBackgroundImage, createLive and enterLive instead hand back a Single for the
 * caller to subscribe. createLive and enterLive combine the room response with server latency and
 * device volume, each of which falls back to a default on error, plus the stored latency and debug
 * flags, into one EnterLive.
 */
package com.lorrevik.android.data.source.repository.live

import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.data.source.remote.NanaApiServiceV2_1
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.live.BackgroundImage
import com.lorrevik.android.model.live.DebugLiveEntity
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.network.request.PostLiveGiftRequest
import com.lorrevik.android.model.network.request.PostLiveRefererRequest
import com.lorrevik.android.model.network.request.live.CreateLiveRequest
import com.lorrevik.android.model.network.request.live.LiveCommentRequest
import com.lorrevik.android.model.network.request.live.SetListItemRequest
import com.lorrevik.android.model.network.request.live.SetListPlayListRequest
import com.lorrevik.android.model.network.response.LatencyResponse
import com.lorrevik.android.model.network.response.LiveShareMessageResponse
import com.lorrevik.android.model.network.response.VolumeResponse
import com.lorrevik.android.model.network.response.live.toModel
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Sentinel for a latency that is not known; createLive and enterLive store the same value -1 when
 * the server gives none.
 */
const val DEFAULT_INVALID_LATENCY = -1

class LiveRepository(
    private val nanaApiService: NanaApiService,
    private val nanaApiServiceV2_1: NanaApiServiceV2_1,
    private val latencyPreferences: LatencyPreferences,
    private val debugPreferences: DebugPreferences
) : LiveDataSource {

    /**
     * Only id, name, host, creation time and follow flag are filled for each room; the other
     * EnterLive fields are not set here.
     */
    override fun getLiveList(count: Int, roomId: String): Single<List<EnterLive>> =
        nanaApiService.getLive(count, roomId).map { responses ->
            responses.map { response ->
                EnterLive(
                    response.id,
                    response.name,
                    response.host.toModel(),
                    response.createdAt,
                    response.isFollow
                )
            }
        }

    /**
     * Like the other one-line forwarders, this awaits the service's Rx result, so the coroutine
     * resumes with its value or throws its error.
     */
    override suspend fun postLiveCandidate(roomId: String) = nanaApiService.postLiveCandidate(roomId).await()

    override suspend fun deleteLiveCandidate(roomId: String, userId: Int) = nanaApiService.deleteLiveCandidate(roomId, userId).await()

    override suspend fun approveLiveCandidate(roomId: String, userId: Int) = nanaApiService.approveLiveCandidate(roomId, userId).await()

    override suspend fun deleteLiveGuest(roomId: String, userId: Int) = nanaApiService.deleteLiveGuest(roomId, userId).await()

    override suspend fun postComment(roomId: String, comment: String) =
        nanaApiService.postComment(roomId, LiveCommentRequest(comment)).await()

    override suspend fun postLivePause(roomId: String) = nanaApiService.postLivePause(roomId).await()

    override suspend fun postLiveStop(roomId: String) = nanaApiService.postLiveStop(roomId).await()

    override suspend fun postLiveGift(roomId: String, partyGiftId: String) =
        nanaApiService.postLiveGift(roomId, PostLiveGiftRequest(partyGiftId)).await()

    /**
     * Although declared suspend, this only prepares the upload and returns the service's Single
     * without subscribing to it.
     */
    override suspend fun postBackgroundImage(filePath: String): Single<BackgroundImage> {
        val file = File(filePath)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        // Sent as the multipart field "file" under the file's own name, e.g. /cache/bg.jpg goes
        // out with filename bg.jpg.
        val backgroundImage = MultipartBody.Part.createFormData("file", file.name, requestBody)

        return nanaApiService.postBackgroundImage(backgroundImage)
    }

    /**
     * The three Singles are only built here; Single.zip subscribes to all of them when the result
     * is subscribed and emits one EnterLive after all three succeed.
     */
    override suspend fun createLive(liveName: String, backgroundImageUrl: String?): Single<EnterLive> {
        val postLive = nanaApiService.postLive(CreateLiveRequest(liveName, backgroundImageUrl))
        // Latency and volume failures are replaced by default-constructed responses, so only a
        // postLive failure fails the zip.
        val latencies = nanaApiService.getPartyLatency()
            .onErrorResumeNext { Single.just(LatencyResponse()) }
        val deviceVolume = nanaApiService.getDeviceVolume()
            .onErrorResumeNext { Single.just(VolumeResponse()) }
        return Single.zip(postLive, latencies, deviceVolume, { response, latency, volume ->
            with(response) {
                EnterLive(
                    live.id,
                    live.name,
                    live.host.toModel(),
                    live.createdAt,
                    false,
                    EnterLive.LiveConfig(
                        live.key,
                        token
                    ),
                    live.backgroundImageUrl.orEmpty(),
                    latencyPreferences.liveLatency,
                    MicVolumeData(volume),
                    DebugLiveEntity(
                        isEnabledLiveEchoCanceler = debugPreferences.isEnabledLiveEchoCanceler,
                        isEnabledLiveNoiseSuppression = debugPreferences.isEnabledLiveNoiseSuppression,
                        isEnabledLiveShowStatus = debugPreferences.isEnabledLiveShowStatus,
                        latencyFromServer = latency?.data?.latency ?: -1
                    ),
                    LiveShareMessageResponse(),
                    true
                )
            }
        })
    }

    /**
     * Same combination as createLive, but joins an existing room through postLiveMembers; it is
     * not suspend because it only assembles the Single.
     */
    override fun enterLive(roomId: String): Single<EnterLive> {
        val enterLive = nanaApiService.postLiveMembers(roomId)
        val latencies = nanaApiService.getPartyLatency()
            .onErrorResumeNext { Single.just(LatencyResponse()) }
        val deviceVolume = nanaApiService.getDeviceVolume()
            .onErrorResumeNext { Single.just(VolumeResponse()) }
        return Single.zip(enterLive, latencies, deviceVolume, { response, latency, volume ->
            with(response) {
                EnterLive(
                    live.id,
                    live.name,
                    live.host.toModel(),
                    live.createdAt,
                    false,
                    EnterLive.LiveConfig(
                        live.key,
                        token
                    ),
                    live.backgroundImageUrl.orEmpty(),
                    latencyPreferences.liveLatency,
                    MicVolumeData(volume),
                    DebugLiveEntity(
                        isEnabledLiveEchoCanceler = debugPreferences.isEnabledLiveEchoCanceler,
                        isEnabledLiveNoiseSuppression = debugPreferences.isEnabledLiveNoiseSuppression,
                        isEnabledLiveShowStatus = debugPreferences.isEnabledLiveShowStatus,
                        latencyFromServer = latency?.data?.latency ?: -1
                    ),
                    LiveShareMessageResponse(),
                    false
                )
            }
        })
    }

    override suspend fun leaveLive(roomId: String, userId: Int) =
        nanaApiService.leaveLive(roomId, userId).await()

    override suspend fun deleteLive(roomId: String) =
        nanaApiService.deleteLive(roomId).await()

    override suspend fun postLivePlay(roomId: String, candidateKey: String) =
        nanaApiService.postLivePlay(roomId, candidateKey).await()

    override suspend fun postToken(roomId: String) =
        nanaApiService.postToken(roomId).await()

    override suspend fun getUser(userId: Int) =
        nanaApiService.getUsersUser(userId).await()

    override suspend fun postKeepAlive(roomId: String) =
        nanaApiService.postKeepAlive(roomId).await()

    /**
     * Follow and unfollow are the only calls sent through NanaApiServiceV2_1.
     */
    override suspend fun followUser(userId: Int, postLiveRefererRequest: PostLiveRefererRequest) =
        nanaApiServiceV2_1.postUsersUserFollow(userId, postLiveRefererRequest).await()

    override suspend fun unfollowUser(userId: Int) = nanaApiServiceV2_1.deleteUsersUserFollow(userId).await()

    override suspend fun postSetListPlayList(roomId: String, playListId: Int) =
        nanaApiService.postSetListPlayList(roomId, SetListPlayListRequest(playListId)).await()

    /**
     * roomId travels both in the path and inside the SetListItemRequest body.
     */
    override suspend fun postSetListItem(roomId: String, postId: Long, referer: String) =
        nanaApiService.postSetListItem(roomId, SetListItemRequest(postId, referer, roomId)).await()

    override suspend fun deleteSetListItem(roomId: String, key: String) =
        nanaApiService.deleteSetListItem(roomId, key).await()

    override suspend fun getShareMessage(roomId: String) = nanaApiService.getLiveShareMessage(roomId).await()

    override suspend fun getLiveUtadama(roomId: String) = nanaApiService.getLiveUtadama(roomId).await()

    override suspend fun postLiveUtadama(roomId: String) = nanaApiService.postLiveUtadama(roomId).await()

    override suspend fun getLivePointMenus(roomId: String) = nanaApiService.getLivePointMenus(roomId).await()
}
