package com.lorrevik.android.interfaces;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.lorrevik.android.helper.PreventTap;
import com.lorrevik.android.model.Feed;

/**
 * Interface for PlayerActivity and Fragment implementations to communicate with each other.
 */
public interface PlayerDelegate {

    /**
     * Show general error because sound was failed to load in ExoPlayerFragment.
     */
    void showGeneralErrorDialogCausedByExoPlayer();

    /**
     * Reset all views to their initial state.
     */
    void resetPlayerViews();

    /**
     * Starts progress updates in the player views.
     */
    void startProgress();

    void showRepeatTooltipController();

    /**
     * Insert a feed as first to be played on the queue.
     */
    void insertFeedAsNextForMediaSession(final Feed feed);

    /**
     * The name says true means the tutorial is running and a dialog was shown.
     */
    boolean isOnTutorialAndShowDialog();

    void navigateToApplauseScreen();

    void navigateToProfileScreen();

    /**
     * Opens the profile of the given user. The overload above takes no id.
     */
    void navigateToProfileScreen(int userId);

    void navigateToCollaboratorActivity();

    void navigateToTranslucentScreen(String soundUrl);

    void showSnackbar(String errorMsg);

    void navigateToActionView(Uri uri);

    void navigateToSearch(String query);

    /**
     * Must not return null.
     */
    @NonNull
    PreventTap getPreventTap();

    /**
     * isFocusOnInput puts focus on the comment input when the screen opens.
     */
    void navigateToCommentScreen(final boolean isFocusOnInput);

    void toggleApplauseState(final int soundId);
}
