package unnamed

import com.lorrevik.android.data.source.datasource.SupportAdDataSource
import com.lorrevik.android.model.network.response.SupportAdRateResponse

/**
 * Fetches how many ad impressions one point buys when supporting a sound.
 */
class GetSupportAdRateUseCase(private val supportAdDataSource: SupportAdDataSource) {

    suspend fun execute(): SupportAdRateResponse = supportAdDataSource.getRate()
}
