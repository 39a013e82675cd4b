/*
 * Asks the API for one page of applauding users, using a fixed page size and the caller's offset,
 * and maps each response entry to a FeedUser in the server's order.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.FeedUser;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** The users who applauded a sound, a page at a time, for the player's applause row. */
public class DisplayApplauseByUserListUseCase {

    /**
     * Page size sent with every request.
     */
    private static final int PAGE_SIZE = 20;

    private final NanaApiService nanaApiService;

    public DisplayApplauseByUserListUseCase(NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    public Single<ListPage<FeedUser>> getApplauseList(long postId, int offset) {
        return nanaApiService.getPostsPostApplause(postId, PAGE_SIZE, offset).map(responses -> {
            List<FeedUser> users = new ArrayList<>(responses.size());
            for (com.lorrevik.android.model.network.response.ApplauseByUserResponse response : responses) {
                users.add(FeedUserMapper.fromApplauseResponse(response));
            }
            // The page is built from the mapped users alone; nothing here checks whether the page
            // was full.
            return new ListPage<>(users);
        });
    }
}
