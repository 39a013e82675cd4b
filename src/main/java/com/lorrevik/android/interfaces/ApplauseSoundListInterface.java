/*
 * Presenter and view contract for the applause sound list. onCreate takes the target user id, a
 * my-page flag and a navigation flag. The view first shows an ApplauseSoundListViewModel, then
 * appends Feed pages with a hasNext flag, and has separate empty views for the own page and
 * others.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.ApplauseSoundListViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface ApplauseSoundListInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view, int targetUserId, boolean isMyPage, boolean hasNavigation);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onRefresh();

        void onLoadMore(int page);
    }

    interface View {

        void showProgressBar();

        void hideProgressBar();

        void showEmptyView();

        void showMyEmptyView();

        void initialize(ApplauseSoundListViewModel feed);

        void addItemList(List<Feed> feeds, boolean hasNext);

        void showNetworkErrorView();

        void showNavigationIconMenu();
    }
}
