package unnamed

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource

class PlayCountCheckBestUseCase(
    private var analyticsRepository: AnalyticsDataSource
) : PutAnalyticsPlayCountCheckBestUseCase {

    /**
     * Delegates straight to the data source and returns its result.
     */
    override fun execute() = analyticsRepository.putAnalyticsPlayCountCheckBest()
}
