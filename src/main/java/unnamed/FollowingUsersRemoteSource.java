package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.network.response.UserProfileResponse;

import java.util.List;

public class FollowingUsersRemoteSource implements FollowingRepository {

    public NanaApiService apiService;

    public FollowingUsersRemoteSource(NanaApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public hv6<FollowUserPage> getFollowingUsers(int userId, int page) {
        // The page size is fixed at 20, and the 20 in the has-more check below must match it.
        return apiService.getUsersUserFollowing(userId, 20, page)
                .l(new du2<List<UserProfileResponse>, fw6<FollowUserPage>>() {
                    @Override
                    public fw6<FollowUserPage> apply(List<UserProfileResponse> userProfileResponses) throws Exception {
                        // Each response is mapped through FeedUserMapper, keeping the server's
                        // order.
                        vq4<FeedUser> feedUserStream = vq4.r(userProfileResponses)
                                .u(new du2<UserProfileResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(UserProfileResponse userProfileResponse) throws Exception {
                                        return FeedUserMapper.fromUserProfileResponse(userProfileResponse);
                                    }
                                });
                        List<FeedUser> users = feedUserStream.K().c();
                        // A full batch of 20 means more users may follow.
                        return hv6.o(new FollowUserPage(users, users.size() >= 20));
                    }
                });
    }
}
