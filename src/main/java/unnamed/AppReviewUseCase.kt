package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.AppReviewData
import io.reactivex.Single

/**
 * Asks the server whether this device should now be asked to review the app.
 */
interface AppReviewUseCase {
    fun execute(): Single<AppReviewData>
}

class AppReviewUseCaseImpl(private val nanaApiService: NanaApiService) : AppReviewUseCase {

    override fun execute(): Single<AppReviewData> =
        nanaApiService.getDeviceAppReview().map { AppReviewData(it.openReviewPopup) }
}
