/*
 * Contract for a friend feed that pages by a long offset instead of a page number. The presenter's
 * onScrollLoadMore takes nextPageOffset, and the view appends through addFeedList, which receives
 * a whole FriendFeedViewModel rather than a list and a hasNext flag.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.FriendFeedViewModel;

public interface FriendFeedFragmentInterface {

    interface View {

        void showEmptyView();

        void showNetworkErrorView();

        void initialize(FriendFeedViewModel viewModel);

        void navigateToSearchFriends();

        void addFeedList(FriendFeedViewModel viewModel);

        void showProgressBar();

        void hideProgressBar();
    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view);

        void onPause();

        void onResume();

        void onClickButtonSearchFriend();

        void onScrollLoadMore(long nextPageOffset);

        void onDestroyView();

        void onRefresh();
    }
}
