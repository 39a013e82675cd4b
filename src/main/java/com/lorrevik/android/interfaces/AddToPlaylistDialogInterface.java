/*
 * Presenter and view contract for an add-to-playlist dialog. The presenter gets the view and a
 * sound id in onCreate, also takes playlist clicks from PlayListFeedAdapter, and pages with
 * onLoadMore. The view shows PlaylistViewModel data, progress and result dialogs. View in onCreate
 * is the nested interface, not Android's View.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.adapters.PlayListFeedAdapter;
import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;

public interface AddToPlaylistDialogInterface {

    interface Presenter extends PlayListFeedAdapter.OnPlaylistClickListener {

        void onCreate(View view, long soundId);

        void onCreateDialog();

        void onPause();

        void onResume();

        void onLoadMore(int currentPage);
    }

    interface View {

        void showProgressBar();

        void hideProgressBar();

        void initialize(PlaylistViewModel feed);

        void addItemList(PlaylistViewModel feed);

        void showInternetProgress();

        void hideInternetProgress();

        void showNoInternetError();

        void showAlreadyAddedToPlaylistErrorDialog();

        void showPlaylistMaxSoundCountErrorDialog();

        void showRegisteredToPlaylistSuccessDialog();

        void showGeneralError();
    }
}
