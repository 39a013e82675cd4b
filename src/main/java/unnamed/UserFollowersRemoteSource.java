/*
 * Fetches one page of a user's followers, asking for 20 per page. Each UserProfileResponse is
 * mapped to a FeedUser through FeedUserMapper, and the results are emitted in a MemberPage. An
 * error from the request skips the mapping and goes on to the subscriber.
 */
package unnamed;

import io.reactivex.SingleSource;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.network.response.UserProfileResponse;

import java.util.List;
import io.reactivex.Single;

public class UserFollowersRemoteSource implements FollowerRepository {

    public NanaApiService apiService;

    public UserFollowersRemoteSource(NanaApiService nanaApiService) {
        this.apiService = nanaApiService;
    }

    @Override
    public Single<MemberPage> getFollowers(final int userId, final int page) {
        return apiService.getUsersUserFollowers(userId, 20, page)
                .flatMap(new ThrowingFunction<List<UserProfileResponse>, SingleSource<MemberPage>>() {
                    @Override
                    public SingleSource<MemberPage> apply(List<UserProfileResponse> userProfileResponses) throws Exception {
                        // blockingGet waits for the whole mapped list before the page size is
                        // checked.
                        List<FeedUser> feedUsers = FeedStreams.fromIterable(userProfileResponses)
                                .map(new ThrowingFunction<UserProfileResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(UserProfileResponse userProfileResponse) throws Exception {
                                        return FeedUserMapper.fromUserProfileResponse(userProfileResponse);
                                    }
                                })
                                .toList()
                                .blockingGet();

                        // A short page is taken as the last one, so the flag passed on is true
                        // only for a full page: 20 users give true, 7 give false. This 20 must
                        // match the page size requested above.
                        boolean hasLoadedAll = feedUsers.size() < 20;

                        return Single.just(new MemberPage(feedUsers, !hasLoadedAll));
                    }
                });
    }

}
