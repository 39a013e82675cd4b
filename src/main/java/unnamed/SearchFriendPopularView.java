/*
 * Screen side of the popular users list, driven by SearchFriendPopularPresenter: initialize
 * replaces the list after a first load or a refresh, and addSearchFriendFeedList appends a further
 * page.
 */
package unnamed;

import com.lorrevik.android.model.FeedUser;

import java.util.List;

/** The popular users list of the find-friends screen. */
public interface SearchFriendPopularView {

    void initViews();

    void initialize(List<FeedUser> users, boolean isMore);

    void initializeForRestore(FeedUserListState restoreState);

    void addSearchFriendFeedList(List<FeedUser> users, boolean isMore);

    void updateFollowStatus(int position, boolean isFollow);

    /**
     * Receives the tapped list position from the presenter.
     */
    void navigateToProfile(int userId);

    /**
     * The presenter passes true only for the initial load.
     */
    void showProgressbar(boolean force);

    void hideProgressbar();

    void cancelSwipeRefreshLayout();

    void showEmptyView();

    void showNetworkErrorView();

    void showErrorSnackbar(String msg);

    void showGeneralErrorSnackbar();

    void showInternetErrorSnackbar();

    void showNotFoundUserErrorSnackbar();
}
