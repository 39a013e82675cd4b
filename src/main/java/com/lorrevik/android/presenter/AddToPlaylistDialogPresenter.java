/*
 * Loads pages of playlists into a dialog view and adds the sound of one post to the playlist the
 * user picks. onCreate must run first, since every other method uses the view it stores. onResume
 * creates the disposable that all requests join, and onPause disposes and clears it, so load,
 * load-more and click calls do nothing while paused. Results arrive on the main thread, and
 * failures are split into no-internet (UnknownHostException) and general errors.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;
import com.lorrevik.android.interfaces.AddToPlaylistDialogInterface;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.PlaylistAlreadyAddedSoundException;
import com.lorrevik.android.network.exception.PlaylistMaxSoundCountException;
import com.lorrevik.android.usecase.AddSoundToPlaylistUseCase;
import com.lorrevik.android.usecase.DisplayAddToPlaylistUseCase;
import com.lorrevik.android.usecase.impl.AddSoundToPlaylistUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayAddToPlaylistUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class AddToPlaylistDialogPresenter implements AddToPlaylistDialogInterface.Presenter {

    private AddToPlaylistDialogInterface.View mView;
    /**
     * Null before the first onResume and after each onPause; every request method checks it first
     * and returns early.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Set only by onLoadMore, so the first-page load in loadPlaylist neither waits on it nor
     * blocks a load-more.
     */
    private boolean mIsLoading = false;
    /**
     * Keeps onResume from fetching the first page again once it has arrived; cleared by
     * onCreateDialog and by any failed load.
     */
    private boolean mIsLoadedInitialData = false;
    private long mPostId;
    private DisplayAddToPlaylistUseCase mDisplayAddToPlaylistUseCase;
    private AddSoundToPlaylistUseCase mAddSoundToPlaylistUseCase;

    public AddToPlaylistDialogPresenter() {
        mDisplayAddToPlaylistUseCase = new DisplayAddToPlaylistUseCaseImpl(NetworkManager.getServiceV2_1());
        mAddSoundToPlaylistUseCase = new AddSoundToPlaylistUseCaseImpl(NetworkManager.getServiceV2());
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        loadPlaylist();
    }

    private void loadPlaylist() {
        // Returns without a request while paused or once the first page is shown, so resuming
        // after a success keeps the current list.
        if (mDisposable == null || mIsLoadedInitialData) {
            return;
        }
        mView.showProgressBar();
        mDisposable.add(mDisplayAddToPlaylistUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<PlaylistViewModel>() {
                    @Override
                    public void accept(PlaylistViewModel playlistViewModel) throws Exception {
                        mIsLoadedInitialData = true;
                        mView.initialize(playlistViewModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIsLoadedInitialData = false;
                        if (throwable instanceof UnknownHostException) {
                            mView.showNoInternetError();
                        } else {
                            mView.showGeneralError();
                        }
                    }
                }));
    }

    @Override
    public void onLoadMore(int page) {
        // Only one page request runs at a time; a call made while one is in flight is dropped, not
        // queued.
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mView.showProgressBar();
        mDisposable.add(mDisplayAddToPlaylistUseCase.execute(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<PlaylistViewModel>() {
                    @Override
                    public void accept(PlaylistViewModel playlistViewModel) throws Exception {
                        mView.addItemList(playlistViewModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page also clears the initial-load flag, so the next onResume
                        // fetches the first page again.
                        mIsLoadedInitialData = false;
                        if (throwable instanceof UnknownHostException) {
                            mView.showNoInternetError();
                        } else {
                            mView.showGeneralError();
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onCreate(AddToPlaylistDialogInterface.View view, long postId) {
        mView = view;
        mPostId = postId;
    }

    @Override
    public void onCreateDialog() {
        // Resets both flags so a newly created dialog loads its first page even if this presenter
        // loaded one before.
        mIsLoading = false;
        mIsLoadedInitialData = false;
    }

    @Override
    public void onPlaylistClick(Playlist playlist) {
        if (mDisposable == null) {
            return;
        }
        mView.showInternetProgress();
        // The sound is identified by the post id stored in onCreate; there is no in-flight check,
        // so each click sends its own request.
        mDisposable.add(mAddSoundToPlaylistUseCase.execute(playlist, mPostId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideInternetProgress();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.showRegisteredToPlaylistSuccessDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are checked in order: no internet, playlist full, sound already
                        // in the playlist, then anything else as a general error.
                        if (throwable instanceof UnknownHostException) {
                            mView.showNoInternetError();
                        } else if (throwable instanceof PlaylistMaxSoundCountException) {
                            mView.showPlaylistMaxSoundCountErrorDialog();
                        } else if (throwable instanceof PlaylistAlreadyAddedSoundException) {
                            mView.showAlreadyAddedToPlaylistErrorDialog();
                        } else {
                            mView.showGeneralError();
                        }
                    }
                }));
    }
}
