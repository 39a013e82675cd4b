/*
 * Removes one post by wrapping its id in a one-element list, as PutCollabLaterRequest takes a
 * list, and returns the service's Completable with no scheduler or error handling added.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.request.PutCollabLaterRequest;

import io.reactivex.Completable;

import java.util.Collections;

/** Takes a post off the user's collab-later list. */
public class DeleteCollabLaterUseCase {

    private final NanaApiService nanaApiService;

    public DeleteCollabLaterUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable removeCollabLater(long postId) {
        return nanaApiService.putMyPageCollabLater(new PutCollabLaterRequest(Collections.singletonList(postId)));
    }
}
