/*
 * Pairs a genre-settings screen with its presenter: the Presenter receives creation, genre-click,
 * activity-result and back events, and the View shows the genre name or its not-selected state,
 * opens the genre list and returns a result code with the genre name.
 */
package com.lorrevik.android.interfaces;

public interface PostDetailSettingsActivityInterface {
    interface View {

        void setNotSelectedGenreName();

        void setGenreNameView(String genreName);

        void setSuccessResult(int resultCode, String genreName);

        void navigateToGenreList();

        void navigateToGenreList(int genreId);
    }

    interface Presenter {

        void onActivityResultSuccess(int genreId, String genreName);

        void onGenreClick();

        void onCreate(int genreId, String genreName, boolean isPublic);

        void onBackPressed();
    }
}
