package unnamed

import com.lorrevik.android.data.source.datasource.AnalyticsDataSource
import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.DailyPlayCount
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Loads the user's daily play counts with the best day, together with the first page of the
 * sounds played on [execute]'s date, into one [AllDailyPlayCountViewModel].
 */
class DisplayAllDailyPlayCountUseCase(
    private val analyticsDataSource: AnalyticsDataSource,
    private val displayDailyPlayCountPostUseCase: DisplayDailyPlayCountPostUseCase
) {

    fun execute(date: String): Single<AllDailyPlayCountViewModel> {
        return Single.zip(
            analyticsDataSource.getAnalyticsAllDailyPlayCount(),
            displayDailyPlayCountPostUseCase.execute(date, 0),
            BiFunction { response, page ->
                val graphValues = response.dailyPlayCounts.map { DailyPlayCount(it.date, it.count, it.diff, it.dayOfWeek) }
                val bestPlayCount = response.bestPlayCount?.let { BestPlayCount(it.count, it.date, it.diff, it.isChecked) }
                // The header starts on the latest day, where the graph puts its highlight.
                val dailyPlayCount = graphValues.lastOrNull() ?: DailyPlayCount(date, 0, 0, 0)
                AllDailyPlayCountViewModel(graphValues, dailyPlayCount, bestPlayCount, page.list, page.hasNext)
            })
    }
}
