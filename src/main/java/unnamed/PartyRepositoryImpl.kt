package unnamed

import com.lorrevik.android.data.source.datasource.PartyDataSource

class PartyRepositoryImpl(
    private val partyRepository: PartyDataSource
) : PartyRepository {
    override fun getBackgroundImage(channelId: String): ObservableStream<String> {
        // Converts the data source's result into an observable stream for callers.
        return toObservable(partyRepository.loadBackgroundImage(channelId))
    }
}
