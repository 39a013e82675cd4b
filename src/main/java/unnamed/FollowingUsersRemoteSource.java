/*
 * Loads one page of the users that a given user follows from NanaApiService, 20 users per request.
 * Each UserProfileResponse is turned into a FeedUser by FeedUserMapper. The page arrives as a
 * MemberPage, which holds the mapped users and a flag that says whether another page may exist.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.Single;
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
    public Single<MemberPage> getFollowings(int userId, int page) {
        // The page size 20 goes to the API here and is used again below as the full-page
        // threshold, so the two values must change together.
        return apiService.getUsersUserFollowing(userId, 20, page)
                .flatMap(new ThrowingFunction<List<UserProfileResponse>, SingleSource<MemberPage>>() {
                    @Override
                    public SingleSource<MemberPage> apply(List<UserProfileResponse> userProfileResponses) throws Exception {
                        Observable<FeedUser> feedUserStream = Observable.fromIterable(userProfileResponses)
                                .map(new ThrowingFunction<UserProfileResponse, FeedUser>() {
                                    @Override
                                    public FeedUser apply(UserProfileResponse userProfileResponse) throws Exception {
                                        return FeedUserMapper.fromUserProfileResponse(userProfileResponse);
                                    }
                                });
                        // blockingGet does not wait on any other source, because fromIterable over
                        // an in-memory list emits synchronously. An empty response gives an empty
                        // page with the more-pages flag set to false.
                        List<FeedUser> users = feedUserStream.toList().blockingGet();
                        // A full batch of 20 means more users may follow.
                        return Single.just(new MemberPage(users, users.size() >= 20));
                    }
                });
    }
}
