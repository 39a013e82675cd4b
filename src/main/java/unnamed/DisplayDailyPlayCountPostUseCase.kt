package unnamed

import io.reactivex.Single

/** One page of the sounds played on a day, with their play counts that day ([DailyPlayCountRepository]). */
interface DisplayDailyPlayCountPostUseCase {

    fun getDailyPlayCountPage(date: String, offset: Int): Single<DailyPlayCountPage>

    fun execute(date: String, offset: Int): Single<DailyPlayCountPage> = getDailyPlayCountPage(date, offset)
}
