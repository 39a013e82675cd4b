/*
 * Screen contract for follow and follower lists: start from a MemberPage or a saved restore state,
 * set up views and the action bar per UserRelationType, show empty or error states, append users
 * with a refresh flag, toggle progress, open a profile and update one row's follow state.
 */
package unnamed;

import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.UserRelationType;

import java.util.List;

public interface FollowListView {

    void initialize (MemberPage start);

    void initializeForRestore (FollowListRestoreState state);

    void initViews(UserRelationType type);

    void initActionBar(UserRelationType type);

    void showMyFollowEmptyView();

    void showMyFollowerEmptyView();

    void showFollowerEmptyView();

    void showFollowEmptyView();

    void showNetworkErrorView();

    void showInternetErrorSnackbar();

    void showGeneralErrorSnackbar();

    void showErrorSnackbar(String message);

    void addItemList(List<FeedUser> followListItems, boolean refresh);

    void showProgressBar();

    void hideProgressBar();

    void navigateToProfile(int userId);

    void updateFollowStatus(int position, boolean isFollowings);
}
