/*
 * Routes an incoming app link to the matching screen. A logged-out user's link is registered with
 * the application, and the user is sent to the splash screen. Otherwise the link is dispatched by
 * scheme to the community, playlist, profile, player or search screen, with an error dialog for
 * invalid ids. A player link fetches its feed by blob id on an I/O thread. It then polls every
 * INTERVAL_WAIT_CONNECT ms until the media browser connects, and only then opens the player with
 * that one feed. mIsOpenSuccess and mIsOnStart together make the activity finish when it is
 * resumed after a target screen was opened and it was paused.
 */
package com.lorrevik.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.lorrevik.android.R;
import com.lorrevik.android.custom.NanaProgressBar;
import com.lorrevik.android.data.DigitalAssetsLink;
import com.lorrevik.android.data.Scheme;
import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.helper.ActivityNavigator;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class DigitalAssetsLinkControlActivity extends AbstractActivity {
    private static final String TAG = DigitalAssetsLinkControlActivity.class.getSimpleName();

    private static final String ARG_IS_OPEN_SUCCESS = "ARG_IS_OPEN_SUCCESS";
    /**
     * Polling period in milliseconds for mWaitConnectedMediaBrowser while the media browser is not
     * yet connected.
     */
    private static final int INTERVAL_WAIT_CONNECT = 50;
    /**
     * Delay in milliseconds before the progress bar is hidden once the feed request ends.
     */
    private static final int PROGRESS_BAR_KEEPING_TIME = 300;

    @BindView(R.id.progress_bar)
    NanaProgressBar mProgressBar;

    /**
     * Becomes true once a target screen is opened or a player fetch starts. It is saved in
     * instance state and, through isShouldFinish, decides whether onResume finishes.
     */
    private boolean mIsOpenSuccess = false;
    /**
     * True from onCreate or onNewIntent until the next onPause. While it is true, onResume does
     * not finish even if mIsOpenSuccess is set.
     */
    private boolean mIsOnStart = false;
    private Handler mHandler = new Handler();
    /**
     * Set only by onMediaBrowserConnected; the polling runnable reads it to decide whether to wait
     * longer.
     */
    private boolean mIsOnMediaBrowserConnected = false;
    /**
     * Holds the feed loaded for a player link; it stays null until the fetch succeeds.
     */
    @Nullable
    private Feed mCurrentFeed = null;
    /**
     * Holds the feed request subscription; onDestroy clears it.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The checks run in order. Paused means finish; no feed means finish; not connected means
     * re-post after INTERVAL_WAIT_CONNECT ms; otherwise the player opens on a one-item list at
     * index 0. If the player cannot open, the activity finishes; on success it is marked opened.
     */
    private Runnable mWaitConnectedMediaBrowser = new Runnable() {
        @Override
        public void run() {
            // Paused is tested first, so the player is never opened while this activity is in the
            // background.
            if (isPaused()) {
                finish();
            } else if (mCurrentFeed == null) {
                finish();
            } else if (!mIsOnMediaBrowserConnected) {
                mHandler.postDelayed(mWaitConnectedMediaBrowser, INTERVAL_WAIT_CONNECT);
            } else {
                List<Feed> feeds = new ArrayList<>();
                feeds.add(mCurrentFeed);
                if (openPlayerScreen(feeds, 0, false)) {
                    mIsOpenSuccess = true;
                } else {
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime(DigitalAssetsLinkControlActivity.class.getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_assets_link);

        // A launch from history restarts at the splash screen with clear-top instead of handling
        // the old link again.
        if (isLaunchedFromHistory()) {
            ActivityNavigator.navigateToSplashWithClearTop(this);
            finish();
        } else {
            ButterKnife.bind(this);
            // The white background is set on the bound progress bar, so it must come after
            // ButterKnife.bind.
            mProgressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

            // The flags are reset before a link is handled, so a stale success value cannot
            // trigger an early finish.
            mIsOnStart = true;
            mIsOpenSuccess = false;
            // The link is handled only on a fresh start. On recreation with the saved key present,
            // only the flag is restored, so the target screen is not opened a second time.
            if (savedInstanceState == null || !savedInstanceState.containsKey(ARG_IS_OPEN_SUCCESS)) {
                controlDigitalAssetsLink();

            } else {
                mIsOpenSuccess = savedInstanceState.getBoolean(ARG_IS_OPEN_SUCCESS, false);
            }
        }
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(DigitalAssetsLinkControlActivity.class.getName());
        super.onResume();

        // For example, after a community link mIsOpenSuccess is true but mIsOnStart is still true,
        // so the first resume stays. After the user leaves, onPause clears mIsOnStart, and coming
        // back finishes this activity.
        if (isShouldFinish()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        mIsOnStart = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending feed request, so its callbacks do not run against a
        // destroyed activity.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(DigitalAssetsLinkControlActivity.class.getName());

        super.onStart();
    }

    @Override
    protected void onMediaBrowserConnected() {
        // This only sets the flag; a running mWaitConnectedMediaBrowser notices it on its next
        // poll.
        mIsOnMediaBrowserConnected = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this key to tell a restored instance from a fresh launch.
        outState.putBoolean(ARG_IS_OPEN_SUCCESS, mIsOpenSuccess);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK result from any request code closes this activity.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because controlDigitalAssetsLink reads the link through
        // getIntent().
        setIntent(intent);
        mIsOnStart = true;
        mIsOpenSuccess = false;
        controlDigitalAssetsLink();
    }

    private void controlDigitalAssetsLink() {
        // Logged out: the scheme type and URI are registered with the application, the user goes
        // to the splash screen, and the method returns early.
        if (!UserUtils.isUserLoggedIn(this)) {
            NanaApplication.getCurrentApp()
                    .registerDigitalAssetsLink(Scheme.getSchemeTypeOnDigitalAssetsLink(getIntent()), getIntent().getData());
            ActivityNavigator.navigateToSplashWithClearTop(this);
            finish();
            return;
        }

        // An intent not recognized as an app link leaves the activity open with nothing shown.
        if (Scheme.isFromDigitalAssetsLink(getIntent())) {
            Scheme.navigateDigitalAssetsLink(getIntent(), new Scheme.NavigateDigitalAssetsLinkInterface() {
                @Override
                public void onUnknown() {
                    showGeneralError();
                }

                @Override
                public void onCommunity(@NonNull Scheme.Schemes schemes) {
                    int communityId = DigitalAssetsLink.getCommunityId(schemes.getUri());
                    // Each id-based branch opens its screen and marks success only when
                    // isIdInvalid rejects the parsed id; otherwise it shows the general error.
                    if (DigitalAssetsLink.isIdInvalid(communityId)) {
                        showGeneralError();
                    } else {
                        ActivityNavigator.navigateToCommunityDetail(DigitalAssetsLinkControlActivity.this, communityId);
                        mIsOpenSuccess = true;
                    }
                }

                @Override
                public void onPlaylist(@NonNull Scheme.Schemes schemes) {
                    int playlistId = DigitalAssetsLink.getPlaylistId(schemes.getUri());
                    if (DigitalAssetsLink.isIdInvalid(playlistId)) {
                        showGeneralError();
                    } else {
                        ActivityNavigator.navigateToPlaylistDetailActivity(DigitalAssetsLinkControlActivity.this, playlistId);
                        mIsOpenSuccess = true;
                    }
                }

                @Override
                public void onProfile(@NonNull Scheme.Schemes schemes) {
                    int userId = DigitalAssetsLink.getUserId(schemes.getUri());
                    if (DigitalAssetsLink.isIdInvalid(userId)) {
                        showGeneralError();
                    } else {
                        ActivityNavigator.navigateToFragmentController(DigitalAssetsLinkControlActivity.this, userId);
                        mIsOpenSuccess = true;
                    }
                }

                @Override
                public void onPlayer(@NonNull Scheme.Schemes schemes) {
                    String blobId = DigitalAssetsLink.getBlobId(schemes.getUri());
                    // An empty blob id shows the error dialog instead of starting a request.
                    if (blobId.isEmpty()) {
                        showGeneralError();
                    } else {
                        getFeedInfoFromBlobId(blobId);
                        // Success is recorded as soon as the fetch starts, before its result
                        // arrives.
                        mIsOpenSuccess = true;
                    }
                }

                @Override
                public void onSearch(@NonNull Scheme.Schemes schemes) {
                    Scheme.Search search = DigitalAssetsLink.getSearch(schemes.getUri());
                    // With no search data, the plain search screen opens with no keyword.
                    if (search == null) {
                        ActivityNavigator.navigateToSearch(DigitalAssetsLinkControlActivity.this);
                    } else {
                        // isOnlyInst chooses the search screen variant opened with that option
                        // selected.
                        if (search.isOnlyInst()) {
                            ActivityNavigator.navigateToSearchWithSelectOnlyInst(DigitalAssetsLinkControlActivity.this, search.getKeyword());
                        } else {
                            ActivityNavigator.navigateToSearch(DigitalAssetsLinkControlActivity.this, search.getKeyword());
                        }
                        mIsOpenSuccess = true;
                    }
                }
            });
        }
    }

    private void getFeedInfoFromBlobId(String blobId) {
        // The progress bar is shown before the request and hidden by the delayed runnable posted
        // in doFinally.
        mProgressBar.setVisibility(View.VISIBLE);
        DisplaySoundFeedInfoBlobUseCaseImpl useCase = new DisplaySoundFeedInfoBlobUseCaseImpl(NetworkManager.getServiceV2());
        // The request runs on the I/O scheduler, and its callbacks are delivered on the main
        // thread so they can touch views and the handler.
        mDisposables.add(useCase.execute(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after both success and error, so the progress bar is hidden
                    // in every outcome.
                    @Override
                    public void run() throws Exception {
                        //keep the progress bar shown for a short while before hiding it
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The null check covers the case where the view binding has
                                // already cleared mProgressBar by the time the delay expires.
                                if (mProgressBar != null) {
                                    mProgressBar.setVisibility(View.GONE);
                                }
                            }
                        }, PROGRESS_BAR_KEEPING_TIME);
                    }
                })
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                        // The feed is stored before the runnable is posted, because the runnable
                        // finishes when mCurrentFeed is null.
                        mCurrentFeed = feedViewModel.getFeed();
                        mHandler.post(mWaitConnectedMediaBrowser);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An HTTP 404 shows the deleted-sound message; any other HTTP code falls
                        // through to the general error.
                        if (throwable instanceof HttpException) {
                            int errorCode = ((HttpException) throwable).response().code();
                            if (errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                showErrorDialogFragmentWithListener(
                                        getString(R.string.lbl_sound_deleted), mFinishOnClickListener);
                                return;
                            }
                        } else if (throwable instanceof SoundNotFoundException) {
                            showErrorDialogFragmentWithListener(
                                    getString(R.string.lbl_sound_deleted), mFinishOnClickListener);
                            return;
                        } else if (throwable instanceof UnknownHostException) {
                            showErrorDialogFragmentWithListener(
                                    getString(R.string.lbl_no_internet), mFinishOnClickListener);
                            return;
                        }
                        // Every other failure, including non-404 HTTP errors, ends here with the
                        // general error dialog.
                        showErrorDialogFragmentWithListener(
                                getString(R.string.lbl_error_general), mFinishOnClickListener);
                    }
                }));
    }

    /**
     * Returns true only after the activity has been paused since its last create or new intent and
     * a target screen was opened.
     */
    private boolean isShouldFinish() {
        return !mIsOnStart && mIsOpenSuccess;
    }

    /**
     * The dialog uses mFinishOnClickListener, the same listener as the fetch error dialogs.
     */
    private void showGeneralError() {
        showErrorDialogFragmentWithListener(
                getString(R.string.lbl_error_general), mFinishOnClickListener);
    }

}
