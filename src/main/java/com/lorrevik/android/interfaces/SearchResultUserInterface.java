/*
 * Pairs user search results with a presenter. The Presenter starts with the keywords in
 * onActivityCreated and handles refresh, paging, a tap on the searched text and lifecycle. As a
 * UserItemClickListener and a NetworkErrorView listener it also receives row clicks and retries.
 * The View initializes from a SearchUserViewModel, appends users with an isLastPage flag, updates
 * one row's follow state by position, and shows progress, errors or a not-found layout.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface SearchResultUserInterface {

    interface View {

        void initialize(SearchUserViewModel viewModel);

        void addItemList(List<FeedUser> userItems, boolean isLastPage);

        void showProgressBar();

        void hideProgressBar();

        void navigateToFragmentController(int userId);

        void updateFollowStatus(int position, boolean isFollowing);

        void finish();

        void showInternetErrorSnackbar();

        void showFollowLimitReachedError(String errorMessage);

        void showNetworkErrorView();

        void showNotFoundLayout();
    }

    interface Presenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.OnViewInteractionListener {

        void onActivityCreated(String keywords);

        void onPause();

        void onDestroyView();

        void onRefresh();

        void onClickSearchedText();

        @Override
        void onRetry();

        /**
         * Paging receives the current user list rather than a page number.
         */
        void onScrollLoadMore(List<FeedUser> feedUsers);

        void onResume();
    }
}
