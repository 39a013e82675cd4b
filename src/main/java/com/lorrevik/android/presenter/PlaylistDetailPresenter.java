/*
 * Loads one playlist's detail, caches it as a view model, and uses that cache to gate editing,
 * reordering, deleting, sharing and navigation. Requests run on the io scheduler and report back
 * on the main thread. Each subscription goes into a CompositeDisposable that exists only between
 * onResume and onPause. Action methods return silently while paused or before the first load
 * succeeds. A flag set when playback starts makes later list edits also refresh the view's sound
 * list.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.PlaylistDetailViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.PlaylistDetailInterface;
import com.lorrevik.android.network.exception.PlaylistNotFoundException;
import com.lorrevik.android.usecase.DeletePlaylistUseCase;
import com.lorrevik.android.usecase.DisplayPlaylistDetailUseCase;
import com.lorrevik.android.usecase.UpdatePlaylistUseCase;
import com.lorrevik.android.usecase.impl.DeletePlaylistUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPlaylistDetailUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdatePlaylistUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

public class PlaylistDetailPresenter implements PlaylistDetailInterface.Presenter {

    @NonNull
    private PlaylistDetailInterface.View mView;
    /**
     * Playlist id sent to every use case and to the delete-confirmation dialog.
     */
    private int mPlaylistId;
    /**
     * Passed to the detail use case; when true, tapping a sound returns its position through
     * finishForSelectedSound instead of playing it.
     */
    private boolean mIsFromCommunity;
    /**
     * Set by a successful playSound and never cleared in this class; once true, deletes and
     * reorders also update the view's sound list.
     */
    private boolean mIsQueuedSoundOfPlaylist = false;

    @Nullable
    private PlaylistDetailViewModel mViewModel = null;

    @Nullable
    private CompositeDisposable mDisposable = null;

    private DisplayPlaylistDetailUseCase mDisplayPlaylistDetailUseCase = new DisplayPlaylistDetailUseCaseImpl();
    private UpdatePlaylistUseCase mUpdatePlaylistUseCase = new UpdatePlaylistUseCaseImpl();
    private DeletePlaylistUseCase mDeletePlaylistUseCase = new DeletePlaylistUseCaseImpl();

    /**
     * Stores the view and arguments; handlers below use mView without null checks, so this runs
     * before them.
     */
    @Override
    public void onCreate(@NonNull PlaylistDetailInterface.View view, int playlistId, boolean isFromCommunity) {
        this.mView = view;
        this.mPlaylistId = playlistId;
        this.mIsFromCommunity = isFromCommunity;
    }

    @Override
    public void onPause() {
        // Disposing cancels in-flight requests so their callbacks never reach the view; nulling
        // makes later actions no-ops until the next onResume.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // A new container is needed on every resume because anything added to a disposed
        // CompositeDisposable is disposed at once.
        this.mDisposable = new CompositeDisposable();
        getPlaylistDetail();
    }

    @Override
    public void onActivityCreated() {
        // do nothing
    }

    @Override
    public void onDestroyView() {
        // Dropping the cache makes the next onResume fetch the detail again.
        mViewModel = null;
    }

    @Override
    public void onDeleteSound(@NonNull List<Long> soundIds, final int deleteIndex) {
        if (mDisposable == null || mViewModel == null) {
            return;
        }

        // The int argument selects List.remove(int index), which edits the caller's list in place;
        // e.g. ids [10, 20, 30] with deleteIndex 1 send [10, 30] and keep 20 as deletePostId.
        final Long deletePostId = soundIds.remove(deleteIndex);
        mDisposable.add(mUpdatePlaylistUseCase.execute(mPlaylistId, soundIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The row is removed from the view only after the server accepts the
                        // shortened list.
                        mView.deletedSound(deleteIndex);
                        if (mIsQueuedSoundOfPlaylist) {
                            mView.updateSoundListAfterDeleted(deletePostId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // UnknownHostException shows the no-internet snackbar; any other failure
                        // shows the general error snackbar.
                        if (throwable instanceof UnknownHostException) {
                            mView.showNotInternetConnectionErrorForSnackbar();
                        } else {
                            mView.showGeneralErrorForSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onDragStop(List<Long> soundIds) {
        if (mDisposable == null || mViewModel == null) {
            return;
        }

        // Sends the ids in their current order as the playlist's sound list.
        mDisposable.add(mUpdatePlaylistUseCase.execute(mPlaylistId, soundIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mIsQueuedSoundOfPlaylist) {
                            mView.updateSoundList();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof UnknownHostException) {
                            mView.showNotInternetConnectionErrorForSnackbar();
                        } else {
                            mView.showGeneralErrorForSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onClickButtonSavePlaylist(@NonNull String playlistName, @NonNull String playlistDescription, List<Long> soundIds) {
        if (mDisposable == null || mViewModel == null) {
            return;
        }

        // Name, description and the current ids go in one update request.
        mDisposable.add(mUpdatePlaylistUseCase.execute(mPlaylistId, playlistName, playlistDescription, soundIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The cached info is changed only after success, so a later edit dialog is
                        // prefilled with the saved values.
                        mViewModel.getPlaylistInfo().updatePlaylist(playlistName, playlistDescription);
                        mView.updatedPlaylist(playlistName, playlistDescription);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof UnknownHostException) {
                            mView.showNotInternetConnectionErrorForSnackbar();
                        } else {
                            mView.showGeneralErrorForSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onClickButtonDeletePlaylist() {
        if (mDisposable == null || mViewModel == null) {
            return;
        }

        // doFinally dismisses this dialog on success, on error and when onPause disposes the
        // request.
        mView.showProgressDialog();
        mDisposable.add(mDeletePlaylistUseCase.execute(mPlaylistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.dismissProgressDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.showDeletedPlaylistDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        if (throwable instanceof UnknownHostException) {
                            mView.showNotInternetConnectionErrorForSnackbar();
                        } else {
                            mView.showGeneralErrorForSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onRetry() {
        // Reloads only when resumed and nothing is cached, which is the state left by a failed
        // load.
        getPlaylistDetail();
    }

    @Override
    public void onClickUserIcon() {
        if (mViewModel == null) {
            return;
        }

        // Creator id comes from the cached detail, hence the null check above.
        mView.navigateToProfile(mViewModel.getPlaylistInfo().getCreatedUserId());
    }

    @Override
    public void onPlaySound(int position) {
        if (mIsFromCommunity) {
            mView.finishForSelectedSound(position);
        } else {
            playSound(position);
        }
    }

    @Override
    public void onClickFab() {
        // The floating button always starts playback at position 0.
        playSound(0);
    }

    @Override
    public void onClickPlaylistDescription() {
        // A whitespace-only description such as "  " trims to empty, so no caption screen opens.
        if (mViewModel == null || mViewModel.getPlaylistInfo().getDescription().trim().isEmpty()) {
            return;
        }

        mView.navigateToPlaylistCaptionDetail(mViewModel.getPlaylistInfo().getDescription());
    }

    @Override
    public void onClickMoreOption() {
        if (mViewModel == null) {
            return;
        }

        // isMyList chooses which popup menu the view shows.
        mView.showPlaylistPopupMenu(mViewModel.getPlaylistInfo().isMyList());
    }

    @Override
    public void onClickMenuEditPlaylist() {
        if (mViewModel == null) {
            return;
        }

        mView.showEditPlaylistDialog(mViewModel.getPlaylistInfo().getName(), mViewModel.getPlaylistInfo().getDescription());
    }

    @Override
    public void onClickMenuDeletePlaylist() {
        // Needs only the id, so it works before the detail has loaded.
        mView.showConfirmDeletePlaylistDialog(mPlaylistId);
    }

    @Override
    public void onClickMenuShare() {
        if (mViewModel == null) {
            return;
        }

        mView.navigateToShare(mViewModel.getPlaylistInfo());
    }

    private void getPlaylistDetail() {
        // Skips when paused or when a view model is cached, so repeated onResume or onRetry calls
        // do not refetch.
        if (mDisposable == null || mViewModel != null) {
            return;
        }

        mView.showProgressBar();
        mDisposable.add(mDisplayPlaylistDetailUseCase.execute(mPlaylistId, mIsFromCommunity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success, error or disposal, so the progress bar never stays
                        // visible.
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<PlaylistDetailViewModel>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull PlaylistDetailViewModel vm) throws Exception {
                        // Cached before the view is initialized so handlers triggered by the view
                        // see a non-null model.
                        mViewModel = vm;
                        mView.initialize(vm);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A missing playlist gets its own dialog; every other error shows the
                        // network error view, from which onRetry can reload.
                        if (throwable instanceof PlaylistNotFoundException) {
                            mView.showPlaylistNotFoundDialog();
                        } else {
                            mView.showNetworkErrorView();
                        }
                    }
                }));
    }

    private void playSound(int position) {
        // Checks connectivity first; the queued flag is set only when playback is actually
        // requested.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNotInternetConnectionErrorForSnackbar();
        } else {
            mView.playSound(position);
            mIsQueuedSoundOfPlaylist = true;
        }
    }
}
