/*
 * The calls a user-tab presenter makes on its view: one-time list setup, filling the list from a
 * SearchUserViewModel or a saved SearchUserViewModelRestore, appending later pages, updating one
 * row's follow state, opening a profile, and the progress, not-found, error and snackbar states.
 */
package unnamed;

import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;

/** The user tab of the search result. */
public interface SearchResultUserView {

    void setUpFeedRecyclerView();

    void setUpSwipeRefreshLayout();

    void setEmptyView();

    void setFeedRecyclerViewListener();

    void initialize(SearchUserViewModel viewModel);

    void initializeForRestore(SearchUserViewModelRestore viewModelRestore);

    void addItemList(SearchUserViewModel viewModel);

    void updateFollowStatus(int position, boolean isFollowed);

    void navigateToProfile(int userId);

    void stopScroll();

    void removeScrollToTopHandler();

    void showProgressBar();

    void hideProgressBar();

    void showNotFoundLayout();

    void showNetworkErrorView();

    void showErrorSnackBar(String message);

    void showInternetErrorSnackBar();

    void showGeneralErrorSnackBar();

    boolean isResumed();
}
