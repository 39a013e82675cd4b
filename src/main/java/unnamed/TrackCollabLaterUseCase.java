/*
 * Builds one TrackingWithIsFirstSelectedRequest from the message strings of the type and referer,
 * the post id and the first-selected flag, and passes it to NanaApiService.postTracking; the
 * caller subscribes to the returned Completable.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.TrackingRefererType;
import com.lorrevik.android.model.TrackingRequestMessageType;
import com.lorrevik.android.model.network.request.TrackingWithIsFirstSelectedRequest;

import io.reactivex.Completable;

/** Reports to the server that a post was added to collab later, and from where. */
public class TrackCollabLaterUseCase {

    private final NanaApiService nanaApiService;

    public TrackCollabLaterUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    /**
     * type and referer are sent as their getMessage strings, so a null for either throws before
     * anything is sent.
     */
    public Completable addToCollabLater(TrackingRequestMessageType type, TrackingRefererType referer, long postId,
                                        boolean isFirstSelected) {
        return nanaApiService.postTracking(new TrackingWithIsFirstSelectedRequest(type.getMessage(),
                referer.getMessage(), postId, isFirstSelected));
    }
}
