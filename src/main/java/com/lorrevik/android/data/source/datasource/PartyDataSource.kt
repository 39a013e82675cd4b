package com.lorrevik.android.data.source.datasource

import com.lorrevik.android.data.source.remote.FileDownloader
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
import unnamed.cb1
import unnamed.df0
import unnamed.hv6
import unnamed.vq4

/**
 * Channel calls take a String channelId; user calls take an Int userId, and reservations an Int
 * reservationId.
 */
interface PartyDataSource {
    /**
     * This is the only member typed on vq4, and it takes no channelId, unlike loadSystemMessage
     * below.
     */
    fun getSystemMessage(): vq4<SystemMessage>

    /**
     * Each load method takes only a channelId and returns cb1, not the df0 returned by the delete,
     * post and put calls.
     */
    fun loadSystemMessage(channelId: String): cb1
    fun loadTotalGiftPoints(channelId: String): cb1
    fun loadComment(channelId: String): cb1
    fun loadStream(channelId: String): cb1
    fun loadBackgroundImage(channelId: String): cb1
    fun loadIsMute(channelId: String): cb1
    fun loadUtadamaCount(channelId: String): cb1
    fun loadTotalMemberCount(channelId: String): cb1
    fun loadChannels(channelId: String): cb1
    fun loadReservation(channelId: String): cb1

    fun deletePartyChannels(channelId: String): df0

    fun deletePartyChannelsMembers(channelId: String): df0

    fun deletePartyChannelsReservations(channelId: String, reservationId: Int): df0

    fun deletePartyMute(channelId: String): df0

    fun deletePartyUsersBlock(userId: Int): df0

    fun deletePartyUsersFollow(userId: Int): df0

    fun getDeviceVolume(): hv6<VolumeResponse>

    /**
     * Paged by count and offset, unlike the points and tips histories, which page by a nullable
     * maxId.
     */
    fun getPartyChannels(count: Int, offset: Int): hv6<List<ChannelResponse>>

    fun getPartyChannelsUtadama(channelId: String): hv6<UtadamaListResponse>

    fun getPartyLatency(): hv6<LatencyResponse>

    fun getPartyPointMenus(channelId: String): hv6<PartyPointMenusResponse>

    /**
     * Takes the channel as well as the user, unlike the block and follow calls, which take only a
     * userId.
     */
    fun getPartyUsersUser(userId: Int, channelId: String): hv6<LiveUserResponse>

    fun postPartyChannels(createChannelsRequest: CreateChannelsRequest): hv6<EnterChannelDataResponse>

    fun postPartyChannelsComments(channelId: String, postCommentRequest: PostCommentRequest): df0

    fun postPartyChannelsGifts(
        channelId: String,
        postPartyChannelsGiftRequest: PostPartyChannelsGiftRequest
    ): df0

    fun postPartyChannelsKeepAlive(channelId: String): df0

    /**
     * Returns the same EnterChannelDataResponse as postPartyChannels, so creating and joining a
     * channel yield one data shape.
     */
    fun postPartyChannelsMembers(channelId: String): hv6<EnterChannelDataResponse>

    fun postPartyChannelsReservations(
        channelId: String,
        postReservationRequest: PostReservationRequest
    ): df0

    fun postPartyChannelsUtadama(channelId: String): df0

    fun postPartyLatency(postLatencyRequest: PostLatencyRequest): df0

    fun postPartyMute(channelId: String): df0

    /**
     * Only the reservationId is passed here; deletePartyChannelsReservations also needs the
     * channelId.
     */
    fun postPartyReservationsPlay(reservationId: Int): df0

    fun postPartyUsersBlock(userId: Int): df0

    fun postPartyUsersFollow(userId: Int): df0

    /**
     * Overloaded with the host variant below. Kotlin picks the variant from the argument's static
     * type at compile time.
     */
    fun putPartyChannelsMicrophone(
        channelId: String,
        putPartyChannelsMicrophoneRequestToGuest: PutPartyChannelsMicrophoneRequestToGuest
    ): df0

    fun putPartyChannelsMicrophone(
        channelId: String,
        putPartyChannelsMicrophoneRequestToHost: PutPartyChannelsMicrophoneRequestToHost
    ): df0

    fun putPartyChannelsStream(channelId: String): df0

    /**
     * Returns Unit, so callers learn the outcome only through fileDownloadListener.
     */
    fun downloadFile(
        url: String,
        directoryPath: String,
        fileTitle: String,
        fileExt: String,
        fileDownloadListener: FileDownloader.FileDownloadListener
    )
}
