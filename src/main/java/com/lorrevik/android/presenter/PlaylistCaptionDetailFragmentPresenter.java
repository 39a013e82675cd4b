/*
 * Resolves a sound, given by blob id or post id, into a single Feed and opens the player with it,
 * showing a progress dialog while the request runs. The CompositeDisposable exists only between
 * onResume and onPause. Requests made while paused are therefore ignored, and a request still
 * running at pause is cancelled, with doFinally hiding the dialog. Both use cases are built in the
 * constructor against NetworkManager.getServiceV2().
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FeedViewModel;
import com.lorrevik.android.interfaces.PlaylistCaptionDetailFragmentInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.SoundNotFoundException;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoBlobUseCase;
import com.lorrevik.android.usecase.DisplaySoundFeedInfoUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoBlobUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySoundFeedInfoUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class PlaylistCaptionDetailFragmentPresenter implements PlaylistCaptionDetailFragmentInterface.Presenter {

    private PlaylistCaptionDetailFragmentInterface.View mView;
    /**
     * Null until the first onResume and again after each onPause. The request methods check it
     * before showing any dialog.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    private DisplaySoundFeedInfoUseCase mDisplaySoundFeedInfoUseCase;
    private DisplaySoundFeedInfoBlobUseCase mDisplaySoundFeedInfoBlobUseCase;

    /**
     * Builds the use cases directly instead of receiving them, so each presenter gets its own
     * instances.
     */
    public PlaylistCaptionDetailFragmentPresenter(@NonNull PlaylistCaptionDetailFragmentInterface.View view) {
        mView = view;
        mDisplaySoundFeedInfoUseCase = new DisplaySoundFeedInfoUseCaseImpl(NetworkManager.getServiceV2());
        mDisplaySoundFeedInfoBlobUseCase = new DisplaySoundFeedInfoBlobUseCaseImpl(NetworkManager.getServiceV2());
    }

    @Override
    public void onClickImgClose() {
        mView.finishActivity();
    }

    /**
     * Cancels in-flight requests so their results cannot open the player after the fragment is
     * paused.
     */
    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * On success the single returned feed is wrapped in a one-element list and opened at index 0.
     */
    @Override
    public void onReceivePlaySoundFromBlobId(final String blobId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplaySoundFeedInfoBlobUseCase.execute(blobId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            List<Feed> feedList = new ArrayList<>();
                            feedList.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(feedList, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A deleted sound gets a dialog, while connectivity and other failures
                            // get a snackbar.
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Same flow as the blob-id path, keyed on the post id instead.
     */
    @Override
    public void onReceivePlaySoundFromPostId(final long postId) {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplaySoundFeedInfoUseCase.execute(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(new Consumer<FeedViewModel>() {
                        @Override
                        public void accept(@NonNull FeedViewModel feedViewModel) throws Exception {
                            List<Feed> feedList = new ArrayList<>();
                            feedList.add(feedViewModel.getFeed());
                            mView.openPlayerScreen(feedList, 0);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            if (throwable instanceof SoundNotFoundException) {
                                mView.showSoundDeletedErrorDialog();
                            } else if (throwable instanceof UnknownHostException) {
                                mView.showNoInternetSnackBar();
                            } else {
                                mView.showGeneralErrorSnackBar();
                            }
                        }
                    })
            );
        }
    }

    /**
     * Creates the disposable only when it is missing, so a resume without a pause in between keeps
     * running requests.
     */
    @Override
    public void onResume() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
    }
}
