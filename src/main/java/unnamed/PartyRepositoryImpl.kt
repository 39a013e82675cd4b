/*
 * Returns a channel's background image as an Observable of String, reading the values loaded from
 * PartyDataSource as String.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyRepositoryImpl(
    private val partyRepository: PartyDataSource
) : DisplayBackgroundImageUseCase {
    override fun execute(channelId: String): io.reactivex.Observable<String> {
        return partyRepository.loadBackgroundImage(channelId).observeValue { it.getValue(String::class.java) }
    }
}
