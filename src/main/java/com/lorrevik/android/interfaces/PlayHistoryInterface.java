/*
 * Contract for a paged play-history list with refresh, page loading and network-error retry.
 * Clearing the history involves a menu entry, a confirmation dialog and a clear button, and the
 * view offers a progress dialog plus a success and an error outcome for it.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.PlayHistoryViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface PlayHistoryInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onRefresh();

        void onLoadMore(final int page);

        void onClickMenuClear();

        void onClickClearButton();
    }

    interface View {

        void initialize(final PlayHistoryViewModel viewModel);

        void showNetworkErrorView();

        void hideProgressDialog();

        void hideProgressBar();

        void showProgressBar();

        void addItemList(final List<Feed> feedList, final boolean hasMore);

        void showEmptyView();

        void showConfirmClearPlayHistoryDialog();

        void clearPlayHistory();

        void showProgressDialog();

        void showClearPlayHistoryError();
    }
}
