/*
 * Contract for a paged user list whose kind is a UserRelationType. The presenter is created with
 * its view, the target user id, whether that user is the current one, and the relation type. The
 * view sets up its action bar and views for that type and has four empty states, for follow or
 * follower lists of either oneself or another user. It appends FeedUser pages with hasNext and
 * updates one user's follow state by id.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedUserListAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.UserRelationType;
import com.lorrevik.android.fragments.viewmodel.FollowAndFollowerListViewModel;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

public interface FollowAndFollowerListInterface {

    interface View {

        void initialize(FollowAndFollowerListViewModel viewModel);

        void addItemList(List<FeedUser> userList, boolean hasNext);

        void showFollowEmptyView();

        void showFollowerEmptyView();

        void showMyFollowEmptyView();

        void showMyFollowerEmptyView();

        void showInternetErrorSnackbar();

        void updateFollowStatus(int userId, boolean isFollowing);

        void showFollowLimitReachedError(String message);

        void showProgressBar();

        void hideProgressBar();

        void showNetworkErrorView();

        void navigateToFragmentController(int userId);

        void initActionBar(UserRelationType relationType);

        void initViews(UserRelationType relationType);

    }

    interface Presenter extends FeedUserListAdapter.UserItemClickListener, NetworkErrorView.OnViewInteractionListener{

        void onResume();

        void onCreate(View view, int userId, boolean isMe, UserRelationType followType);

        void onActivityCreated();

        void onPause();

        void onLoadMore(int loadToPage);

        void onDestroyView();

        void onRefresh();
    }
}
