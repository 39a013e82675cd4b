/*
 * Holds the selected genre id and name for an advanced post settings screen, shows it when the
 * screen is created or a genre is chosen, opens the genre list with the current choice, and hands
 * the selection back as the result on back press.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.Song;
import com.lorrevik.android.interfaces.PostDetailSettingsActivityInterface;
import com.lorrevik.android.util.FlurryAnalytics;

public class PostDetailsSettingsActivityPresenter implements PostDetailSettingsActivityInterface.Presenter {

    @NonNull
    private PostDetailSettingsActivityInterface.View mView;

    /**
     * Defaults hold until onCreate overwrites them.
     */
    private int mGenreId = 1;
    private String mGenreName = "";

    public PostDetailsSettingsActivityPresenter(@NonNull PostDetailSettingsActivityInterface.View view) {
        mView = view;
    }

    @Override
    public void onCreate(int genreId, String genreName, boolean isTutorial) {
        mGenreId = genreId;
        mGenreName = genreName;

        setGenreName();

        // Analytics screen names differ between the tutorial and the normal recording flow.
        if (isTutorial) {
            FlurryAnalytics.Flurry.screen("Tutorial/Record/Info/Advanced");
        } else {
            FlurryAnalytics.Flurry.screen("Record/Info/Advanced");
        }
    }

    @Override
    public void onGenreClick() {
        // With no genre set, the list opens without a preselected id.
        if (Song.Genre.isUnset(mGenreId)) {
            mView.navigateToGenreList();
        } else {
            mView.navigateToGenreList(mGenreId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press always returns the current genre as a success result.
        mView.setSuccessResult(mGenreId, mGenreName);
    }

    @Override
    public void onActivityResultSuccess(int genreId, @Nullable String genreName) {
        mGenreId = genreId;
        // genreName may be null; setGenreName passes it to the view only when the id is not unset.
        mGenreName = genreName;

        setGenreName();
    }

    private void setGenreName() {
        if (Song.Genre.isUnset(mGenreId)) {
            mView.setNotSelectedGenreName();
        } else {
            mView.setGenreNameView(mGenreName);
        }
    }
}
