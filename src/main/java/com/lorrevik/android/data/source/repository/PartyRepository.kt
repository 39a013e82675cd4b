package com.lorrevik.android.data.source.repository

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.datasource.RealtimeDatabaseDataSource
import com.lorrevik.android.data.source.remote.FileDownloader
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.live.SystemMessage
import com.lorrevik.android.model.network.request.CreateChannelsRequest
import com.lorrevik.android.model.network.request.PostCommentRequest
import com.lorrevik.android.model.network.request.PostLatencyRequest
import com.lorrevik.android.model.network.request.PostPartyChannelsGiftRequest
import com.lorrevik.android.model.network.request.PostReservationRequest
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToGuest
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToHost
import com.lorrevik.android.model.network.response.ChannelResponse
import com.lorrevik.android.model.network.response.EnterChannelDataResponse
import com.lorrevik.android.model.network.response.LatencyResponse
import com.lorrevik.android.model.network.response.LiveUserResponse
import com.lorrevik.android.model.network.response.PartyPointMenusResponse
import com.lorrevik.android.model.network.response.UtadamaListResponse
import com.lorrevik.android.model.network.response.VolumeResponse

import unnamed.CrashReporter
import unnamed.cb1
import unnamed.df0
import unnamed.hv6
import unnamed.qp5

/**
 * Thin pass-through: REST calls go to nanaApiService and realtime data to
 * realtimeDatabaseDataSource. Nothing here retries, caches, maps or catches, except downloadFile,
 * so callers own subscription and error handling.
 */
