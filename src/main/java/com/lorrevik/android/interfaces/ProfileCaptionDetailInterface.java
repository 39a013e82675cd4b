/*
 * Pairs a screen showing one post's caption and author with its presenter. The Presenter receives
 * every display value in onCreate plus postId, and View.initViews takes the same values without
 * postId. Follow, unfollow and share clicks go to the Presenter, and state is carried across
 * recreation through Bundles. Because the Presenter extends SchemaInteractionListener, it can also
 * be asked to play a sound by blob id or by post id.
 */
package com.lorrevik.android.interfaces;

import android.os.Bundle;

import com.lorrevik.android.model.Feed;

import java.util.List;

public interface ProfileCaptionDetailInterface {
    interface View {
        void initViews(boolean isFollowing, String userName, String userImgUrl, int soundCount,
                       String captionText, String title, String artistName, String thumbUrl,
                       String blobId, boolean isPublic);

        void showFollowButton();

        void showUnfollowButton();

        void showProgressBar();

        void hideProgressBar();

        void navigateToShare(String shareUrl);

        void navigateToFacebook(String blobId);

        void navigateToTwitter(String blobId);

        void finish();

        void showInternetErrorSnackbar();

        void showGeneralErrorSnackbar();

        /**
         * Takes an isValidResult flag and an updatedCount value together.
         */
        void finishWithResult(boolean isValidResult, int updatedCount);

        /**
         * Receives the whole feed list and the index to start from.
         */
        void openPlayerScreen(List<Feed> feedList, int position);

        void showFollowLimitReachedError(String message);

        void showSoundDeletedErrorDialog();
    }

    interface Presenter extends SchemaInteractionListener {
        void onCreate(View view, boolean isFollowing, String userName, String userImgUrl, int soundCount,
                      String captionText, String title, String artistName, String thumbUrl,
                      String blobId, boolean isPublic, int postId);

        /**
         * Per Android, savedInstanceState is null on a first creation and non-null after
         * recreation.
         */
        void onActivityCreated(Bundle savedInstanceState);

        void onResume();

        void onClickFollowButton();

        void onClickUnfollowButton();

        void onClickShareImg();

        void onClickFacebookImg();

        void onClickTwitterImg();

        void onBackPressed();

        void onPause();

        /**
         * onSaveInstanceState writes into outState, and onRestoreInstanceState receives the saved
         * Bundle back.
         */
        void onRestoreInstanceState(Bundle savedInstanceState);

        void onSaveInstanceState(Bundle outState);
    }
}
