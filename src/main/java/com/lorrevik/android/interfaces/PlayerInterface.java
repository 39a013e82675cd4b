/*
 * Groups the player screen's presenter and view contracts as nested interfaces. The presenter is
 * created with its view and follows the lifecycle. It also handles playlist creation, post
 * deletion and applause toggling, and receives playback-state changes, feed changes and scrolls
 * past the recommendation threshold. The view sets up the window, layout and action bar, and
 * exposes a Handler. It shows dialogs and snackbars, some of which also finish the activity, and
 * fills the recommendation, comment and applause sections.
 */
package com.lorrevik.android.interfaces;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.response.CommentResponse;

import java.util.List;

public class PlayerInterface {
    public interface Presenter {
        void onCreate(View view);

        void onResume();

        void onPause();

        void onDestroy();

        void onClickButtonCreatePlaylist(final String title, final String description);

        void onClickButtonOkDeletePostDialog();

        void onApplaused();

        void onUnApplaused();

        /**
         * Called every time playback state is changed.
         */
        void onPlaybackStateChanged(final PlaybackStateCompat state);

        /**
         * Called when front Fragment detects a scroll over a threshold.
         */
        void onScrollOverRecommendThreshold();

        /**
         * Receives the feed that is now current, which must not be null.
         */
        void onFeedChanged(@NonNull Feed feed);
    }

    public interface View {
        void setupWindowAnimations();

        void setupLayout();

        void setFinishPlayerReceiver();

        void initActionBar();

        Handler getHandler();

        void showProgressDialog();

        void hideProgressDialog();

        void showSnackbarGeneral();

        void showSnackbarInternetError();

        void showErrorDialogGeneralAndFinish();

        void showErrorDialogInternetErrorAndFinish();

        void showCreatePlaylistDialog();

        void showSnackbar(final String message);

        void showSnackbarPlaylistCreated();

        /**
         * Removes the current feed from the media-session queue.
         */
        void removeCurrentFeedForMediaSession();

        void showDeletedDialog();

        void showDeletePlaybackDialogView();

        void showBlockedUserDialog();

        void finishActivity();

        void updateApplauseViews(boolean isApplaused);

        void initRecommendViews(@NonNull final SoundRecommendViewModel viewModel);

        void initializeViews(final Feed feed);

        void hideRecommendLayout();

        /**
         * Receives a non-null list of comments together with the total comment count, which can be
         * larger than the list.
         */
        void initPlayerCommentViews(@NonNull final List<CommentResponse> comments, final int totalComments);

        void initPlayerApplauseViews(@NonNull final List<FeedUser> users, final int totalUsers);

        void supportInvalidateOptionsMenu();

        void hideRepeatTooltip();

        void confirmPauseForTutorial();

        void confirmResumeForTutorial();
    }
}