class PartyRepository(
        private val nanaApiService: NanaApiService,
        private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource
): PartyDataSource {

    /**
     * Unlike the getters below, this is created once and kept for the life of the repository, so
     * every reader shares the same instance.
     */
    override val systemMessage: qp5<SystemMessage> = qp5.O()

    /**
     * Custom getter: every read goes back to nanaApiService, nothing is cached here.
     */
    override val deviceVolume: hv6<VolumeResponse>
        get() = nanaApiService.deviceVolume

    /**
     * Same as deviceVolume: getPartyLatency() runs again on every read of this property.
     */
    override val partyLatency: hv6<LatencyResponse>
        get() = nanaApiService.getPartyLatency()

    override fun deletePartyChannels(channelId: String): df0 {
        return nanaApiService.deletePartyChannels(channelId)
    }

    override fun deletePartyChannelsMembers(channelId: String): df0 {
        return nanaApiService.deletePartyChannelsMembers(channelId)
    }

    override fun deletePartyChannelsReservations(channelId: String, reservationId: Int): df0 {
        return nanaApiService.deletePartyChannelsReservations(channelId, reservationId)
    }

    override fun deletePartyMute(channelId: String): df0 {
        return nanaApiService.deletePartyMute(channelId)
    }

    override fun deletePartyUsersBlock(userId: Int): df0 {
        return nanaApiService.deletePartyUsersBlock(userId)
    }

    override fun deletePartyUsersFollow(userId: Int): df0 {
        return nanaApiService.deletePartyUsersFollow(userId)
    }

    /**
     * A new FileDownloader is made for each call.
     */
    override fun downloadFile(url: String, destFileName: String, cacheDirPath: String, extension: String, listener: FileDownloader.FileDownloadListener) {
        try {
            FileDownloader().downloadFile(url, destFileName, cacheDirPath, extension, listener)
        } catch (ex: Exception) {
            CrashReporter.log("downloadFile failed")
        }
    }

    /**
     * count and offset reach the API unchecked; how zero or negative values behave is up to the
     * server.
     */
    override fun getPartyChannels(count: Int, offset: Int): hv6<List<ChannelResponse>> {
        return nanaApiService.getPartyChannels(count, offset)
    }

    override fun getPartyChannelsUtadama(channelId: String): hv6<UtadamaListResponse> {
        return nanaApiService.getPartyChannelsUtadama(channelId)
    }

    override fun getPartyPointMenus(channelId: String): hv6<PartyPointMenusResponse> {
        return nanaApiService.getPartyPointMenus(channelId)
    }

    override fun getPartyUsersUser(userId: Int, channelId: String): hv6<LiveUserResponse> {
        return nanaApiService.getPartyUsersUser(userId, channelId)
    }

    /**
     * The load* methods only fetch a per-channel handle from realtimeDatabaseDataSource; this
     * class reads nothing itself.
     */
    override fun loadBackgroundImage(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getBackgroundImageUrlDatabaseReference(channelId)
    }

    override fun loadChannels(channelId: String): cb1{
        return realtimeDatabaseDataSource.getChannelsDatabaseReference(channelId)
    }

    override fun loadComment(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getCommentDatabaseReference(channelId)
    }

    override fun loadIsMute(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getIsMuteDatabaseReference(channelId)
    }

    override fun loadReservation(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getReservationDatabaseReference(channelId)
    }

    override fun loadStream(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getStreamDatabaseReference(channelId)
    }

    override fun loadSystemMessage(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getSystemMessageDatabaseReference(channelId)
    }

    override fun loadTotalGiftPoints(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getTotalGiftPointsDatabaseReference(channelId)
    }

    override fun loadTotalMemberCount(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getTotalMemberCountDatabaseReference(channelId)
    }

    override fun loadUtadamaCount(channelId: String): cb1 {
        return realtimeDatabaseDataSource.getUtadamaCountDatabaseReference(channelId)
    }

    override fun postPartyChannels(createChannelsRequest: CreateChannelsRequest): hv6<EnterChannelDataResponse> {
        return nanaApiService.postPartyChannels(createChannelsRequest)
    }

    override fun postPartyChannelsComments(channelId: String, postCommentRequest: PostCommentRequest): df0 {
        return nanaApiService.postPartyChannelsComments(channelId, postCommentRequest)
    }

    override fun postPartyChannelsGifts(channelId: String, postPartyChannelsGiftRequest: PostPartyChannelsGiftRequest): df0 {
        return nanaApiService.postPartyChannelsGifts(channelId, postPartyChannelsGiftRequest)
    }

    override fun postPartyChannelsKeepAlive(channelId: String): df0 {
        return nanaApiService.postPartyChannelsKeepAlive(channelId)
    }

    /**
     * Joining as a member answers with the same EnterChannelDataResponse as creating a channel.
     */
    override fun postPartyChannelsMembers(channelId: String): hv6<EnterChannelDataResponse> {
        return nanaApiService.postPartyChannelsMembers(channelId)
    }

    override fun postPartyChannelsReservations(channelId: String, postReservationRequest: PostReservationRequest): df0 {
        return nanaApiService.postPartyChannelsReservations(channelId, postReservationRequest)
    }

    override fun postPartyChannelsUtadama(channelId: String): df0 {
        return nanaApiService.postPartyChannelsUtadama(channelId)
    }

    override fun postPartyLatency(postLatencyRequest: PostLatencyRequest): df0 {
        return nanaApiService.postPartyLatency(postLatencyRequest)
    }

    override fun postPartyMute(channelId: String): df0 {
        return nanaApiService.postPartyMute(channelId)
    }

    /**
     * Takes only reservationId, with no channelId, unlike deletePartyChannelsReservations.
     */
    override fun postPartyReservationsPlay(reservationId: Int): df0 {
        return nanaApiService.postPartyReservationsPlay(reservationId)
    }

    override fun postPartyUsersBlock(userId: Int): df0 {
        return nanaApiService.postPartyUsersBlock(userId)
    }

    override fun postPartyUsersFollow(userId: Int): df0 {
        return nanaApiService.postPartyUsersFollow(userId)
    }

    /**
     * Overloaded on request type: the compile-time type of the argument picks the guest or host
     * version. Both call the same API method name.
     */
    override fun putPartyChannelsMicrophone(channelId: String, putPartyChannelsMicrophoneRequestToGuest: PutPartyChannelsMicrophoneRequestToGuest): df0 {
        return nanaApiService.putPartyChannelsMicrophone(channelId, putPartyChannelsMicrophoneRequestToGuest)
    }

    override fun putPartyChannelsStream(channelId: String): df0 {
        return nanaApiService.putPartyChannelsStream(channelId)
    }

    /**
     * Host variant; a value typed as the guest request resolves to the overload above.
     */
    override fun putPartyChannelsMicrophone(channelId: String, putPartyChannelsMicrophoneRequestToHost: PutPartyChannelsMicrophoneRequestToHost): df0 {
        return nanaApiService.putPartyChannelsMicrophone(channelId, putPartyChannelsMicrophoneRequestToHost)
    }

}
