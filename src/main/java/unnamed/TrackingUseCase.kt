package unnamed

import com.lorrevik.android.data.source.datasource.TrackingDataSource
import com.lorrevik.android.model.TrackingRefererType
import com.lorrevik.android.model.TrackingRequestMessageType
import com.lorrevik.android.model.network.request.TrackingRequest
import com.lorrevik.android.model.network.request.TrackingWithPopupTapRequest
import io.reactivex.Completable

/** Sends one tracking record to the server; the caller subscribes and picks the threads. */
class TrackingUseCase(private val trackingDataSource: TrackingDataSource) {

    /** A post the user reached from [refererType], e.g. a played or tapped recommendation. */
    fun track(messageType: TrackingRequestMessageType, refererType: TrackingRefererType, postId: Long): Completable =
        trackingDataSource.postTracking(TrackingRequest(messageType.message, refererType.message, postId))

    /** A tap on a campaign popup's button. */
    fun track(messageType: TrackingRequestMessageType, popupDisplayId: String, placeId: Int): Completable =
        trackingDataSource.postTracking(TrackingWithPopupTapRequest(messageType.message, popupDisplayId, placeId))
}
