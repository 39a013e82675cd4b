/*
 * Drives a paged playlist screen: it fetches pages on the IO scheduler, delivers them on the main
 * thread to PlaylistListView, creates playlists and reacts to playlist events from an app-wide
 * event bus. initialize starts the bus subscription, which lasts until onDestroy.
 * onActivityCreated sets up views and may apply saved state. onResume creates the disposable
 * container and loads the first page unless one is loaded; onPause cancels requests. The callbacks
 * share flags: initialLoaded blocks repeat first-page loads, loadingMore lets only one page or
 * refresh request run, and restoreView holds saved list state that bus events edit until
 * restoreView() applies it.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.Playlist;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.CreatePlaylistEvent;
import com.lorrevik.android.model.event.DeletePlaylistEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.UpdatePlaylistEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public class PlaylistListPresenterImpl implements PlaylistListPresenter {

    public RecordingDataSource playlistPageRepository;

    public PlaylistCreateRepository playlistCreateRepository;

    public UserPreferences userPreferences;

    public PlaylistListView view;

    /**
     * Saved list state, set by attachRestoreView and released and cleared by restoreView().
     */
    @Nullable
    public PlaylistRestorable restoreView = null;

    /**
     * Whose playlists are loaded; bus events are handled only when this is the signed-in user's
     * id.
     */
    public int userId;

    public PlayListIntentType intentType;

    /**
     * True after a successful first-page load or a restore; loadFirstPage and onResume fetch only
     * while it is false.
     */
    public boolean initialLoaded = false;

    /**
     * Taken from PlaylistData.isSelectable() on each load and passed to a newly attached restore
     * view.
     */
    public boolean hasMore;

    /**
     * Shared by onLoadMore and onRefresh so at most one of them is in flight; cleared on
     * termination and in onPause.
     */
    public boolean loadingMore = false;

    /**
     * Null while paused, and then every load method returns early; onResume, onRetry and
     * onClickButtonCreatePlaylist create it when missing.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    @Nullable
    public Disposable eventSubscription = null;

    public PlaylistListPresenterImpl(RecordingDataSource playlistPageRepository,
                                     PlaylistCreateRepository playlistCreateRepository, UserPreferences userPreferences) {
        this.playlistPageRepository = playlistPageRepository;
        this.playlistCreateRepository = playlistCreateRepository;
        this.userPreferences = userPreferences;
    }

    @Override
    public void attachRestoreView(PlaylistRestorable view) {
        // If no load had succeeded, the saved state is marked NETWORK_ERROR so that restoreView()
        // fetches again.
        if (!initialLoaded) {
            view.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // Cleared so a later onResume loads, unless restoreView() marks the screen as loaded
        // first.
        initialLoaded = false;
        loadingMore = false;

        restoreView = view;
        restoreView.setHasMore(hasMore);
    }

    @Override
    public void initialize(PlaylistListView view, int userId, PlayListIntentType intent) {
        this.view = view;
        this.userId = userId;
        this.intentType = intent;

        subscribeToEvents();
    }

    public final void loadFirstPage() {
        // Needs a container from onResume or onRetry, and does nothing once a first page is
        // loaded.
        if(disposables == null) {return;}
        if(initialLoaded) {return;}

        view.showProgressBar();
        disposables.add(
                playlistPageRepository.fetchOne(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs on success and on error; a cancellation by onPause is
                                // handled by onPause hiding the bar itself.
                                view.hideProgressBar();
                            }
                        })
                        .doOnDispose(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Cancelled before finishing, so the next onResume loads again.
                                initialLoaded = false;
                            }
                        })
                        .subscribe(new Consumer<PlaylistData>() {
                            @Override
                            public void accept(PlaylistData playlistData) throws Exception {
                                // An empty playlist list shows the empty view instead of
                                // initializing the list.
                                initialLoaded = true;
                                hasMore = playlistData.isSelectable();
                                if (playlistData.getPlaylists().isEmpty()) {
                                    showEmptyView();
                                } else {
                                    view.initialize(playlistData);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Leaving the flag false makes the next onResume try the first
                                // page again.
                                initialLoaded = false;
                                view.showNetworkErrorView();
                            }
                        })
        );
    }

    public final void restoreView() {
        if(restoreView == null){
            return;
        }

        // EMPTY_VIEW shows the empty view, NETWORK_ERROR refetches through onRetry and MAIN hands
        // the saved state to the view.
        switch (restoreView.getRestoreType()) {
            case EMPTY_VIEW:
                showEmptyView();
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
            case MAIN:
                view.initializeForRestore(restoreView);
                break;
        }

        restoreView.release();
        restoreView = null;
        // Set after the switch, so the NETWORK_ERROR branch starts its fetch while the flag is
        // still false; afterwards onResume does not fetch over the restored list.
        initialLoaded = true;
    }

    public final void showEmptyView() {
        view.showEmptyView();
    }

    public final void subscribeToEvents() {
        eventSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // Events are applied only on the signed-in user's own playlist screen.
                        if (!userPreferences.isMyUserId(userId)) {
                            return;
                        }

                        if (event instanceof CreatePlaylistEvent || event instanceof UpdatePlaylistEvent) {
                            // Without saved state, clearing the flag makes the next onResume
                            // refetch; with saved state, NETWORK_ERROR makes restoreView() refetch
                            // instead of showing a stale list.
                            if (restoreView == null) {
                                initialLoaded = false;
                            } else {
                                restoreView.setRestoreType(RestoreType.NETWORK_ERROR);
                            }
                        } else if (event instanceof DeletePlaylistEvent) {
                            if (restoreView == null) {
                                return;
                            }

                            // Deletions edit the saved list directly; if the size is unchanged
                            // nothing matched and the state is left as is.
                            List<Playlist> newList = EventListUpdater.removeDeletedPlaylists(
                                    restoreView.getPlaylists(), (DeletePlaylistEvent) event);

                            if (restoreView.getPlaylists().size() == newList.size()) {
                                return;
                            }

                            // A list emptied by deletion switches the saved state so that
                            // restoring shows the empty view.
                            if (newList.isEmpty()) {
                                restoreView.setRestoreType(RestoreType.EMPTY_VIEW);
                            }

                            restoreView.setPlaylists(newList);
                        } else if (event instanceof HidePlayerEvent){
                            // Reruns onResume only while visible, which loads the first page if
                            // none is loaded yet.
                            if (view.isVisible() == false) {
                                return;
                            }
                            onResume();
                        }
                    }
                });
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.convertToType(intentType);
    }

    @Override
    public void onPlaylistClick(Playlist playlist) {
        // Navigation depends on how the screen was opened; clicks under any other intent type are
        // ignored.
        switch(intentType) {
            case FROM_OTHERS:
                view.navigateToPlaylistDetail(playlist.getPlaylistId());
                break;
            case FROM_COMMUNITY:
                view.navigateToPlaylistDetailFromCommunity(playlist.getPlaylistId());
                break;
            case FROM_EDIT_PROFILE:
                view.finishAfterPlaylistSelected(playlist.getPlaylistId(), playlist.getTitle());
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated() {
        // Views are always set up, but the restore and the analytics screen event happen only for
        // FROM_OTHERS.
        view.initActionBar(intentType, userPreferences.isMyUserId(userId));
        view.initViews();

        if (intentType != PlayListIntentType.FROM_OTHERS) {
            return;
        }

        restoreView();
        FlurryAnalytics.Flurry.screen("Profile/Playlist");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only a successful result for request code 105 that carries extras forwards the chosen
        // sound's post id, artist and title so the screen finishes with them.
        if (requestCode == 105 &&
                data != null && data.getExtras() != null) {
            view.finishAfterSoundSelected(data.getExtras().getLong("RET_SELECTED_SOUND_POST_ID"),
                    data.getExtras().getString("RET_SELECTED_SOUND_ARTIST"),
                    data.getExtras().getString("RET_SELECTED_SOUND_TITLE")
            );
        }
    }

    @Override
    public void onClickButtonCreatePlaylist(String title, String description) {
        // Creation works even while paused because the container is created here if needed.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        Single<Playlist> single;
        // An empty description uses the title-only repository call.
        if (description.isEmpty()) {
            single = playlistCreateRepository.createPlaylist(title);
        } else {
            single = playlistCreateRepository.createPlaylist(title, description);
        }

        view.showProgressDialog();
        disposables.add(
                single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on success and on error, so the dialog never stays open after the
                        // request ends.
                        view.hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<Playlist>() {
                    @Override
                    public void accept(Playlist playlist) throws Exception {
                        view.addCreatedPlaylist(playlist);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Error categories decide the snackbar; general and unknown errors show
                        // the same generic one.
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onErrorMessage(String message) {
                                view.showErrorSnackBar(message);
                            }

                            @Override
                            public void onInternetError(ErrorHandler.ErrorType type) {
                                view.showInternetErrorSnackBar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorSnackBar();
                            }

                            @Override
                            public void onUnknownError() {
                                view.showGeneralErrorSnackBar();
                            }
                        });
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        // The bus subscription is disposed once; later calls do nothing.
        if (eventSubscription == null) {
            return;
        }

        eventSubscription.dispose();
        eventSubscription = null;
    }

    @Override
    public void onLoadMore(final int page) {
        // page goes to fetchPaged as given; the call is skipped while paused or while another page
        // or refresh is in flight.
        if(disposables == null) {return;}
        if(loadingMore) {return;}
        loadingMore = true;
        view.showProgressBar();
        disposables.add(
                playlistPageRepository.fetchPaged(userId, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // Clears the guard and hides the progress bar on both success and
                                // error.
                                loadingMore = false;
                                view.hideProgressBar();
                            }
                        })
                        .subscribe(new Consumer<PlaylistData>() {
                            @Override
                            public void accept(PlaylistData playlistData) throws Exception {
                                hasMore = playlistData.isSelectable();
                                view.addItemList(playlistData);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed page also clears initialLoaded and shows the error
                                // view, so the next onResume fetches the first page again.
                                initialLoaded = false;
                                view.showNetworkErrorView();
                            }
                        })
        );
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Cancels in-flight requests and clears the paging flag. Nulling the container makes
            // the load methods no-ops until onResume or onRetry.
            disposables.dispose();
            disposables = null;
            loadingMore = false;
            view.hideProgressBar();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh shares the loadingMore guard with paging and shows no progress bar; its
        // results are handled the same way as in loadFirstPage.
        if(disposables == null) {return;}
        if(loadingMore) {return;}
        loadingMore = true;
        disposables.add(
                playlistPageRepository.fetchOne(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                loadingMore = false;
                            }
                        })
                        .subscribe(new Consumer<PlaylistData>() {
                            @Override
                            public void accept(PlaylistData playlistData) throws Exception {
                                initialLoaded = true;
                                hasMore = playlistData.isSelectable();
                                if (playlistData.getPlaylists().isEmpty()) {
                                    showEmptyView();
                                } else {
                                    view.initialize(playlistData);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                initialLoaded = false;
                                view.showNetworkErrorView();
                            }
                        })
        );
    }

    @Override
    public void onResume() {
        // The container is rebuilt after onPause; the first page is fetched only if none is loaded
        // yet.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (initialLoaded) {
            return;
        }

        loadFirstPage();
    }

    @Override
    public void onRetry() {
        // loadFirstPage still skips the fetch when initialLoaded is true, so a retry only reloads
        // after a failed or cleared load.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        loadFirstPage();
    }
  
}
