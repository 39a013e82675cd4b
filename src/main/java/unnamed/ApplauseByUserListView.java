/*
 * Declares the callbacks a user-list screen implements: setup, showing or appending a member page,
 * restoring saved state, follow-status updates, progress display, and error views or snackbars.
 */
package unnamed;

public interface ApplauseByUserListView {

    void navigateToProfile(int userId);

    void initActionBar();

    void initViews();

    void initialize(MemberPage page);

    void initializeForRestore(FeedUserState state);

    void addItemList(MemberPage page);

    void hideProgressBar();

    void showProgressBar();

    void updateFollowStatus(int userId, boolean isFollowed);

    void showEmptyView();

    void showInternetErrorSnackBar();

    void showGeneralErrorSnackBar();

    void showErrorSnackBar(String message);

    void showNetworkErrorView();
}
