/*
 * Fetches one page of a community's members from the API service, converts each response user into
 * a FeedUser in the server's order, and wraps the list with a flag telling whether another page
 * may follow.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.network.response.CommunityResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Loads a community's members, 20 at a time.
 */
public class MemberListUseCase {

    /**
     * Sent as the page size and used as the threshold for hasMore: a page of exactly 20 still
     * reports more, so one further load is needed to learn the list has ended.
     */
    private static final int MAX_COUNT = 20;

    private final NanaApiService nanaApiService;

    public MemberListUseCase(@NonNull NanaApiService nanaApiService) {
        this.nanaApiService = nanaApiService;
    }

    /**
     * @param offset how many members are already shown
     */
    public Single<MemberPage> getMembers(int communityId, int offset) {
        return nanaApiService.getCommunityMembers(communityId, offset, MAX_COUNT)
                .map(users -> {
                    // Sized to the response, so the list never has to grow while being filled.
                    List<FeedUser> members = new ArrayList<>(users.size());
                    for (CommunityResponse.User user : users) {
                        members.add(toFeedUser(user));
                    }
                    // A full page means more may follow.
                    return new MemberPage(members, users.size() >= MAX_COUNT);
                });
    }

    private static FeedUser toFeedUser(@NonNull CommunityResponse.User user) {
        // The second-to-last argument is always null here; every other field is copied straight
        // from the response user.
        return new FeedUser(user.getUserId(), user.getScreenName(), user.getPicURL(), user.getPicURLMedium(),
                user.getPicURLLarge(), user.isOfficial(), user.isAdmitted(), user.getProfileURL(),
                user.getProfile(), user.isFollowing(), null, user.getSupporters());
    }
}
