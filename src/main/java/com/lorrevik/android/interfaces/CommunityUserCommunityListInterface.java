/*
 * Contract for a community list keyed by an int user id. A second onCreate overload and a second
 * navigateToCommunityDetail overload carry a feed id, title and artist, so a selected sound can
 * travel along with the navigation. Here the View, not the Presenter, extends
 * NetworkErrorView.OnViewInteractionListener. Several presenter calls take a Context, including
 * onResume, onRefresh, onLoadMore and onRetry.
 */
package com.lorrevik.android.interfaces;

import android.content.Context;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.CommunityUserCommunityListViewModel;
import com.lorrevik.android.model.CommunityList;

import java.util.List;

public interface CommunityUserCommunityListInterface {

    interface View extends NetworkErrorView.OnViewInteractionListener {
        void initialize(CommunityUserCommunityListViewModel viewModel);

        void showInternetProgressDialog();

        void hideInternetProgressDialog();

        void showNetworkErrorView();

        void addItemList(List<CommunityList> communityList, boolean hasNext);

        void navigateToCommunityDetail(CommunityList community);

        void removeCommunity(int communityId);

        void markCommunityAsRead(int communityId);

        void navigateToCommunityDetail(CommunityList community, long feedId, String title, String artist);

        void navigateToCommunityHome();

        void showEmptyView();
    }

    interface Presenter extends CommunityTapListener {
        void onCreate(int userId);

        void onCreate(int userId, long feedId, String title, String artist);

        void onResume(Context context);

        void onPause();

        void onDestroyView();

        /**
         * Re-declares CommunityTapListener's method unchanged, so one implementation serves both
         * interfaces.
         */
        @Override
        void onCommunityClick(int postId, CommunityList community);

        void onRefresh(Context context);

        void onLoadMore(Context context, int page);

        /**
         * Retry is declared on the presenter itself, separately from whatever
         * NetworkErrorView.OnViewInteractionListener requires of the view.
         */
        void onRetry(Context context);

        void onClickButtonCommunityHome();

        void onActivityResultCreateCommunity(Context context);

        void onActivityResultCommunityDetail(int communityId);
    }
}
