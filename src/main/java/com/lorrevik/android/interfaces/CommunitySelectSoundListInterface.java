/*
 * Contract for picking one sound from a paged Feed list. The presenter is created with its view
 * and a SoundListType. The view appends pages with a hasNext flag and has two separate empty-state
 * methods.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunitySoundViewModel;
import com.lorrevik.android.model.Feed;

import java.util.List;

public interface CommunitySelectSoundListInterface {
    interface View {

        void initialize(CommunitySoundViewModel viewModel);

        void showProgressBar();

        void hideProgressBar();

        void showEmptyViewForSoundList();

        void showEmptyViewForApplausedSoundList();

        void showNetworkErrorView();

        void addItemList(List<Feed> feedList, boolean hasNext);

        /**
         * Returns the chosen sound as a feed id, title and artist, the same triple that
         * CommunityDetailInterface.Presenter.onActivityResultSelectedPost accepts.
         */
        void finishAfterFeedSelected(long feedId, String title, String artist);
    }

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {
        void onCreate(View view, Community.SoundListType soundListType);

        void onPause();

        void onResume();

        void onFeedClick(long feedId, String title, String artist);

        void onRefresh();

        void onLoadMore(int page);

        void onDestroyView();
    }
}
