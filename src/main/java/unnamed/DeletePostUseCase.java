/*
 * Deletes a post by id through deletePostsPostId and returns that Completable unchanged, adding no
 * scheduler or error handling.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

import io.reactivex.Completable;

/** Deletes one of the user's own posts. */
public class DeletePostUseCase {

    private final NanaApiService nanaApiService;

    public DeletePostUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Completable deleteFeed(long postId) {
        return nanaApiService.deletePostsPostId(postId);
    }
}
