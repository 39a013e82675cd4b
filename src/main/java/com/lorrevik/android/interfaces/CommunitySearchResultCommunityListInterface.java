/*
 * Contract for a community search result list. The presenter is created with a search result type,
 * the search string and a category id. Pages reach the view through addCommunityList with a
 * hasNext flag, and single entries can be marked read or removed by int id.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.NonNull;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.model.CommunityList;

import java.util.List;

public interface CommunitySearchResultCommunityListInterface {
    interface View {

        void initialize(CommunityListViewModel viewModel);

        void showProgressBar();

        void hideProgressBar();

        void addCommunityList(List<CommunityList> communityList, boolean hasNext);

        void showEmptyView();

        void markAsRead(int communityId);

        void showNetworkErrorView();

        void navigateToCommunityDetail(@NonNull CommunityList community);

        void removeCommunity(int communityId);

    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        void onCreate(Community.SearchResultType searchResultType, String searchResult, int categoryId);

        void onPause();

        void onResume();

        /**
         * Declared directly instead of inherited from CommunityTapListener. Even though the
         * signature matches, this presenter is not a CommunityTapListener.
         */
        void onCommunityClick(int communityId, CommunityList community);

        void onRefresh();

        void onLoadMore(int page);

        void onPageSelected();

        void onActivityResultCommunityDetail(int communityId);

        void onDestroyView();
    }
}
