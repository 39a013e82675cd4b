/*
 * Presenter for a screen whose view loads a URL and can ask to play a sound by blob id or by post
 * id. On activity creation and on retry it loads the page if the network is available, and
 * otherwise shows the no-internet view. It relays page start and finish to the progress bar. A
 * play request fetches the sound's FeedViewModel on the io scheduler and opens the player with a
 * one-item list. Requests are tracked in a CompositeDisposable that onResume creates and onPause
 * disposes and nulls, so play requests that arrive while the screen is paused are ignored.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.DiscoverInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class DiscoverPresenter implements DiscoverInterface.Presenter {

    private DiscoverInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Two lookups for the same kind of result: one keyed by a blob id string, the other by a
     * numeric post id.
     */
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;
    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;

    public DiscoverPresenter(DisplaySoundFeedInfoBlobUseCase DisplaySoundFeedInfoBlobUseCase,
            DisplaySoundFeedInfoUseCase displaySoundFeedInfoUseCase) {
        mDisplaySoundFeedInfoBlobUseCase = DisplaySoundFeedInfoBlobUseCase;
        mDisplaySoundFeedInfoUseCase = displaySoundFeedInfoUseCase;
    }

    private void initializeWebView() {
        // Connectivity is checked first, so an offline start shows the no-internet view instead of
        // attempting the load.
        if (NetworkUtility.isNetworkAvailable()) {
            mView.loadURL();
        } else {
            mView.showNoInternetView();
        }
    }

    @Override
    public void onActivityCreated() {
        initializeWebView();
    }

    @Override
    public void onCreate(DiscoverInterface.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Releases only the web view; pending requests were already cancelled in onPause.
        mView.releaseWebView();
    }

    @Override
    public void onPageFinished() {
        // The same progress bar also covers play requests, and either the page callbacks or a
        // request's doFinally may hide it.
        mView.hideProgressbar();
    }

    @Override
    public void onPageStarted() {
        mView.showProgressbar();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        // Ignored while paused. The progress bar is hidden in doFinally on success, error or
        // disposal.
        if (mDisposable != null) {
            mView.showProgressbar();
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressbar();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            // The player takes a list and a start index, so a single sound is
                            // wrapped in a one-element list that starts at index 0.
                            List<Feed> feeds = new ArrayList<>();
                            feeds.add(feedViewModel.getFeed());
                            mView.openPlayer(feeds, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Blob-id errors: a missing sound gives the not-found dialog, an
                            // UnknownHostException the network error dialog, and anything else the
                            // general snackbar.
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showNotFoundSoundErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showNetworkErrorDialog();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (mDisposable != null) {
            mView.showProgressbar();
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressbar();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            List<Feed> feeds = new ArrayList<>();
                            feeds.add(feedViewModel.getFeed());
                            mView.openPlayer(feeds, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Post-id errors differ from the blob path: an UnknownHostException
                            // shows the full no-internet view instead of a dialog.
                            if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetView();
                            } else if (throwable instanceof SoundNotFoundException) {
                                mView.showNotFoundSoundErrorDialog();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        // Creates a new container on every resume, so play requests are accepted again.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onRetry() {
        // Retry only reloads the page; it does not repeat a failed play request.
        initializeWebView();
    }
}
