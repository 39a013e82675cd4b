/*
 * Contract for a paged list of FeedUsers for a target user id. The presenter also takes user item
 * clicks and network error retries, and receives onRefresh and onLoadMore. The view renders pages
 * through initialize and addItemList with a hasMore flag, plus follow status updates by position
 * and empty and error states.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface ApplauseByUserListInterface {

    interface View {

        void initActionBar();

        void initViews();

        void showProgressBar();

        void hideProgressBar();

        void showEmptyView();

        void initialize(List<FeedUser> userList, boolean hasMore);

        void addItemList(List<FeedUser> userList, boolean hasMore);

        void showNetworkErrorView();

        void showInternetErrorSnackbar();

        void navigateToFragmentController(int userId);

        void updateFollowStatus(int position, boolean followStatus);

        void showFollowLimitReachedError(String message);
    }

    interface Presenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view, long mTargetUserId);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onRefresh();

        void onLoadMore(int page);
    }
}
