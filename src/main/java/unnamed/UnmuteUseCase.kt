package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import io.reactivex.Completable
import javax.inject.Inject

/** Tells the server that the host's microphone in a party channel is on again. */
class UnmuteUseCase @Inject constructor(private val partyDataSource: PartyDataSource) {

    fun unmute(channelId: String): Completable = partyDataSource.deletePartyMute(channelId)
}
