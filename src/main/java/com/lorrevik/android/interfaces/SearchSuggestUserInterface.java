/*
 * Defines the contract between a user search suggestion screen and its presenter. The presenter
 * gets lifecycle calls, query changes, reloads, scroll paging, user item clicks and network-error
 * retries. It drives the view through progress, error, empty, list and follow-status callbacks.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface SearchSuggestUserInterface {

    interface Presenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view);

        void onSelectedFragment(String fragmentName);

        void onSearchTextChanged(String query);

        void onListReload(String query);

        /**
         * Takes the users loaded so far rather than a page number or cursor.
         */
        void onScrollLoadMore(List<FeedUser> feedUsers);

        @Override
        void onRetry();

        void onResume();

        void onPause();

    }

    interface View {

        void initialize(SearchUserViewModel viewModel);

        void showProgressBar();

        void hideProgressBar();

        void showNetworkErrorView();

        void showInternetErrorSnackbar();

        void showFollowLimitReachedError(String message);

        void showEmptyView();

        void addItemList(List<FeedUser> results, boolean isLoadEnd);

        void navigateToFragmentController(int userId);

        /**
         * Updates one list row by position after a follow or unfollow.
         */
        void updateFollowStatus(int position, boolean isFollowed);

    }

}
