/*
 * Lists a user's playlists. The first page loads once per view lifetime on resume, further pages
 * are appended through onLoadMore, and pull-to-refresh reloads the first page. Playlist creation
 * adds the result to the view. Two flags coordinate this: mIsLoadedInitialData stops repeat
 * initial loads, and mIsLoading lets only one load-more or refresh run at a time. Subscriptions
 * live in a CompositeDisposable that onPause disposes, which stops callbacks from reaching the
 * view.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.PlaylistViewModel;
import com.lorrevik.android.interfaces.PlaylistInterface;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.usecase.CreatePlaylistUseCase;
import com.lorrevik.android.usecase.DisplayPlaylistUseCase;
import com.lorrevik.android.usecase.impl.CreatePlaylistUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPlaylistUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PlaylistPresenter implements PlaylistInterface.Presenter {

    /**
     * True after a first-page load succeeds; cleared by any load error or onDestroyView so the
     * next onResume or onRetry fetches again.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Shared by onLoadMore and onRefresh only; getPlaylist neither checks nor sets it.
     */
    private boolean mIsLoading = false;
    private boolean mIsFromCommunity;
    private boolean mIsMyPlaylist;
    /**
     * User whose playlists are listed and paged.
     */
    private int mUserId;

    @Nullable
    private CompositeDisposable mDisposable = null;

    @NonNull
    private PlaylistInterface.View mView;

    /**
     * Listing and creation are built on different service instances returned by NetworkManager.
     */
    private DisplayPlaylistUseCase mDisplayPlaylistUseCase = new DisplayPlaylistUseCaseImpl(NetworkManager.getServiceV2_1());
    private CreatePlaylistUseCase mCreatePlaylistUseCase = new CreatePlaylistUseCaseImpl(NetworkManager.getServiceV2());

    @Override
    public void onCreate(@NonNull PlaylistInterface.View view, int userId, boolean isFromCommunity, boolean isMyPlaylist) {
        this.mView = view;
        this.mUserId = userId;
        this.mIsFromCommunity = isFromCommunity;
        this.mIsMyPlaylist = isMyPlaylist;
    }

    @Override
    public void onResume() {
        // Keeps an existing container when onResume arrives without a preceding onPause.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        getPlaylist();
    }

    @Override
    public void onActivityCreated() {
        // The analytics screen event is recorded only outside the community flow.
        if (!mIsFromCommunity) {
            FlurryAnalytics.Flurry.screen("Profile/Playlist");
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onLoadMore(int page) {
        // Drops the request while paused or while another load-more or refresh is running.
        if (mDisposable == null || mIsLoading) {
            return;
        }

        mIsLoading = true;
        mView.showProgressBar();
        // The page number is passed to the use case unchanged.
        mDisposable.add(mDisplayPlaylistUseCase.execute(mUserId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Cleared in doFinally so success, error and disposal by onPause all
                        // release the guard.
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<PlaylistViewModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull PlaylistViewModel vm) throws Exception {
                        // Items of later pages are appended rather than replacing the list.
                        mView.addItemList(vm);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A failed later page also clears the loaded flag, so the next resume or
                        // retry reloads from the first page.
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Forces a fresh initial load when the view is recreated.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onRetry() {
        getPlaylist();
    }

    @Override
    public void onClickFab() {
        mView.showCreatePlaylistDialog();
    }

    @Override
    public void onClickButtonCreatePlaylist(@NonNull String playlistName, @NonNull String description) {
        // Creates a container if needed, so creation still subscribes even when called while
        // paused.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        Single<Playlist> single;
        // Only an exactly empty description picks the one-argument call; e.g. " " still goes to
        // the two-argument overload.
        if (description.isEmpty()) {
            single = mCreatePlaylistUseCase.execute(playlistName);
        } else {
            single = mCreatePlaylistUseCase.execute(playlistName, description);
        }

        mView.showProgressDialog();
        mDisposable.add(
                single
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideProgressDialog();
                            }
                        })
                        .subscribe(new Consumer<Playlist>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Playlist playlist) throws Exception {
                                mView.addCreatedPlaylist(playlist);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // Any creation failure gets the same error message, with no split
                                // by error type.
                                mView.showCreatePlaylistError();
                            }
                        })
        );
    }

    @Override
    public void onPlaylistClick(Playlist playlist) {
        // Community mode opens the detail through a separate navigation method.
        if (mIsFromCommunity) {
            mView.navigateToPlaylistDetailFromCommunity(playlist.getPlaylistId());
        } else {
            mView.navigateToPlaylistDetail(playlist.getPlaylistId());
        }
    }

    @Override
    public void onActivityResultPlaylistDetail(long soundId, String soundName, String artistName) {
        // Passes the selected sound from the detail screen straight back through the view.
        mView.finishAfterFeedSelected(soundId, soundName, artistName);
    }

    @Override
    public void onRefresh() {
        if (mDisposable == null || mIsLoading) {
            return;
        }

        // Unlike onLoadMore and getPlaylist, refresh shows no progress bar.
        mIsLoading = true;
        mDisposable.add(mDisplayPlaylistUseCase.execute(mUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<PlaylistViewModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull PlaylistViewModel vm) throws Exception {
                        mIsLoadedInitialData = true;
                        // An empty first page shows the empty view instead of initializing the
                        // list.
                        if (vm.getPlaylist().isEmpty()) {
                            showEmptyView();
                        } else {
                            mView.initialize(vm);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    private void getPlaylist() {
        // Skips while paused or after a successful first load, so resuming does not refetch.
        if (mDisposable == null || mIsLoadedInitialData) {
            return;
        }

        mView.showProgressBar();
        mDisposable.add(mDisplayPlaylistUseCase.execute(mUserId)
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
                    public void accept(@io.reactivex.annotations.NonNull PlaylistViewModel vm) throws Exception {
                        mIsLoadedInitialData = true;
                        if (vm.getPlaylist().isEmpty()) {
                            showEmptyView();
                        } else {
                            mView.initialize(vm);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    private void showEmptyView() {
        // The user's own empty list gets a different empty view from someone else's.
        if (mIsMyPlaylist) {
            mView.showMyEmptyView();
        } else {
            mView.showEmptyView();
        }
    }
}
