package unnamed

import com.lorrevik.android.model.BestPlayCount
import com.lorrevik.android.model.DailyPlayCount
import com.lorrevik.android.model.Feed

/**
 * What the analyze-sound screen shows after its first load ([DisplayAllDailyPlayCountUseCase]):
 * the daily play counts of the graph, the day shown in the header, the best day so far and the
 * first page of the day's sounds.
 */
data class AllDailyPlayCountViewModel(
    val graphValues: List<DailyPlayCount>,
    val dailyPlayCount: DailyPlayCount,
    val bestPlayCount: BestPlayCount?,
    val soundList: MutableList<Feed>,
    val hasNextPage: Boolean
) {

    /** The highest daily count of the graph, 0 without days. */
    val graphMaxValue: Int
        get() = graphValues.maxOfOrNull { it.count } ?: 0

    /** The lowest daily count of the graph, 0 without days. */
    val graphMinValue: Int
        get() = graphValues.minOfOrNull { it.count } ?: 0
}
