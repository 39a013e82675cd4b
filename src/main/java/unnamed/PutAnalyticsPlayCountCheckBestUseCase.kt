package unnamed

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import io.reactivex.Completable

/**
 * Tells the server the user has seen their best play count, so it is no longer announced as new.
 */
class PutAnalyticsPlayCountCheckBestUseCase(private val analyticsDataSource: AnalyticsDataSource) {

    fun execute(): Completable = analyticsDataSource.putAnalyticsPlayCountCheckBest()
}
