/*
 * Contract for a paged community list. The view appends pages through addItemList with a hasNext
 * flag, marks or removes single communities by int id, and navigates to the detail or creation
 * screens. The presenter handles lifecycle, refresh, paging by page number and two activity
 * results.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.model.CommunityList;

import java.util.List;

public interface CommunityListInterface {

    interface View {
        void initialize(CommunityListViewModel viewModel);

        void showInternetProgressDialog();

        void hideInternetProgressDialog();

        void showNetworkErrorView();

        void addItemList(List<CommunityList> communityList, boolean hasNext);

        void showEmptyView();

        void markCommunityAsRead(int communityId);

        void navigateToCommunityDetail(CommunityList community);

        void navigateToCommunityCreate();

        void removeCommunity(int communityId);

    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener, CommunityTapListener {

        void onResume();

        void onPause();

        void onDestroyView();

        void onClickCreateCommunity();

        void onRefresh();

        void onLoadMore(int page);

        void onPageSelected();

        void onActivityResultCreateCommunity();

        void onActivityResultCommunityDetail(int communityId);

        /**
         * Re-declares CommunityTapListener's method with the identical signature, so a single
         * implementation satisfies both parent interfaces.
         */
        @Override
        void onCommunityClick(int postId, CommunityList community);
    }
}
