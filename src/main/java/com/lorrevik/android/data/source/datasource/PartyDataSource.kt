/*
 * Declares the party-channel data contract in four result shapes: Firebase DatabaseReference
 * handles for per-channel values that a caller reads or listens to, RxJava Completable for actions
 * that report only success or an error, Single for calls that yield one response, and a plain
 * callback for file downloads. Channels are keyed by a String channelId, while users and
 * reservations are keyed by an Int. Passing one kind of id where the other is expected is
 * therefore a compile error.
 */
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
import com.google.firebase.database.DatabaseReference
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Observable

interface PartyDataSource {
    /**
     * This is the only member typed on Observable, and it takes no channelId, unlike loadSystemMessage
     * below.
     */
    val systemMessage: Observable<SystemMessage>

    /**
     * Each load method takes only a channelId and returns DatabaseReference, not the Completable returned by the delete,
     * post and put calls.
     */
    fun loadSystemMessage(channelId: String): DatabaseReference
    fun loadTotalGiftPoints(channelId: String): DatabaseReference
    fun loadComment(channelId: String): DatabaseReference
    fun loadStream(channelId: String): DatabaseReference
    fun loadBackgroundImage(channelId: String): DatabaseReference
    fun loadIsMute(channelId: String): DatabaseReference
    fun loadUtadamaCount(channelId: String): DatabaseReference
    fun loadTotalMemberCount(channelId: String): DatabaseReference
    fun loadChannels(channelId: String): DatabaseReference
    fun loadReservation(channelId: String): DatabaseReference

    /**
     * A Completable carries no body, so a subscriber learns only that the delete finished or
     * failed. The same holds for every Completable call below.
     */
    fun deletePartyChannels(channelId: String): Completable

    fun deletePartyChannelsMembers(channelId: String): Completable

    /**
     * Removing a reservation needs both the String channelId and the Int reservationId, whereas
     * postPartyReservationsPlay takes the reservationId alone.
     */
    fun deletePartyChannelsReservations(channelId: String, reservationId: Int): Completable

    fun deletePartyMute(channelId: String): Completable

    fun deletePartyUsersBlock(userId: Int): Completable

    fun deletePartyUsersFollow(userId: Int): Completable

    /**
     * Like partyLatency, this is a property rather than a function, so it takes no arguments. A
     * subscriber gets one VolumeResponse or an error.
     */
    val deviceVolume: Single<VolumeResponse>

    /**
     * Unlike the channel calls around it, this one is not keyed by a channelId. It takes only
     * count and offset and returns a List of ChannelResponse.
     */
    fun getPartyChannels(count: Int, offset: Int): Single<List<ChannelResponse>>

    fun getPartyChannelsUtadama(channelId: String): Single<UtadamaListResponse>

    val partyLatency: Single<LatencyResponse>

    fun getPartyPointMenus(channelId: String): Single<PartyPointMenusResponse>

    fun getPartyUsersUser(userId: Int, channelId: String): Single<LiveUserResponse>

    /**
     * Yields the same EnterChannelDataResponse type as postPartyChannelsMembers, but it starts
     * from a CreateChannelsRequest with no channelId, whereas postPartyChannelsMembers needs an
     * existing channelId.
     */
    fun postPartyChannels(createChannelsRequest: CreateChannelsRequest): Single<EnterChannelDataResponse>

    fun postPartyChannelsComments(channelId: String, postCommentRequest: PostCommentRequest): Completable

    fun postPartyChannelsGifts(
        channelId: String,
        postPartyChannelsGiftRequest: PostPartyChannelsGiftRequest
    ): Completable

    fun postPartyChannelsKeepAlive(channelId: String): Completable

    fun postPartyChannelsMembers(channelId: String): Single<EnterChannelDataResponse>

    fun postPartyChannelsReservations(
        channelId: String,
        postReservationRequest: PostReservationRequest
    ): Completable

    fun postPartyChannelsUtadama(channelId: String): Completable

    fun postPartyLatency(postLatencyRequest: PostLatencyRequest): Completable

    fun postPartyMute(channelId: String): Completable

    fun postPartyReservationsPlay(reservationId: Int): Completable

    fun postPartyUsersBlock(userId: Int): Completable

    fun postPartyUsersFollow(userId: Int): Completable

    /**
     * Both overloads share the name and the channelId parameter. Kotlin binds a call at compile
     * time by the static type of the second argument, either the guest request or the host
     * request.
     */
    fun putPartyChannelsMicrophone(
        channelId: String,
        putPartyChannelsMicrophoneRequestToGuest: PutPartyChannelsMicrophoneRequestToGuest
    ): Completable

    fun putPartyChannelsMicrophone(
        channelId: String,
        putPartyChannelsMicrophoneRequestToHost: PutPartyChannelsMicrophoneRequestToHost
    ): Completable

    fun putPartyChannelsStream(channelId: String): Completable

    /**
     * Returns Unit, so progress and outcome reach the caller only through fileDownloadListener,
     * not through an Rx type like the other calls.
     */
    fun downloadFile(
        url: String,
        directoryPath: String,
        fileTitle: String,
        fileExt: String,
        fileDownloadListener: FileDownloader.FileDownloadListener
    )
}
