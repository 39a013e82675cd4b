/*
 * Presenter for a recommendation screen that fetches recommendations for the selected position,
 * toggles songs in the collab-later list and reports tracking events. Each of these runs as an
 * RxJava stream on the io scheduler, with results delivered on the main thread to the
 * RecommendationView. showInstrumentals must supply the view before any method that touches it,
 * and setSelectedPosition sets the position that loadFeed requests. All subscriptions go into
 * disposables, which exists only between onResume or onRetry and onPause; while it is null, every
 * network method returns without doing work. navigateToSong saves a restore model that
 * restoreState replays on the next setSelectedPosition.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.TrackingRefererType;
import com.lorrevik.android.model.TrackingRequestMessageType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.disposables.CompositeDisposable;

public class FeedDetailPresenter implements InstrumentalRecommendationView {

    public RecommendationRepository feedRepository;
    public AddCollabLaterUseCase addRepository;
    public RemoveCollabLaterUseCase removeRepository;
    public TrackingUseCase trackingRepository;
    /**
     * Null means paused. onPause disposes and drops it because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    @Nullable
    public CompositeDisposable disposables = null;

    public int position;
    public RecommendationView view;
    @Nullable
    public RecommendPushListRestoreViewModel pendingRestore = null;
    /**
     * True once content is on screen, after showLoaded or restoreState, and false after an error
     * or navigateToSong. loadFeed skips fetching while it is true, so resuming a screen that is
     * already filled doesn't fetch again.
     */
    public boolean loading = false;

    public FeedDetailPresenter(RecommendationRepository feedRepository, AddCollabLaterUseCase addRepository, RemoveCollabLaterUseCase removeRepository, TrackingUseCase trackingRepository) {
        this.feedRepository = feedRepository;
        this.addRepository = addRepository;
        this.removeRepository = removeRepository;
        this.trackingRepository = trackingRepository;
    }


    @Override
    public void onResume() {
        // Recreated here because onPause nulls it; loadFeed then fetches unless content is already
        // shown.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadFeed();
    }

    public final void loadFeed() {
        if (disposables == null) {
            return;
        }
        if (loading) {
            return;
        }
        view.showProgressbar();
        // doFinally hides the progress bar after success or error, and also when onPause disposes
        // the subscription, so the bar never stays visible.
        disposables.add(feedRepository.getRecommendations(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<RecommendPushListViewModel>() {
                    @Override
                    public void accept(RecommendPushListViewModel restore) throws Exception {
                        showLoaded(restore);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showNetworkError();
                    }
                })
        );
    }

    @Override
    public void showInstrumentals(RecommendationView view) {
        this.view = view;
    }

    /**
     * Clears loading so that a retry can fetch again.
     */
    public final void showNetworkError() {
        loading = false;
        view.showNetworkErrorView();
    }

    /**
     * Sets loading so that later loadFeed calls, for example from onResume, skip the fetch.
     */
    public final void showLoaded(RecommendPushListViewModel restore) {
        loading = true;
        view.initialize(restore);
    }

    /**
     * Same as onResume. restoreState also calls it to reload when the saved state had a network
     * error.
     */
    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadFeed();
    }

    @Override
    public void onPause() {
        if (disposables == null) {
            return;
        }
        disposables.dispose();
        disposables = null;
    }

    /**
     * Must run after showInstrumentals, because it builds the action bar and views before
     * restoreState can fill them.
     */
    @Override
    public void setSelectedPosition(int position) {
        this.position = position;
        view.initActionBar();
        view.initViews();
        restoreState();
        FlurryAnalytics.Flurry.screen("PushRecommendation");
    }

    public final void restoreState() {
        if (pendingRestore == null) {
            return;
        }
        // MAIN hands the saved data to the view. NETWORK_ERROR starts a new fetch, which does run
        // because navigateToSong left loading false and loading is set to true only after this
        // switch.
        switch (pendingRestore.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(pendingRestore);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }
        // Both branches end with loading true, so a later onResume won't fetch again. The saved
        // model is then cleared and dropped, so it is replayed only once.
        loading = true;
        pendingRestore.clear();
        pendingRestore = null;
    }

    /**
     * Saves the state to replay when the screen returns. If nothing was loaded, the restore type
     * becomes NETWORK_ERROR so that restoreState fetches again instead of restoring empty data.
     * loading is reset so that this fetch isn't skipped.
     */
    @Override
    public void navigateToSong(RecommendPushListRestoreViewModel restore) {
        if (!loading) {
            restore.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        pendingRestore = restore;
        loading = false;
    }

    @Override
    public void play(List<Feed> feeds, int position) {
        view.openPlayer(feeds, position);
    }

    @Override
    public void pause() {
        view.pauseCurrentPlayback();
    }

    /**
     * Adds the song to collab-later. On success it logs an analytics event, sends a tracking event
     * and marks the row at position as added. On failure it marks the row as not added and turns
     * the error into one of four snackbars through ErrorHandler's callbacks.
     */
    @Override
    public void addCollabLater(long songId, int position) {
        if (disposables == null) {
            return;
        }
        view.showProgressbar();
        disposables.add(addRepository.execute(songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressbar();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        FlurryAnalytics.Flurry.trackEvent("AddToCollabLater", "From", "PushRecommendation");
                        trackEvent(TrackingRequestMessageType.ADD_TO_COLLABOLATER,
                                TrackingRefererType.ACC_RECOMMENDATION_PUSH, songId);
                        view.updateCollabLaterStatus(position, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.updateCollabLaterStatus(position, false);
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onMessage(String message) {
                                view.showSnackBar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                view.showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                view.showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onDeleted() {
                                view.showDeletedErrorSnackbar();
                            }
                        });
                    }
                }));
    }

    /**
     * Mirrors addCollabLater with the booleans reversed. On success it logs an analytics event but
     * sends no tracking request.
     */
    @Override
    public void removeCollabLater(long songId, int position) {
        if (disposables == null) {
            return;
        }
        view.showProgressbar();

        disposables.add(removeRepository.execute(songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressbar();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        FlurryAnalytics.Flurry.trackEvent("RemoveFromCollabLater", "From", "PushRecommendation");
                        view.updateCollabLaterStatus(position, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.updateCollabLaterStatus(position, true);
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onMessage(String message) {
                                view.showSnackBar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                view.showInternetErrorSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                view.showGeneralErrorSnackbar();
                            }

                            @Override
                            public void onDeleted() {
                                view.showDeletedErrorSnackbar();
                            }
                        });
                    }
                }));
    }

    /**
     * Fire-and-forget report whose empty error consumer swallows failures, which RxJava would
     * otherwise route to its global error handler as unhandled errors. Nothing is sent while the
     * presenter is paused.
     */
    public final void trackEvent(TrackingRequestMessageType messageType, TrackingRefererType refererType, long songId) {
        if (disposables == null) {
            return;
        }
        disposables.add(trackingRepository.track(messageType, refererType, songId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Only drops the view reference; subscriptions are disposed by onPause, not here.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
