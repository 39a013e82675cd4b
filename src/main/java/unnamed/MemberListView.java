/*
 * View contract for a member list of FeedUser objects. Callers fill or extend the list, toggle
 * progress and error states, update follow status by position and open a profile.
 */
package unnamed;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface MemberListView {
    void initialize(List<FeedUser> feedUserList, boolean canLoadMoreFeedUsers);

    void addAllToMemberList(List<FeedUser> feedUserList, boolean canLoadMoreFeedUsers);

    void showInternetErrorSnackbar();

    void showGeneralErrorSnackbar();

    void updateFollowStatus(int position, boolean status);

    void showNetworkErrorView();

    void showProcessView();

    void hideProcessView();

    void navigateToProfile(int position);

    void initializeForRestore(FeedUserListState state);

    void initViews();

    void initActionBar();

    void showErrorSnackbar(String message);
}
