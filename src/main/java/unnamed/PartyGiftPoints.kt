/*
 * Exposes a party channel's total gift points as an Observable count by delegating to
 * loadTotalGiftPoints and observeCount.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyGiftPoints(@JvmField val partyRepository: PartyDataSource) : GiftPointsSource {
    override fun observeChannelCount(channelId: String): io.reactivex.Observable<Int> {
        return partyRepository.loadTotalGiftPoints(channelId).observeCount()
    }
}
