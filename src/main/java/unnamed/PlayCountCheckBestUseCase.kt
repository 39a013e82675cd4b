/*
 * Returns the data source's Completable for the play count check best analytics entry without
 * subscribing to it.
 */
package unnamed

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import io.reactivex.Completable

class PlayCountCheckBestUseCase(
    private var analyticsRepository: AnalyticsDataSource
) : PutAnalyticsPlayCountCheckBestUseCase {

    override fun execute(): Completable = analyticsRepository.putAnalyticsPlayCountCheckBest()
}
