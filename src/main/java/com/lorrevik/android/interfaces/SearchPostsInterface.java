/*
 * Pairs a list of post search results with its presenter. The Presenter gets the View in onCreate,
 * then filter changes (sort type with optional part and genre), page-numbered load-more, refresh
 * and tab selection. Through NetworkErrorView's listener it also receives error-view events. The
 * View shows progress, a first or further results page from a SearchPostsViewModel, a not-found
 * layout or a network error view.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SearchPostsViewModel;
import com.lorrevik.android.model.Feed;

public interface SearchPostsInterface {
    interface View {

        void showProgressBar();

        void hideProgressBar();

        void showSearchResults(SearchPostsViewModel viewModel);

        void addFeedList(SearchPostsViewModel viewModel);

        void showNotFoundLayout();

        void showNetworkErrorView();
    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view);

        void onActivityCreated();

        /**
         * Null part or genre means that filter is not set; sort type has no nullable marker.
         */
        void onFilterSearchResults(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre);

        void onSelectedFragment();

        void onScrollLoadMore(int page);

        void onRefresh();

        void onDestroyView();
    }
}
