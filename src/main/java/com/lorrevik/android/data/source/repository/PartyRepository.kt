/*
 * Serves as the party-channel data source by handing every call except file downloads to one of
 * two collaborators. Network operations go to nanaApiService, and the repository returns that
 * service's Single or Completable unchanged. The load methods return Firebase DatabaseReference
 * handles from realtimeDatabaseDataSource for callers to listen on. The class holds no state
 * beyond the systemMessage subject, so calls can come in any order, and it adds no caching,
 * retries or threading. File downloads run through a new FileDownloader and log failures instead
 * of throwing them.
 */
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
import com.google.firebase.database.DatabaseReference
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class PartyRepository(
        private val nanaApiService: NanaApiService,
        private val realtimeDatabaseDataSource: RealtimeDatabaseDataSource
): PartyDataSource {

    /**
     * A PublishSubject replays nothing, so a subscriber only gets SystemMessage values pushed
     * after it subscribes; this class never emits on it itself.
     */
    override val systemMessage: PublishSubject<SystemMessage> = PublishSubject.create()

    /**
     * This is a getter rather than a stored value, so each read asks nanaApiService for
     * deviceVolume again instead of reusing one Single.
     */
    override val deviceVolume: Single<VolumeResponse>
        get() = nanaApiService.deviceVolume

    /**
     * Likewise evaluated on every access, so getPartyLatency() is called each time the property is
     * read.
     */
    override val partyLatency: Single<LatencyResponse>
        get() = nanaApiService.getPartyLatency()

    /**
     * This and the other delete, get, post and put methods return the service's Rx type without
     * subscribing, so subscription, scheduling and error handling are all left to the caller.
     */
    override fun deletePartyChannels(channelId: String): Completable {
        return nanaApiService.deletePartyChannels(channelId)
    }

    override fun deletePartyChannelsMembers(channelId: String): Completable {
        return nanaApiService.deletePartyChannelsMembers(channelId)
    }

    override fun deletePartyChannelsReservations(channelId: String, reservationId: Int): Completable {
        return nanaApiService.deletePartyChannelsReservations(channelId, reservationId)
    }

    override fun deletePartyMute(channelId: String): Completable {
        return nanaApiService.deletePartyMute(channelId)
    }

    override fun deletePartyUsersBlock(userId: Int): Completable {
        return nanaApiService.deletePartyUsersBlock(userId)
    }

    override fun deletePartyUsersFollow(userId: Int): Completable {
        return nanaApiService.deletePartyUsersFollow(userId)
    }

    /**
     * Each call builds a new FileDownloader, so no downloader state is shared between downloads.
     */
    override fun downloadFile(url: String, destFileName: String, cacheDirPath: String, extension: String, listener: FileDownloader.FileDownloadListener) {
        // Any exception thrown by the call is caught and only logged with a fixed message; it is
        // neither rethrown nor handed to listener here, so the caller learns the outcome only
        // through whatever the listener is told.
        try {
            FileDownloader().downloadFile(url, destFileName, cacheDirPath, extension, listener)
        } catch (ex: Exception) {
            CrashReporter.log("downloadFile failed")
        }
    }

    override fun getPartyChannels(count: Int, offset: Int): Single<List<ChannelResponse>> {
        return nanaApiService.getPartyChannels(count, offset)
    }

    override fun getPartyChannelsUtadama(channelId: String): Single<UtadamaListResponse> {
        return nanaApiService.getPartyChannelsUtadama(channelId)
    }

    override fun getPartyPointMenus(channelId: String): Single<PartyPointMenusResponse> {
        return nanaApiService.getPartyPointMenus(channelId)
    }

    override fun getPartyUsersUser(userId: Int, channelId: String): Single<LiveUserResponse> {
        return nanaApiService.getPartyUsersUser(userId, channelId)
    }

    /**
     * The load methods fetch no data: each returns a DatabaseReference for channelId from
     * realtimeDatabaseDataSource, and the caller must attach its own listener to read values and
     * remove it to stop updates.
     */
    override fun loadBackgroundImage(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getBackgroundImageUrlDatabaseReference(channelId)
    }

    override fun loadChannels(channelId: String): DatabaseReference{
        return realtimeDatabaseDataSource.getChannelsDatabaseReference(channelId)
    }

    override fun loadComment(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getCommentDatabaseReference(channelId)
    }

    override fun loadIsMute(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getIsMuteDatabaseReference(channelId)
    }

    override fun loadReservation(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getReservationDatabaseReference(channelId)
    }

    override fun loadStream(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getStreamDatabaseReference(channelId)
    }

    override fun loadSystemMessage(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getSystemMessageDatabaseReference(channelId)
    }

    override fun loadTotalGiftPoints(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getTotalGiftPointsDatabaseReference(channelId)
    }

    override fun loadTotalMemberCount(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getTotalMemberCountDatabaseReference(channelId)
    }

    override fun loadUtadamaCount(channelId: String): DatabaseReference {
        return realtimeDatabaseDataSource.getUtadamaCountDatabaseReference(channelId)
    }

    /**
     * Creating a channel here and joining one through postPartyChannelsMembers both yield an
     * EnterChannelDataResponse.
     */
    override fun postPartyChannels(createChannelsRequest: CreateChannelsRequest): Single<EnterChannelDataResponse> {
        return nanaApiService.postPartyChannels(createChannelsRequest)
    }

    override fun postPartyChannelsComments(channelId: String, postCommentRequest: PostCommentRequest): Completable {
        return nanaApiService.postPartyChannelsComments(channelId, postCommentRequest)
    }

    override fun postPartyChannelsGifts(channelId: String, postPartyChannelsGiftRequest: PostPartyChannelsGiftRequest): Completable {
        return nanaApiService.postPartyChannelsGifts(channelId, postPartyChannelsGiftRequest)
    }

    /**
     * Only one keep-alive is forwarded per call; this class schedules no repeats, so any periodic
     * sending is up to the caller.
     */
    override fun postPartyChannelsKeepAlive(channelId: String): Completable {
        return nanaApiService.postPartyChannelsKeepAlive(channelId)
    }

    override fun postPartyChannelsMembers(channelId: String): Single<EnterChannelDataResponse> {
        return nanaApiService.postPartyChannelsMembers(channelId)
    }

    override fun postPartyChannelsReservations(channelId: String, postReservationRequest: PostReservationRequest): Completable {
        return nanaApiService.postPartyChannelsReservations(channelId, postReservationRequest)
    }

    override fun postPartyChannelsUtadama(channelId: String): Completable {
        return nanaApiService.postPartyChannelsUtadama(channelId)
    }

    override fun postPartyLatency(postLatencyRequest: PostLatencyRequest): Completable {
        return nanaApiService.postPartyLatency(postLatencyRequest)
    }

    override fun postPartyMute(channelId: String): Completable {
        return nanaApiService.postPartyMute(channelId)
    }

    override fun postPartyReservationsPlay(reservationId: Int): Completable {
        return nanaApiService.postPartyReservationsPlay(reservationId)
    }

    override fun postPartyUsersBlock(userId: Int): Completable {
        return nanaApiService.postPartyUsersBlock(userId)
    }

    override fun postPartyUsersFollow(userId: Int): Completable {
        return nanaApiService.postPartyUsersFollow(userId)
    }

    /**
     * Two overloads share this name, and Kotlin picks one by the request's static type: ToGuest
     * here and ToHost below. Both go to the service method of the same name.
     */
    override fun putPartyChannelsMicrophone(channelId: String, putPartyChannelsMicrophoneRequestToGuest: PutPartyChannelsMicrophoneRequestToGuest): Completable {
        return nanaApiService.putPartyChannelsMicrophone(channelId, putPartyChannelsMicrophoneRequestToGuest)
    }

    override fun putPartyChannelsStream(channelId: String): Completable {
        return nanaApiService.putPartyChannelsStream(channelId)
    }

    override fun putPartyChannelsMicrophone(channelId: String, putPartyChannelsMicrophoneRequestToHost: PutPartyChannelsMicrophoneRequestToHost): Completable {
        return nanaApiService.putPartyChannelsMicrophone(channelId, putPartyChannelsMicrophoneRequestToHost)
    }

}
