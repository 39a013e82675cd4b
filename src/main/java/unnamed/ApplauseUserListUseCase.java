package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.network.response.ApplauseByUserResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/** The users who applauded a sound, a page of 20 at a time, for the applause user list. */
public class ApplauseUserListUseCase {

    private static final int PAGE_SIZE = 20;

    private final NanaApiService apiService;

    public ApplauseUserListUseCase(NanaApiService apiService) {
        this.apiService = apiService;
    }

    public Single<MemberPage> execute(long postId, int offset) {
        return apiService.getPostsPostApplause(postId, PAGE_SIZE, offset).map(responses -> {
            List<FeedUser> users = new ArrayList<>(responses.size());
            for (ApplauseByUserResponse response : responses) {
                users.add(FeedUserMapper.fromApplauseResponse(response));
            }
            // A full page means more users may follow.
            return new MemberPage(users, users.size() >= PAGE_SIZE);
        });
    }
}
