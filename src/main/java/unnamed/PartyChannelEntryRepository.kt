/*
 * Implements both EnterChannelRepository and CreateChannelUseCase. Both entry points zip a channel
 * response with latency and volume responses and end in combineEnterChannelData. That function
 * merges the server data with values read from LatencyPreferences and DebugPreferences at combine
 * time. No state is kept between calls.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import com.lorrevik.android.data.source.local.preferences.DebugPreferences
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.live.DebugLiveEntity
import com.lorrevik.android.model.network.response.EnterChannelDataResponse
import com.lorrevik.android.model.network.response.LatencyResponse
import com.lorrevik.android.model.network.response.VolumeResponse
import com.lorrevik.android.model.network.request.CreateChannelsRequest
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

/**
 * Combines the channel membership post with latency and device volume through zip. Only a failing
 * membership post fails enterChannel. Creating a channel combines the same way, with the new
 * channel in place of the membership post.
 */
class PartyChannelEntryRepository(private val partyRepository: PartyDataSource,
                              private val latencyPreferences: LatencyPreferences,
                              private val debugPreferences: DebugPreferences) : EnterChannelRepository, CreateChannelUseCase {

    // Latency and volume failures fall back to empty responses so entering the channel still succeeds
    override fun enterChannel(channelId: String): Single<EnterChannelEntity> = Single.zip(
            partyRepository.postPartyChannelsMembers(channelId),
            partyRepository.partyLatency.onErrorResumeNext(Function { latencyErrorFallback(it) }),
            partyRepository.deviceVolume.onErrorResumeNext(Function { volumeErrorFallback(it) }),
            Function3 { dataResponse, latencyResponse, volumeResponse -> combineEnterChannelData(channelId, dataResponse, latencyResponse, volumeResponse) })

    /**
     * The channel id comes from the create response, not from an argument. isHost is passed as
     * true, so the creator enters as host.
     */
    override fun createChannel(name: String, backgroundImagePath: String): Single<EnterChannelEntity> = Single.zip(
            partyRepository.postPartyChannels(CreateChannelsRequest(name, backgroundImagePath)),
            partyRepository.partyLatency.onErrorResumeNext(Function { latencyErrorFallback(it) }),
            partyRepository.deviceVolume.onErrorResumeNext(Function { volumeErrorFallback(it) }),
            Function3 { dataResponse, latencyResponse, volumeResponse -> combineEnterChannelData(dataResponse.data.channelId, dataResponse, latencyResponse, volumeResponse, true) })

    /**
     * isHost defaults to false, so enterChannel always joins as a non-host.
     */
    private fun combineEnterChannelData(channelId: String,
                                        channelDataResponse: EnterChannelDataResponse,
                                        latencyResponse: LatencyResponse,
                                        volumeResponse: VolumeResponse,
                                        isHost: Boolean = false)
            : EnterChannelEntity {
        val url = channelDataResponse.data.backgroundImageUrl ?: ""

        // The entity's latency comes from latencyPreferences.liveLatency. The server-reported
        // latency only goes into DebugLiveEntity. There it becomes -1 when data or its latency is
        // null, for example after the latency fallback response was used.
        return EnterChannelEntity(channelId, url, latencyPreferences.liveLatency,
                MicVolumeData(volumeResponse), channelDataResponse.data.authentication.username,
                channelDataResponse.data.authentication.password,
                channelDataResponse.data.keepAliveInterval,
                isHost,
                DebugLiveEntity(
                        debugPreferences.isEnabledLiveEchoCanceler,
                        debugPreferences.isEnabledLiveNoiseSuppression,
                        debugPreferences.isEnabledLiveShowStatus,
                        latencyResponse.data?.latency ?: -1
                ),
                share = channelDataResponse.data.share
        )
    }

    /**
     * The throwable is ignored: any error, whatever its type, becomes a default LatencyResponse,
     * so zip can still emit.
     */
    private fun latencyErrorFallback(throwable: Throwable): Single<LatencyResponse> = Single.just(LatencyResponse())

    /**
     * Likewise any volume error becomes a default VolumeResponse, which is still wrapped in
     * MicVolumeData.
     */
    private fun volumeErrorFallback(throwable: Throwable): Single<VolumeResponse> = Single.just(VolumeResponse())
}
