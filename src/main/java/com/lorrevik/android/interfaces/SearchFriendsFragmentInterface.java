/*
 * Pairs a friend-search list fragment, whose source is set by
 * SearchFriendsActivity.SearchFriendsType, with its presenter. The Presenter receives the View
 * only in onActivityCreated. It then handles page-numbered loading, Twitter and Facebook login
 * results, connectivity and lifecycle, and as a FeedUserListAdapter.UserItemClickListener it also
 * receives row clicks. The View sets a total per source, fills or appends user lists with a
 * hasMore flag, shows empty, progress and network-error states, and updates one row's follow state
 * by its position.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.activities.SearchFriendsActivity;
import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface SearchFriendsFragmentInterface {

    interface View {
        void setPopularData(int totalPopularData);

        void setFacebookData(int totalFacebookData);

        void setTwitterData(int totalTwitterData);

        /**
         * initialize takes a starting list and addAllToFeedList further items; both carry hasMore.
         */
        void initialize(List<FeedUser> items, boolean hasMore);

        void initViews(SearchFriendsActivity.SearchFriendsType friendsType);

        void setNoDataViews();

        void showFeedLayout();

        /**
         * The flag chooses whether the find-friend view appears in the empty state.
         */
        void displayNoDataView(boolean isShowFindFriendView);

        void navigateToFacebookLogin();

        void navigateToFragmentControllerActivity(int userId);

        void addAllToFeedList(List<FeedUser> items, boolean hasMore);

        void hideProgressbar();

        void onRefreshComplete();

        void showErrorSnackbar(String msg);

        void showInternetErrorSnackbar();

        void showFollowLimitReachedError(String msg);

        void updateFollowStatus(int position, boolean isFollowing);

        void showNetworkErrorView();

        void hideNetworkErrorView();

        void showProgressbar();
    }

    interface Presenter extends FeedUserListAdapter.UserItemClickListener {

        void onResume();

        void clearTwitterFriendListToken();

        /**
         * Both onLoadMore and getSearchFriendUserList take a page number.
         */
        void onLoadMore(int page);

        void onDestroy();

        void onDestroyView();

        /**
         * Receives an int state for the Facebook tab.
         */
        void onDisplayFacebookTab(int state);

        void onActivityCreated(View view, SearchFriendsActivity.SearchFriendsType searchType);

        void onActivityResultSuccessedTwitterLogin();

        void onActivityResultCanceledTwitterLogin();

        void onActivityResultSuccessedFacebookLogin();

        void onActivityResultCanceledFacebookLogin();

        /**
         * isFirst marks whether this is the first load.
         */
        void onInternetAvailableLoadData(boolean isFirst);

        void onPause();

        void getSearchFriendUserList(int page);
    }
}
