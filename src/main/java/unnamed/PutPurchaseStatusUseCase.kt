package unnamed

import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.network.request.PutPurchaseUseStatusRequest
import io.reactivex.Completable

/**
 * Tells the server a premium user has used the sound analysis (report) feature.
 */
class PutPurchaseStatusUseCase(private val nanaApiService: NanaApiService) : Executable2 {

    override fun execute(): Completable =
        nanaApiService.putPurchaseUseStatus(TYPE_REPORT, PutPurchaseUseStatusRequest(true))

    private companion object {
        const val TYPE_REPORT = "report"
    }
}
