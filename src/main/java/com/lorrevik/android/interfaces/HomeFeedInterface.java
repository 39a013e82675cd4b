/*
 * Contract between the home feed screen and its presenter: the presenter receives refresh, paging,
 * retry and lifecycle calls, and the view shows progress, empty or error states, appends submenu
 * lists and opens the player or sound lists.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.fragments.viewmodel.HomeFeedViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

/**
 * Used as a holder; its nested interfaces are implicitly static.
 */
public class HomeFeedInterface {

    public interface Presenter {
        void onRefresh();

        void onLoadMore(int page);

        void onResume();

        void onPause();

        void onDestroyView();

        void onRetry();
    }

    public interface View {
        void initialize(HomeFeedViewModel homeFeedViewModel);

        void navigateToSoundListForSoundFeed(HomeFeedViewModel.Submenu selectedSubmenu);

        void navigateToSoundList(HomeFeedViewModel.Submenu selectedSubmenu);

        void navigateToSoundListForSearch(HomeFeedViewModel.Submenu selectedSubmenu);

        void showProgressBar();

        void hideProgressBar();

        void showNetworkErrorView();

        void showEmptyView();

        void addSubmenuList(List<HomeFeedViewModel.Submenu> submenuList,
                            boolean isRefresh);

        void openPlayer(List<Feed> feeds, int position);
    }
}
