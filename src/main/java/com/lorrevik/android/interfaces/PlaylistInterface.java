/*
 * Contract for a paged list of playlists. The presenter also handles adapter clicks and
 * network-error retries, and it creates playlists from a dialog. The view fills and extends the
 * list from a view model, adds a newly created playlist, and shows empty, progress and error
 * states. It opens playlist details, and in sound-picking mode it finishes with the chosen sound.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;
import com.lorrevik.android.model.Playlist;

public interface PlaylistInterface {
    interface Presenter extends PlayListFeedAdapter.OnPlaylistClickListener, NetworkErrorView.OnViewInteractionListener {
        /**
         * Along with the user id, the flags say whether the list is the current user's and whether
         * the screen is opened to pick a sound.
         */
        void onCreate(View view, int userId, boolean isMyPlaylist, boolean isSelectSoundMode);

        /**
         * Receives a playlist's id, URL and title after the playlist detail screen returns.
         */
        void onActivityResultPlaylistDetail(long playlistId, String playlistUrl, String playlistTitle);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        void onLoadMore(final int page);

        void onRefresh();

        void onClickFab();

        void onClickButtonCreatePlaylist(final String title, final String description);
    }

    interface View {
        void initialize(final PlaylistViewModel viewModel);

        void showNetworkErrorView();

        void hideProgressBar();

        void showProgressBar();

        void showProgressDialog();

        void hideProgressDialog();

        void showEmptyView();

        void showMyEmptyView();

        void showCreatePlaylistDialog();

        void showCreatePlaylistError();

        void addItemList(final PlaylistViewModel viewModel);

        void addCreatedPlaylist(final Playlist playlist);

        /**
         * Ends the picking mode, handing back the chosen sound's id, title and URL.
         */
        void finishAfterFeedSelected(final long soundId, final String soundTitle, final String soundUrl);

        void navigateToPlaylistDetail(final int playlistId);

        void navigateToPlaylistDetailFromCommunity(final int playlistId);
    }
}
