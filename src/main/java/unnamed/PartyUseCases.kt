/*
 * Single-purpose interfaces and classes, each wrapping one PartyDataSource or UsersDataSource
 * call. The realtime ones turn a database query into an Observable through observeValue or
 * observeCount, so each subscription adds its own listener and disposing it removes that listener.
 * The REST ones pass on the data source's Completable or Single, mapped into model objects where
 * needed. The shown classes keep no state besides their data source.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.datasource.UsersDataSource
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.model.UtadamaStockListData
import com.lorrevik.android.model.live.Channel
import com.lorrevik.android.model.live.OperateMessage
import com.lorrevik.android.model.live.OperateReservation
import com.lorrevik.android.model.live.OperateSystemMessage
import com.lorrevik.android.model.live.Stream
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.converter.convertToChannel
import com.lorrevik.android.model.live.response.ChannelResponse
import com.lorrevik.android.model.network.request.PostCommentRequest
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToGuest
import com.lorrevik.android.model.network.request.PutPartyChannelsMicrophoneRequestToHost
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/*
 * What the party screen asks of a channel: its realtime-database nodes as streams, and the party
 * API calls. The interfaces are implemented by the Party* repositories beside them.
 */

interface DisplayMessageUseCase {
    fun observeMessage(channelId: String): Observable<OperateMessage>
}

interface LoadReservationUseCase {
    fun execute(channelId: String): Observable<OperateReservation>
}

interface LoadSystemMessageUseCase {
    fun execute(channelId: String): Observable<OperateSystemMessage>
}

interface LoadStreamUseCase {
    fun execute(channelId: String): Observable<Stream>
}

interface DisplayBackgroundImageUseCase {
    fun execute(channelId: String): Observable<String>
}

/**
 * Same signature as the count use cases below, which do not declare this interface.
 */
interface GiftPointsSource {
    fun observeChannelCount(channelId: String): Observable<Int>
}

interface LeaveChannelUseCase {
    fun execute(channelId: String): Completable
}

interface PartyChannelRepository3 {
    fun resumeChannel(channelId: String): Completable
}

interface ReserveSoundUseCase {
    fun reserveSound(channelId: String, postId: Long): Completable
}

interface ReservationRemover {
    fun reserveChannel(channelId: String, reservationId: Int): Completable
}

/**
 * take(1) completes after the first snapshot that parses, which also removes the listener;
 * snapshots that parse to null are skipped, so it keeps waiting until one parses.
 */
class LoadChannelsUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    /** The channel once: the screen starts its other loads on it. */
    fun execute(channelId: String): Observable<Channel> =
        partyDataSource.loadChannels(channelId).observeValue { snapshot: DataSnapshot ->
            snapshot.getValue(ChannelResponse::class.java)?.convertToChannel()
        }.take(1)
}

class DisplayTotalMemberCountUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    /**
     * Emits on every value the node takes; a missing or non-numeric node reads as 0.
     */
    fun observeChannelCount(channelId: String): Observable<Int> = partyDataSource.loadTotalMemberCount(channelId).observeCount()
}

class DisplayUtadamaCountUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    fun observeChannelCount(channelId: String): Observable<Int> = partyDataSource.loadUtadamaCount(channelId).observeCount()
}

class DisplayMuteStatusUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    /**
     * A missing or non-boolean value reads as false, not muted.
     */
    fun observeMuteStatus(channelId: String): Observable<Boolean> =
        partyDataSource.loadIsMute(channelId).observeValue { it.getValue() as? Boolean ?: false }
}

class MuteUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    fun execute(channelId: String): Completable = partyDataSource.postPartyMute(channelId)
}

class MoveToMicrophoneUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    /**
     * Both moves use the same call; the request type decides guest or host seat, and only the
     * user's id is sent.
     */
    fun moveToGuest(channelId: String, user: User): Completable =
        partyDataSource.putPartyChannelsMicrophone(channelId, PutPartyChannelsMicrophoneRequestToGuest(user.id))

    fun moveToHost(channelId: String, user: User): Completable =
        partyDataSource.putPartyChannelsMicrophone(channelId, PutPartyChannelsMicrophoneRequestToHost(user.id))
}

class DisplayPartyUtadamasUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {
    /**
     * Each stock entry keeps its order, and its user goes through FeedUserMapper.
     */
    fun getPartyUtadamas(channelId: String): Single<UtadamaStockListData> =
        partyDataSource.getPartyChannelsUtadama(channelId).map { response ->
            UtadamaStockListData(
                response.utadamaCount,
                response.continuableMinutes,
                response.statusMessage,
                response.utadamaList.map { UtadamaStockData(FeedUserMapper.fromFeedUserResponse(it.user), it.createdAt) }
            )
        }
}

class GetBrokenVideoEncoderModelUseCase @Inject constructor(private val usersDataSource: UsersDataSource) {
    /**
     * A plain synchronous read, not an Rx type.
     */
    fun execute(): String = usersDataSource.brokenVideoEncoderModel
}

/**
 * Only the comment's text goes into the request; its other fields are not sent.
 */
class PartyCommentSender @Inject constructor(private val partyDataSource: PartyDataSource) : ChannelCommentSender {
    override fun postChannelComment(channelId: String, comment: com.lorrevik.android.model.live.Comment): Completable =
        partyDataSource.postPartyChannelsComments(channelId, PostCommentRequest(comment.comment))
}
