/*
 * Wraps the API service with one call that deletes the repost of a given post id and hands back
 * the service's Completable unchanged.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

import io.reactivex.Completable;

/** Withdraws the user's repost of a sound. */
public class PostRepostUseCase {

    private final NanaApiService nanaApiService;

    public PostRepostUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable deleteRepost(long postId) {
        return nanaApiService.deleteRepost(postId);
    }
}
