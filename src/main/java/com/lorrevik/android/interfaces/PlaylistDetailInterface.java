/*
 * Contract for a playlist detail screen. The presenter is created with the playlist id and an
 * ownership flag, follows the lifecycle, and reacts to playback, deletion, drag reordering,
 * editing, sharing and the menu. The view fills in the playlist from a view model and updates or
 * removes sounds. It shows edit and confirmation dialogs, progress and error states, and opens
 * share, caption-detail or profile screens.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.custom.NetworkErrorView;
import com.lorrevik.android.fragments.viewmodel.PlaylistDetailViewModel;

import java.util.List;

public interface PlaylistDetailInterface {
    interface Presenter extends NetworkErrorView.OnViewInteractionListener {

        void onCreate(View view, int playlistId, boolean isMyPlaylist);

        void onActivityCreated();

        void onPause();

        void onResume();

        void onDestroyView();

        /**
         * Takes the ids of the sounds to remove together with the list position of the affected
         * row.
         */
        void onDeleteSound(final List<Long> soundIds, final int position);

        void onPlaySound(final int position);

        /**
         * Receives the full list of sound ids after a drag ends, which gives the new order.
         */
        void onDragStop(final List<Long> soundIdList);

        void onClickPlaylistDescription();

        void onClickButtonDeletePlaylist();

        /**
         * Saving sends the edited title, description and current sound id list in a single call.
         */
        void onClickButtonSavePlaylist(final String title, final String description, final List<Long> soundIds);

        void onClickUserIcon();

        void onClickFab();

        void onClickMenuEditPlaylist();

        void onClickMenuDeletePlaylist();

        void onClickMenuShare();

        void onClickMoreOption();
    }

    interface View {

        void finishForSelectedSound(final int soundId);

        void navigateToShare(final PlaylistDetailViewModel.PlaylistInfo playlistInfo);

        void navigateToPlaylistCaptionDetail(final String feedJson);

        void navigateToProfile(final int userId);

        void updateSoundList();

        void dismissProgressDialog();

        void hideProgressBar();

        void showProgressBar();

        void updatedPlaylist(final String title, final String description);

        void showNetworkErrorView();

        void initialize(PlaylistDetailViewModel viewModel);

        void playSound(final int position);

        void deletedSound(final int position);

        void showEditPlaylistDialog(final String title, final String description);

        void showGeneralErrorForSnackbar();

        void showNotInternetConnectionErrorForSnackbar();

        void updateSoundListAfterDeleted(final long soundId);

        void showConfirmDeletePlaylistDialog(final int playlistId);

        void showPlaylistNotFoundDialog();

        void showDeletedPlaylistDialog();

        /**
         * The popup is told whether the current user owns the playlist.
         */
        void showPlaylistPopupMenu(final boolean isOwner);

        void showProgressDialog();
    }
}
