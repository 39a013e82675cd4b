/*
 * Presenter and view contract for the community category list. The presenter handles category
 * clicks, network error retries, page selection and lifecycle. The view shows a
 * CommunityCategoryListViewModel, progress and errors, and navigates to search results by category
 * id and name.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.CommunityCategoryListViewModel;

public interface CommunityCategoryListInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener, CommunityCategoryTapListener {
        void onPause();

        void onResume();

        void onDestroyView();

        void onPageSelected();
    }

    interface View {

        void initialize(CommunityCategoryListViewModel viewModel);

        void navigateToCommunitySearchResult(int categoryId, String categoryName);

        void showNetworkErrorView();

        void showInternetProgressDialog();

        void hideInternetProgressDialog();
    }
}
