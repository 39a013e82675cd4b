/*
 * Contract for a sound list screen. The presenter is set up with a channel submenu type, an
 * optional submenu id and optional string parameters. It pages, refreshes and retries, while the
 * view shows progress, empty or network-error states and appends loaded lists.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.fragments.viewmodel.SoundListViewModel;

import java.util.HashMap;

public interface SoundListInterface {

    interface Presenter extends NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view, ChannelSubmenu.Type type, @Nullable String submenuId, @Nullable HashMap<String, String> params);

        /**
         * The three load-more entry points use different paging keys: a long cursor for the feed,
         * a count for search, and a page number for the plain list.
         */
        void onLoadMoreForSoundFeed(long nextCursor);

        void onLoadMoreForSearch(int loadCount);

        void onLoadMoreForSoundList(int page);

        void onRefresh();

        void onPause();

        void onResume();

        void onDestroyView();
    }

    interface View {
        void initialize(SoundListViewModel viewModel);

        void addFeedList(SoundListViewModel list);

        void showProgressBar();

        void hideProgressBar();

        void showEmptyView();

        void showNetworkErrorView();
    }

}
