/*
 * Implements GetTotalMemberCountUseCase by loading a channel's total member count from
 * PartyDataSource and converting it to an RxJava Observable through RxConversions.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource
import io.reactivex.Observable

class MemberCountRepository(
        private val partyRepository: PartyDataSource
) : GetTotalMemberCountUseCase {
    override fun getTotalMemberCount(channelId: String): Observable<Int> {
        return RxConversions.toObservable(partyRepository.loadTotalMemberCount(channelId))
    }
}
