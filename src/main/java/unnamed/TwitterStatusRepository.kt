/*
 * Sends the Twitter visibility choice as a ChangeSocialPublicStatusRequest through
 * putMyPageIntegrationTwitter and returns the resulting Completable, which posts an
 * EditMyPageEvent on the RxBus.
 */
package unnamed

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.NanaApiService
import com.lorrevik.android.model.event.EditMyPageEvent
import com.lorrevik.android.model.network.request.ChangeSocialPublicStatusRequest
import io.reactivex.Completable

class TwitterStatusRepository(
    private val nanaApiService: NanaApiService,
) : VisibilityRequestSource {

    /**
     * The edit event is sent only after the API request completes successfully.
     */
    override fun requestVisibility(isPublic: Boolean): Completable {
        val request = ChangeSocialPublicStatusRequest(isPublic)
        return nanaApiService.putMyPageIntegrationTwitter(request)
            .doOnComplete { RxBusProvider.getInstance().send(EditMyPageEvent()) }
    }
}
