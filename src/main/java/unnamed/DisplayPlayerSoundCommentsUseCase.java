package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.network.response.CommentResponse;

import io.reactivex.Single;

/** The latest comments on a sound, for the player's comment preview. */
public class DisplayPlayerSoundCommentsUseCase {

    private final NanaApiService nanaApiService;

    public DisplayPlayerSoundCommentsUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    /** maxId 0 asks for the newest comments. */
    public Single<ListPage<CommentResponse>> getComments(long postId, int count, int maxId) {
        return nanaApiService.getPostComments(postId, count, maxId).map(ListPage::new);
    }
}
