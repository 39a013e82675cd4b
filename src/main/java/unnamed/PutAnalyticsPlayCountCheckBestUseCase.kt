package unnamed

import io.reactivex.Completable

/**
 * Tells the server the user has seen their best play count, so it is no longer announced as new.
 * Implemented by PlayCountCheckBestUseCase.
 */
interface PutAnalyticsPlayCountCheckBestUseCase {

    fun execute(): Completable
}
