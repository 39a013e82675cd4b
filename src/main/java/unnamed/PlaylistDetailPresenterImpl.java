/*
 * Drives a playlist detail screen: it loads the playlist off the main thread, hands the result to
 * the view, and runs edit, reorder, delete and share actions against it. Network work runs only
 * between onResume and onPause, because each request needs the CompositeDisposable that onResume
 * or onRetry creates and onPause disposes. start must come first, since it sets the view, id and
 * mode and subscribes to the event bus that onDestroy releases. Across a state save, saveState
 * stores a restore state, bus events update it, and onActivityCreated applies it once. The
 * isStateHandled flag keeps onResume from reloading data already shown.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.adapters.PlaylistDetailAdapter;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeletePlaylistEvent;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.OpenPlayerEvent;
import com.lorrevik.android.model.event.RefreshGlobalQueueIdEvent;
import com.lorrevik.android.model.event.UpdatePlaylistEvent;

import com.lorrevik.android.usecase.DeletePlaylistUseCase;
import com.lorrevik.android.usecase.UpdatePlaylistUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlaylistDetailPresenterImpl implements PlaylistDetailPresenter {

    /**
     * Set by start; in select mode a tapped sound is returned to the caller, and description and
     * profile taps are ignored.
     */
    public boolean isSelectMode;
    public int playlistId;
    public PlaylistDetailView view;
    public PlaylistRepository playlistRepository;
    public UpdatePlaylistUseCase updatePlaylistUseCase;
    public DeletePlaylistUseCase deletePlaylistUseCase;
    /**
     * Becomes true once a sound is played from this screen; only then are reorder and delete
     * results pushed to the view's sound list. An OpenPlayerEvent clears it while a restore is
     * pending.
     */
    public boolean hasPendingSoundUpdate;
    /**
     * True after a successful load or an applied restore, which makes loadPlaylistDetail return at
     * once. Cleared on load failure, in saveState, and by an UpdatePlaylistEvent for this playlist
     * while the screen is hidden or the player container shows, so the next onResume reloads.
     */
    public boolean isStateHandled;
    /**
     * Last loaded detail; stays null until the first successful load, and most actions return
     * early while it is null.
     */
    @Nullable public PlaylistDetailState playlistState;
    /**
     * Set by saveState, adjusted by bus events, then consumed and cleared by handleRestoreState.
     */
    @Nullable public PlaylistRestoreState restoreState;
    /**
     * Holds in-flight requests; non-null only between onResume or onRetry and onPause, and each
     * request method returns early while it is null, so disposing it in onPause cancels pending
     * work and its callbacks.
     */
    @Nullable public CompositeDisposable disposables;
    /**
     * Bus subscription made in start and released in onDestroy, so it stays active across pause
     * and resume.
     */
    @Nullable public Disposable eventSubscription;

    public PlaylistDetailPresenterImpl(PlaylistRepository playlistRepository,
                                       UpdatePlaylistUseCase updatePlaylistUseCase,
                                       DeletePlaylistUseCase deletePlaylistUseCase) {
        this.playlistRepository = playlistRepository;
        this.updatePlaylistUseCase = updatePlaylistUseCase;
        this.deletePlaylistUseCase = deletePlaylistUseCase;
        hasPendingSoundUpdate = false;
        isStateHandled = false;
        playlistState = null;
        restoreState = null;
        disposables = null;
        eventSubscription = null;
    }

    /**
     * Fetches the detail unless paused or already handled. The progress bar is hidden in
     * doFinally, so it goes away on success, error or cancellation alike. Success stores the state
     * and marks it handled; failure clears the flag so a later onResume, onRetry or
     * HidePlayerEvent tries again, and shows the not-found dialog for a missing playlist or the
     * network error view otherwise.
     */
    public final void loadPlaylistDetail() {
        if (disposables == null) return;
        if (isStateHandled) return;
        view.showProgressBar();
        disposables.add(playlistRepository.getPlaylistDetail(playlistId, isSelectMode)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<PlaylistDetailState>() {
                    @Override
                    public void accept(PlaylistDetailState playlistState) throws Exception {
                        isStateHandled = true;
                        PlaylistDetailPresenterImpl.this.playlistState = playlistState;
                        view.initialize(playlistState);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isStateHandled = false;
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onError(String response) {
                                view.showNetworkErrorView();
                            }

                            @Override
                            public void onNoInternetConnection(ErrorHandler.ErrorType type) {
                                view.showNetworkErrorView();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showNetworkErrorView();
                            }

                            @Override
                            public void onNotFound() {
                                view.showPlaylistNotFoundDialog();
                            }
                        });
                    }
                }));
    }

    @Override
    public void start(PlaylistDetailView view, int playlistId, boolean isSelectMode) {
        this.view = view;
        this.playlistId = playlistId;
        this.isSelectMode = isSelectMode;
        subscribeToRxBus();
    }

    /**
     * Asks the view to play and records that a sound came from here, which enables the sound-list
     * refreshes in updateSoundOrder and deleteSound.
     */
    public final void playSound(int position) {
        view.playSound(position, PlaybackRefererType.PLAYLIST_DETAIL);
        hasPendingSoundUpdate = true;
    }

    /**
     * Applies a saved restore once, from onActivityCreated. MAIN rebuilds the view from the saved
     * state, NETWORK_ERROR reloads through onRetry, DELETED leaves the screen, and any other type
     * such as EMPTY_VIEW only finishes. The restore is then finished and dropped, so bus events go
     * to the view again.
     */
    public final void handleRestoreState() {
        if (restoreState == null) return;
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
            case DELETED:
                view.onBackPressed();
                break;
            default:
                break;
        }
        restoreState.finish();
        restoreState = null;
        // Marks handled so the onResume that follows does not load again; saveState had cleared
        // the flag, so a reload started by onRetry above already got past its check before this
        // line sets it.
        isStateHandled = true;
    }

    // While a restore state is pending, incoming events are recorded into it instead of the view.
    public final void subscribeToRxBus() {
        // Events arrive on the main scheduler. Events carrying a playlist id are ignored unless it
        // matches this screen's playlistId.
        eventSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        if (event instanceof DeleteSoundEvent) {
                            if (restoreState == null) {
                                view.removeDeletedSound((DeleteSoundEvent) event);
                                return;
                            }
                            // Example: the saved items hold three entries and the event matches
                            // one of them; the returned list has two, so it replaces the saved
                            // list. Had it removed the last remaining entry, the restore would
                            // also switch to EMPTY_VIEW.
                            List<PlaylistDetailAdapter.FeedItem2> playlistItems = EventListUpdater.removeDeletedSoundFromPlaylists(restoreState.getPlaylistItems(), (DeleteSoundEvent) event);
                            // Same size means the deleted sound was not in this playlist, so the
                            // restore state is left as is.
                            if (restoreState.getPlaylistItems().size() == playlistItems.size()) return;
                            if (playlistItems.isEmpty()) {
                                restoreState.setRestoreType(RestoreType.EMPTY_VIEW);
                            }
                            restoreState.setPlaylistItems(playlistItems);
                        } else if (event instanceof UpdatePlaylistEvent) {
                            if (((UpdatePlaylistEvent) event).getPlaylistId() != playlistId) return;
                            if (restoreState != null) {
                                // A changed playlist makes the restore reload, since
                                // handleRestoreState answers NETWORK_ERROR by calling onRetry.
                                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
                                return;
                            }
                            // When the change happened while this screen was hidden or under the
                            // player, clearing the flag lets the next onResume or HidePlayerEvent
                            // reload the detail.
                            if (!view.isVisible() || view.isPlayerFragmentContainerVisible()) {
                                isStateHandled = false;
                            }
                        } else if (event instanceof DeletePlaylistEvent) {
                            if (((DeletePlaylistEvent) event).getPlaylistId() != playlistId) return;
                            if (restoreState != null) {
                                // The restore will close the screen; with no restore pending the
                                // event is ignored here, including the one deletePlaylist sends
                                // itself.
                                restoreState.setRestoreType(RestoreType.DELETED);
                            }
                        } else if (event instanceof HidePlayerEvent) {
                            if (!view.isVisible()) return;
                            // Closing the player over a visible screen runs onResume, which
                            // reloads only if isStateHandled was cleared.
                            onResume();
                        } else if (event instanceof OpenPlayerEvent) {
                            if (restoreState == null) return;
                            hasPendingSoundUpdate = false;
                        } else if (event instanceof RefreshGlobalQueueIdEvent) {
                            // While a restore is pending the id list is not forwarded.
                            if (restoreState != null) return;
                            view.refreshGlobalQueueIdList(((RefreshGlobalQueueIdEvent) event).getGlobalQueueIdList());
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Recreated on every resume after a pause, because onPause disposes and nulls it, and
        // RxJava disposes anything added to an already disposed CompositeDisposable.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadPlaylistDetail();
    }

    @Override
    public void onPause() {
        // Disposing cancels in-flight requests so their callbacks do not reach the view while
        // paused.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onActivityCreated() {
        handleRestoreState();
    }

    @Override
    public void deletePlaylist() {
        if (disposables == null) return;
        if (playlistState == null) return;
        view.showProgressDialog();
        disposables.add(deletePlaylistUseCase
                .execute(playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgressDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        RxBusProvider.getInstance().send(new DeletePlaylistEvent(playlistId));
                        view.showDeletedPlaylistDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onError(String response) {
                                view.showErrorForSnackbar(response);
                            }

                            @Override
                            public void onNoInternetConnection(ErrorHandler.ErrorType type) {
                                view.showNotInternetConnectionErrorForSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorForSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                view.showGeneralErrorForSnackbar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void onClickMoreOption() {
        if (playlistState == null) return;
        // The popup's content depends on whether the loaded playlist is the user's own.
        view.showPlaylistPopupMenu(playlistState.toBuilder().isOwnPlaylist());
    }

    @Override
    public void onDescriptionClicked() {
        if (playlistState == null) return;
        String caption = playlistState.toBuilder().getCaption();
        // Blank captions are ignored: a caption of only spaces trims to empty and opens nothing.
        if (caption.trim().isEmpty()) return;
        if (isSelectMode) return;
        view.navigateToPlaylistCaptionDetail(playlistState.toBuilder().getCaption());
    }

    @Override
    public void updateSoundOrder(List<Long> globalQueueIds) {
        if (disposables == null) return;
        if (playlistState == null) return;
        disposables.add(updatePlaylistUseCase
                .execute(playlistId, globalQueueIds)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!hasPendingSoundUpdate) return;
                        view.updateSoundList();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onError(String response) {
                                view.showErrorForSnackbar(response);
                            }

                            @Override
                            public void onNoInternetConnection(ErrorHandler.ErrorType type) {
                                view.showNotInternetConnectionErrorForSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorForSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                view.showGeneralErrorForSnackbar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void onClickShare() {
        if (playlistState == null) return;
        view.navigateToShare(playlistState.toBuilder());
    }

    @Override
    public void onPlaySound(int position) {
        // In select mode a tap picks the sound and finishes with its position instead of playing
        // it.
        if (isSelectMode) {
            view.finishForSelectedSound(position);
            return;
        }
        playSound(position);
    }

    @Override
    public void onClickCopyUrl() {
        if (playlistState == null) return;
        view.copyPlaylistUrl(playlistState.toBuilder().getUrl());
    }

    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadPlaylistDetail();
    }

    @Override
    public void onClickDeletePlaylist() {
        // Needs no loaded state: the dialog takes only the id.
        view.showConfirmDeletePlaylistDialog(playlistId);
    }

    @Override
    public void onClickEditPlaylist() {
        if (playlistState == null) return;
        view.showEditPlaylistDialog(playlistState.toBuilder().getTitle(), playlistState.toBuilder().getCaption());
    }

    @Override
    public void onClickUserIcon() {
        if (playlistState == null) return;
        if (isSelectMode) return;
        view.navigateToProfile(playlistState.toBuilder().getUserId());
    }

    @Override
    public void onDestroy() {
        view = null;
        if (eventSubscription == null) return;
        eventSubscription.dispose();
        eventSubscription = null;
    }

    @Override
    public void savePlaylist(final String title, final String caption, List<Long> globalQueueIds) {
        if (disposables == null) return;
        if (playlistState == null) return;
        disposables.add(updatePlaylistUseCase
                .execute(playlistId, title, caption, globalQueueIds)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        playlistState.toBuilder().setTitleAndCaption(title, caption);
                        view.updatedPlaylist(title, caption);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onError(String response) {
                                view.showErrorForSnackbar(response);
                            }

                            @Override
                            public void onNoInternetConnection(ErrorHandler.ErrorType type) {
                                view.showNotInternetConnectionErrorForSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorForSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                view.showGeneralErrorForSnackbar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void saveState(String title, String caption, String soundCount, PlaylistRestoreState restoreState) {
        // Clears the handled flag so the restore is not blocked later. The header texts as shown
        // are copied into the restore state only if the detail has loaded; otherwise there is no
        // header to restore and the restore reloads. The restore state is stored either way and
        // applied in onActivityCreated.
        isStateHandled = false;
        if (playlistState != null) {
            PlaylistDetailState.PlaylistDetailStateBuilder stateBuilder = playlistState.toBuilder();
            stateBuilder.setTitle(title);
            stateBuilder.setCaption(caption);
            stateBuilder.setSoundCount(soundCount);
            restoreState.applyChanges(stateBuilder);
        } else {
            restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // Replaces any earlier restore; bus events from here on are recorded into it.
        this.restoreState = restoreState;
    }

    @Override
    public void deleteSound(List<Long> globalQueueIds, int position) {
        if (disposables == null) return;
        if (playlistState == null) return;
        final Long removedId = globalQueueIds.remove(position);
        disposables.add(updatePlaylistUseCase
                .execute(playlistId, globalQueueIds)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.deletedSound(position);
                        if (!hasPendingSoundUpdate) return;
                        view.updateSoundListAfterDeleted(removedId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onError(String response) {
                                view.showErrorForSnackbar(response);
                            }

                            @Override
                            public void onNoInternetConnection(ErrorHandler.ErrorType type) {
                                view.showNotInternetConnectionErrorForSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorForSnackbar();
                            }

                            @Override
                            public void onNotFound() {
                                view.showGeneralErrorForSnackbar();
                            }
                        });
                    }
                }));
    }
}
