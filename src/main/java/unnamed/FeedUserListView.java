/*
 * View contract for a paged list of feed users: it fills or restores the list, appends further
 * pages flagged by hasNext, switches progress, empty and error states, updates one row's follow
 * state, and opens a profile.
 */
package unnamed;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface FeedUserListView {

    void initViews();

    void initialize(List<FeedUser> feedUsers, boolean hasNext);

    void initializeForRestore(FeedUserListState state);

    void addSearchFriendFeedList(List<FeedUser> feedUsers, boolean hasNext);

    void cancelSwipeRefreshLayout();

    void showProgressbar();

    void hideProgressbar();

    void showEmptyView();

    void showEmptyWithButtonView();

    void showNetworkErrorView();

    void showErrorSnackbar(String errorMessage);

    void showGeneralErrorSnackbar();

    void showInternetErrorSnackbar();

    void showNotFoundUserErrorSnackbar();

    void updateFollowStatus(int index, boolean flag);

    void navigateToProfile(int userId);
}
