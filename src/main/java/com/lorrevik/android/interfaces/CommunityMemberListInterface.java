/*
 * Contract for a paged member list of FeedUser items. initialize sets the first page and
 * addAllToMemberList appends later ones, both with a hasNext flag. The view can update one user's
 * follow state by id and show a follow-limit message. The presenter must also implement the
 * callbacks it inherits from FeedUserListAdapter.UserItemClickListener and
 * NetworkErrorView.OnViewInteractionListener.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface CommunityMemberListInterface {

    interface View {

        void initActionBar();

        void initViews();

        void initialize(List<FeedUser> memberList, boolean hasNext);

        void addAllToMemberList(List<FeedUser> memberList, boolean hasNext);

        void navigateToFragmentController(int userId);

        void updateFollowStatus(int userId, boolean isFollowing);

        void showFollowLimitReachedError(String message);

        void showInternetErrorSnackbar();

        void showNetworkErrorView();

        void showProcessView();

        void hideProcessView();

    }

    interface Presenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.OnViewInteractionListener{

        void onCreate();

        void onResume();

        void onPause();

        void onDestroy();

        void onLoadMore(int page);

        void onDestroyView();
    }
}
