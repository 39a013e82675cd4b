/*
 * Contract for a playlist's caption-detail screen: the presenter handles the close button, the
 * lifecycle and schema interactions, and the view shows errors and progress or opens the player.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.Feed;

import java.util.List;

public interface PlaylistCaptionDetailFragmentInterface {

    interface Presenter extends SchemaInteractionListener {
        void onClickImgClose();

        void onResume();

        void onPause();
    }

    interface View {
        void showGeneralErrorSnackBar();

        void showNoInternetSnackBar();

        void hideNetworkProcessDialog();

        void finishActivity();

        void showSoundDeletedErrorDialog();

        void showNetworkProcessDialog();

        void openPlayerScreen(List<Feed> list, int position);
    }
}
