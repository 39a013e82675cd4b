/*
 * Contract for a paged feed list tied to a single long feed id, which Presenter.onCreate receives
 * together with the view. The view appends Feed pages with a hasNext flag, opens the player at a
 * list position and handles an action view string. The presenter also inherits
 * FeedAdapterInteractionListener and NetworkErrorView.OnViewInteractionListener and must implement
 * their callbacks.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.FeedAdapterInteractionListener;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.DescendantListViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface DescendantInterface {

    interface View {

        void initialize(DescendantListViewModel viewModel);

        void showNetworkErrorView();

        void showNetworkErrorForSnackBar();

        void showProgressBar();

        void hideProgressBar();

        void showEmptyView();

        void initActionBar();

        void addItemList(List<Feed> feedList, boolean hasNext);

        void initViews();

        void navigateToPlayer(List<Feed> feedList, int position);

        void navigateToActionView(String actionView);

    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener, FeedAdapterInteractionListener {

        void onCreate(View view, long feedId);

        void onActivityCreated();

        void onResume();

        void onPause();

        void onLoadMore(int page);

        void onDestroyView();
    }
}
