/*
 * Runs the player screen. It reacts to lifecycle callbacks, feed changes and playback-state
 * updates by running use cases on the io scheduler and passing their results to the view on the
 * main thread. onCreate must come first, because it stores the view and creates the
 * CompositeDisposable that holds every subscription. Each request method does nothing while that
 * disposable is null, so requests made after onDestroy are dropped. refreshPlayerViews records the
 * shown post in mCurrentPostId, and that id is the target of applause, unapplause, playlist
 * creation and deletion. mIsSongChanged holds back the recommendation request until the user
 * scrolls far enough.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.session.PlaybackStateCompat;

import com.lorrevik.android.activities.viewmodel.SoundRecommendViewModel;
import com.lorrevik.android.data.AppsFlyerAnalytics;
import com.lorrevik.android.fragments.viewmodel.ApplauseByUserListViewModel;
import com.lorrevik.android.fragments.viewmodel.ApplauseViewModel;
import com.lorrevik.android.fragments.viewmodel.SoundCommentsViewModel;
import com.lorrevik.android.interfaces.PlayerInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.model.PlaybackErrorState;
import com.lorrevik.android.usecase.ApplauseSoundUseCase;
import com.lorrevik.android.usecase.CreatePlaylistAndAddSoundUseCase;
import com.lorrevik.android.usecase.DeletePostUseCase;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundCommentsUseCase;
import com.lorrevik.android.usecase.DisplayPlayerSoundRecommendUseCase;
import com.lorrevik.android.usecase.UnApplauseSoundUseCase;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public class PlayerPresenter implements PlayerInterface.Presenter {
    private static final String TAG = PlayerPresenter.class.getSimpleName();
    /**
     * Passed as the size argument to the comments use case, so the player shows a short preview of
     * comments rather than the full thread.
     */
    private static final int COMMENT_DISPLAY_SIZE = 2;
    /**
     * Passed as the size argument to the recommendation use case.
     */
    private static final int RECOMMEND_DISPLAY_SIZE = 3;

    private PlayerInterface.View mView;
    /**
     * Null before onCreate and after onDestroy. Every subscribing method checks it first, so
     * requests made while the screen is torn down are dropped.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Holds 0 until the first feed passes the user checks in refreshPlayerViews. Feeds that are
     * skipped leave the previous id in place.
     */
    private long mCurrentPostId;
    /**
     * Set when the shown post changes and cleared when recommendations are requested, so
     * recommendations load at most once for each change of post.
     */
    private boolean mIsSongChanged = false;
    /**
     * Keeps repeated STATE_ERROR reports from opening the error dialog again. Any other playback
     * state resets it.
     */
    private boolean mIsOnError = false;

    private CreatePlaylistAndAddSoundUseCase mCreatePlaylistAndAddSoundUseCase;
    private DisplayPlayerSoundCommentsUseCase mDisplayPlayerSoundCommentsUseCase;
    private DisplayApplauseByUserListUseCase mDisplayApplauseByUserListUseCase;
    private ApplauseSoundUseCase mApplauseSoundUseCase;
    private UnApplauseSoundUseCase mUnApplauseSoundUseCase;
    private DisplayPlayerSoundRecommendUseCase mDisplayPlayerSoundRecommendUseCase;
    private DeletePostUseCase mDeletePostUseCase;

    /**
     * Only stores the injected use cases. No view exists yet, so view work waits for onCreate.
     */
    public PlayerPresenter(final CreatePlaylistAndAddSoundUseCase createPlaylistAndAddSoundUseCase,
                           final DisplayPlayerSoundCommentsUseCase displayPlayerSoundCommentsUseCase,
                           final DisplayApplauseByUserListUseCase displayApplauseByUserListUseCase,
                           final ApplauseSoundUseCase applauseSoundUseCase,
                           final UnApplauseSoundUseCase unApplauseSoundUseCase,
                           final DisplayPlayerSoundRecommendUseCase displayPlayerSoundRecommendUseCase,
                           final DeletePostUseCase deletePostUseCase) {
        mCreatePlaylistAndAddSoundUseCase = createPlaylistAndAddSoundUseCase;
        mDisplayPlayerSoundCommentsUseCase = displayPlayerSoundCommentsUseCase;
        mDisplayApplauseByUserListUseCase = displayApplauseByUserListUseCase;
        mApplauseSoundUseCase = applauseSoundUseCase;
        mUnApplauseSoundUseCase = unApplauseSoundUseCase;
        mDisplayPlayerSoundRecommendUseCase = displayPlayerSoundRecommendUseCase;
        mDeletePostUseCase = deletePostUseCase;
    }

    /**
     * Fetches the users who applauded, passing 0 as the second argument. The view receives that
     * list together with the count supplied by the caller, not a count taken from the response.
     */
    private void loadApplauseList(final long postId, final int applauseCount) {
        if (mDisposable != null) {
            mDisposable.add(mDisplayApplauseByUserListUseCase.execute(postId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApplauseByUserListViewModel>() {
                        @Override
                        public void accept(final ApplauseByUserListViewModel applauseByUserListViewModel) throws Exception {
                            mView.initPlayerApplauseViews(applauseByUserListViewModel.getItemList(), applauseCount);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Only a deleted post is reported. Other failures are ignored and the
                            // applause views keep what they showed before.
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showDeletedDialog();
                            }
                        }
                    }
            ));
        }
    }

    /**
     * Requests up to COMMENT_DISPLAY_SIZE comments. The total shown next to them comes from the
     * captured feed as it was at call time.
     */
    private void loadCommentList(@NonNull final Feed feed) {
        if (mDisposable != null) {
            mDisposable.add(mDisplayPlayerSoundCommentsUseCase.execute(feed.getPostId(), COMMENT_DISPLAY_SIZE, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SoundCommentsViewModel>() {
                        @Override
                        public void accept(@NonNull SoundCommentsViewModel soundCommentsViewModel) throws Exception {
                            mView.initPlayerCommentViews(soundCommentsViewModel.getCommentList(), feed.getCommentCount());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showDeletedDialog();
                            }
                        }
                    }));
        }
    }

    /**
     * An empty result and any error both hide the recommendation section, so the user never sees
     * an empty or broken block.
     */
    private void loadRecommendFeedData(final long currentSongId) {
        if (mDisposable != null) {
            mDisposable.add(mDisplayPlayerSoundRecommendUseCase.execute(currentSongId, RECOMMEND_DISPLAY_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<SoundRecommendViewModel>() {
                        @Override
                        public void accept(@NonNull final SoundRecommendViewModel soundRecommendViewModel) throws Exception {
                            if (soundRecommendViewModel.getPosts().isEmpty()) {
                                mView.hideRecommendLayout();
                            } else {
                                mView.initRecommendViews(soundRecommendViewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull final Throwable throwable) throws Exception {
                            mView.hideRecommendLayout();
                        }
                    }));
        }
    }

    /**
     * A feed with no user, or with a blocked user, is skipped entirely: no views are updated, no
     * loads start and mCurrentPostId keeps the previous post. Otherwise the views and options menu
     * are rebuilt, then applause and comments load using the feed's own id.
     */
    private void refreshPlayerViews(@NonNull final Feed feed) {
        if (feed.getFeedUser() == null || feed.getFeedUser().isBlocked()) {
            return;
        }
        mView.initializeViews(feed);
        mView.supportInvalidateOptionsMenu();
        loadApplauseList(feed.getPostId(), feed.getApplauseCount());
        loadCommentList(feed);

        // Example: moving from post 5 to post 7 sets mCurrentPostId to 7 and arms mIsSongChanged.
        // Another update for post 7 leaves the flag unchanged, so recommendations are not fetched
        // again.
        if (mCurrentPostId != feed.getPostId()) {
            mCurrentPostId = feed.getPostId();
            mIsSongChanged = true;
        }
    }

    /**
     * Applauds mCurrentPostId. On success it reloads the applause list with the post id and count
     * from the response, and only then records the analytics events.
     */
    @Override
    public void onApplaused() {
        if (mDisposable != null) {
            mDisposable.add(mApplauseSoundUseCase.execute(mCurrentPostId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApplauseViewModel>() {
                        @Override
                        public void accept(final ApplauseViewModel applauseViewModel) throws Exception {
                            loadApplauseList(applauseViewModel.getPostId(), applauseViewModel.getApplauseCount());
                            FlurryAnalytics.Flurry.trackEvent("Applause");
                            AppsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.APPLAUSE);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull final Throwable throwable) throws Exception {
                            /* change the image to previous state, cause it cannot execute. */
                            mView.updateApplauseViews(false);
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showDeletedDialog();
                            }
                        }
                    }));
        }
    }

    /**
     * Creates a playlist whose only entry is the current post. An empty description selects the
     * use-case overload without a description.
     */
    @Override
    public void onClickButtonCreatePlaylist(final String title, final String description) {
        if (mDisposable != null) {
            List<Long> postIds = Arrays.asList(mCurrentPostId);
            Single<Playlist> single;
            if (description.isEmpty()) {
                single = mCreatePlaylistAndAddSoundUseCase.execute(title, postIds);
            } else {
                single = mCreatePlaylistAndAddSoundUseCase.execute(title, description, postIds);
            }
            // Shown before subscribing. doFinally hides it after success or error, and also when
            // the subscription is disposed.
            mView.showProgressDialog();
            mDisposable.add(single
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                                   @Override
                                   public void run() throws Exception {
                                       mView.hideProgressDialog();
                                   }
                               }
                    )
                    .subscribe(new Consumer<Playlist>() {
                        @Override
                        public void accept(final Playlist playlist) throws Exception {
                            mView.showSnackbarPlaylistCreated();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An unknown host is treated as missing connectivity. Every other
                            // failure gets the general message.
                            if (throwable instanceof UnknownHostException) {
                                mView.showSnackbarInternetError();
                            } else {
                                mView.showSnackbarGeneral();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Deletes mCurrentPostId. On completion it removes the feed from the media session before
     * closing the screen, and errors are reported the same way as in playlist creation.
     */
    @Override
    public void onClickButtonOkDeletePostDialog() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mDeletePostUseCase.execute(mCurrentPostId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                               @Override
                               public void run() throws Exception {
                                   mView.hideProgressDialog();
                               }
                           }
                    )
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.removeCurrentFeedForMediaSession();
                            mView.hideProgressDialog();
                            mView.finishActivity();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (throwable instanceof UnknownHostException) {
                                mView.showSnackbarInternetError();
                            } else {
                                mView.showSnackbarGeneral();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Order matters: the view and a new disposable must exist before the view setup calls and
     * before any request method runs.
     */
    @Override
    public void onCreate(PlayerInterface.View view) {
        mView = view;
        mDisposable = new CompositeDisposable();
        mView.setupWindowAnimations();
        mView.setFinishPlayerReceiver();
        mView.initActionBar();
        mView.setupLayout();
    }

    /**
     * Disposing cancels pending requests so their callbacks never reach a destroyed view. Setting
     * the field to null turns later request calls into no-ops.
     */
    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onFeedChanged(@NonNull final Feed feed) {
        refreshPlayerViews(feed);
    }

    @Override
    public void onPause() {
        mView.hideRepeatTooltip();
        mView.confirmPauseForTutorial();
    }

    /**
     * The error message is mapped through PlaybackErrorState.forName, and only the first error of
     * an unbroken run shows a dialog. Example: ERROR, ERROR, PLAYING, ERROR shows a dialog for the
     * first and fourth reports only.
     */
    @Override
    public void onPlaybackStateChanged(final PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        switch (state.getState()) {
            case PlaybackStateCompat.STATE_ERROR:
                if (!mIsOnError) {
                    mIsOnError = true;
                    PlaybackErrorState stateName = PlaybackErrorState.forName(state.getErrorMessage());
                    switch (stateName) {
                        case INTERNET:
                            mView.showErrorDialogInternetErrorAndFinish();
                            break;
                        case GENERAL:
                            mView.showErrorDialogGeneralAndFinish();
                            break;
                        case BLOCK:
                            mView.showBlockedUserDialog();
                            break;
                        case DELETE:
                            mView.showDeletedDialog();
                            break;
                        // Names not listed show nothing, yet mIsOnError stays true until a
                        // non-error state arrives.
                        default:
                            break;
                    }
                }
                break;
            default:
                mIsOnError = false;
        }
    }

    @Override
    public void onResume() {
        mView.confirmResumeForTutorial();
    }

    /**
     * The flag is cleared before the request starts, so repeated scroll callbacks do not duplicate
     * it. A failed or dropped load is not retried until the post changes.
     */
    @Override
    public void onScrollOverRecommendThreshold() {
        if (mIsSongChanged) {
            mIsSongChanged = false;
            loadRecommendFeedData(mCurrentPostId);
        }
    }

    /**
     * Mirrors onApplaused without the analytics calls. On failure updateApplauseViews(true)
     * restores the applauded look.
     */
    @Override
    public void onUnApplaused() {
        if (mDisposable != null) {
            mDisposable.add(mUnApplauseSoundUseCase.execute(mCurrentPostId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ApplauseViewModel>() {
                        @Override
                        public void accept(ApplauseViewModel applauseViewModel) throws Exception {
                            loadApplauseList(applauseViewModel.getPostId(), applauseViewModel.getApplauseCount());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.updateApplauseViews(true);
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showDeletedDialog();
                            }
                        }
                    }));
        }
    }
}
