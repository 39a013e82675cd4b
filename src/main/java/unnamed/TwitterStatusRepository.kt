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
     * The edit event is sent before the API request is returned, so it goes out whether or not the
     * call later succeeds.
     */
    override fun requestVisibility(isPublic: Boolean): Completable {
        val request = ChangeSocialPublicStatusRequest(isPublic)
        RxBusProvider.getInstance().send(EditMyPageEvent())
        return nanaApiService.putMyPageIntegrationTwitter(request)
    }
}
