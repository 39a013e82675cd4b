/*
 * Contract for a sound's caption-detail screen. The presenter is created with every caption field,
 * follows the lifecycle, handles taps on the genre label and the profile picture, and receives
 * schema interactions. The view draws those fields, shows progress and error states, and can open
 * the player or a sound search.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Genres;

import java.util.HashMap;
import java.util.List;

public interface PlayerCaptionDetailInterface {

    interface Presenter extends SchemaInteractionListener {
        /**
         * The same fields are passed on to View.initViews, and genres may be null in both.
         */
        void onCreate(View view, String title, String username, int userId, String userIconUrl,
                      String artworkImageUrl, String description, String tags, String createdAt,
                      int playCount, String duration, @Nullable Genres genres);

        void onActivityCreated();

        void onClickGenreLabel();

        void onClickProfilePic();

        void onPause();

        void onResume();
    }

    interface View {
        void showProgressBar();

        void hideProgressBar();

        void showSoundDeletedErrorDialog();

        void showInternetErrorSnackbar();

        void showGeneralErrorSnackbar();

        void initViews(String title, String username, int userId, String userIconUrl,
                       String artworkImageUrl, String description, String tags, String createdAt,
                       int playCount, String duration, @Nullable Genres genres);

        void navigateToFragmentController(int type);

        void openPlayerScreen(List<Feed> feedList, int position);

        /**
         * Opens a search-based sound list for a text, with extra query parameters given as
         * key-value pairs.
         */
        void navigateToSoundListForSearch(String text, HashMap<String, String> additionalParamsMap);
    }
}
