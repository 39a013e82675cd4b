/*
 * Drives a screen of collab-later items and suggestions. It loads the first page and later pages
 * through the suggest use case, removes items through the remove use case, and records
 * recommendation clicks before opening the player, pushing each result to the attached view.
 * Requests run on the io scheduler and deliver on the main thread, so the callbacks that change
 * loading, loaded and hasMore run there. Request subscriptions live in a CompositeDisposable
 * created by onStart or onRetry and disposed by onStop; while it is null, requests are ignored. A
 * model saved by restore is applied in onActivityCreated, which either redraws from it or reloads.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;
import com.lorrevik.android.model.TrackingRefererType;
import com.lorrevik.android.model.TrackingRequestMessageType;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.UpdateCollabLaterEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestCollabLaterPresenter implements SuggestCollabPresenter {

    public GetSuggestCollabLaterUseCase suggestUseCase;
    public RemoveCollabLaterUseCase removeUseCase;
    public TrackingUseCase feedUseCase;
    public SuggestCollabView view;

    // true while a refresh or load-more request is running
    public boolean loading = false;
    // true once the first page has been loaded successfully
    public boolean loaded = false;
    /**
     * Taken from the most recent page; restore copies it into the saved model.
     */
    public boolean hasMore;
    @Nullable
    public CompositeDisposable disposables = null;
    @Nullable
    public Disposable eventSubscription = null;
    @Nullable
    public SuggestCollabRestoreModel restoreState = null;

    public SuggestCollabLaterPresenter(GetSuggestCollabLaterUseCase suggestUseCase,
                                       RemoveCollabLaterUseCase removeUseCase,
                                       TrackingUseCase feedUseCase) {
        this.suggestUseCase = suggestUseCase;
        this.removeUseCase = removeUseCase;
        this.feedUseCase = feedUseCase;
    }

    @Override
    public void attachView(SuggestCollabView view) {
        this.view = view;
        observeEvents();
    }

    @Override
    public void onInstrumentalSuggestClick(List<Feed> feeds, int position, long contentId) {
        sendRecommendationClick(feeds, position, contentId);
    }

    @Override
    public void onCollabLaterItemClick(List<Feed> feeds, int position) {
        view.sendOpenPlayer(feeds, position, TrackCollabLaterNavigateType.NAVIGATE_FROM_OTHER, PlaybackRefererType.SUGGEST_COLLAB);
    }

    @Override
    public void onCollabLaterMoreClick(View view, Feed feed, int position) {
        this.view.showItemMenuPopupWindow(view, feed, position);
    }

    @Override
    public void removeFromCollabLater(long contentId, int position) {
        // Ignored while stopped. doFinally hides the progress bar on success, error or dispose
        // alike.
        if (disposables == null) return;

        view.showProgressbar(false);
        disposables.add(this.removeUseCase.execute(contentId)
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
                        FlurryAnalytics.Flurry.trackEvent("RemoveFromCollabLater", "From", "List");
                        // On success the row is marked disabled through setDisableCollabLater
                        // rather than removed from the list.
                        view.setDisableCollabLater(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ErrorHandler sorts the failure into a message, network, general or
                        // unexpected case; the last two both show the general snackbar.
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onErrorMessage(String s) {
                                view.showErrorSnackBar(s);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                view.showSnackbarInternetError();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                view.showSnackbarGeneral();
                            }

                            @Override
                            public void onUnexpectedError() {
                                view.showSnackbarGeneral();
                            }
                        });
                    }
                }));

    }

    @Override
    public void onActivityCreated() {
        view.initVariables();
        // initVariables must run first because applying a restore state draws into the view.
        applyRestoreState();
    }

    @Override
    public void onRefresh() {
        if (disposables == null) return;
        // Prevents a refresh from overlapping another refresh or a load-more. The flag is cleared
        // in doFinally, which also runs when onStop disposes the request.
        if (loading) return;

        loading = true;
        disposables.add(suggestUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                })
                .subscribe(new Consumer<SuggestCollabModel>() {
                    @Override
                    public void accept(SuggestCollabModel feed) throws Exception {
                        loaded = true;
                        hasMore = feed.hasMore();
                        // An empty page still counts as loaded, but the view is left as it is.
                        if (feed.getItems().isEmpty()) {
                            return;
                        }
                        view.initialize(feed);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Clearing loaded lets the next onStart or onRetry load again.
                        loaded = false;
                        view.showNoInternetLayout();
                    }
                }));
    }

    @Override
    public void onStart() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Loads only when nothing has been loaded yet, because loadSuggestions returns early once
        // loaded is true.
        loadSuggestions();
    }


    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        loadSuggestions();
    }


    @Override
    public void onStop() {
        if (disposables == null) return;

        // Disposing cancels requests in flight; nulling the field makes later requests no-ops
        // until onStart creates a new container.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public void onDestroy() {
        // The view is dropped here, and the event subscription is disposed only here.
        view = null;

        if (eventSubscription == null) return;
        eventSubscription.dispose();
        eventSubscription = null;
    }

    @Override
    public void onLoadMore(int page) {
        if (disposables == null) return;
        if (loading) return;

        loading = true;
        view.showProgressbar(false);
        // page is passed straight to the use case. An empty page updates hasMore but appends
        // nothing.
        disposables.add(suggestUseCase.loadMore(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                        view.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<SuggestCollabModel>() {
                    @Override
                    public void accept(SuggestCollabModel feed) throws Exception {
                        hasMore = feed.hasMore();
                        if (feed.getItems().isEmpty()) {
                            return;
                        }

                        view.addListData(feed);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load-more clears loaded, so the next start reloads from the
                        // first page.
                        loaded = false;
                        view.showNoInternetLayout();
                    }
                }));
    }

    @Override
    public void restore(SuggestCollabRestoreModel restoreState) {
        // If nothing was loaded, the saved state is marked NETWORK_ERROR so that restoring retries
        // the load instead of redrawing empty data.
        if (!loaded) {
            restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        restoreState.setHasMore(hasMore);
        this.restoreState = restoreState;
        // Both flags are reset so that a request cancelled before saving cannot block later loads
        // through the guards.
        loaded = false;
        loading = false;
    }

    public final void applyRestoreState() {
        if (restoreState == null) return;

        // MAIN redraws from the saved model. NETWORK_ERROR calls onRetry, which reloads because
        // restore cleared loaded. Any other type does nothing.
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }
        restoreState.clear();
        restoreState = null;
        // Set after the switch so the onStart that follows does not start a second load.
        loaded = true;
    }

    public final void observeEvents() {
        eventSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // An UpdateCollabLaterEvent while a restore is pending forces the restore
                        // to reload. Otherwise it clears loaded so the next onStart reloads.
                        if (event instanceof UpdateCollabLaterEvent) {
                            if (restoreState != null) {
                                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
                                return;
                            }
                            loaded = false;

                        } else if (event instanceof HidePlayerEvent) {
                            // When the player hides and the screen is visible, onStart reloads at
                            // once if loaded was cleared.
                            if (!view.isVisible()) return;
                            onStart();
                        }
                    }
                });
    }

    public final void loadSuggestions() {

        // Both guards: no request while stopped, and no reload once a page is loaded. The progress
        // bar is shown with true here, while the other requests pass false.
        if (disposables == null) return;
        if (loaded) return;
        view.showProgressbar(true);
        disposables.add(suggestUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<SuggestCollabModel>() {
                    @Override
                    public void accept(SuggestCollabModel feed) throws Exception {
                        loaded = true;
                        hasMore = feed.hasMore();
                        if (feed.getItems().isEmpty()) {
                            return;
                        }
                        view.initialize(feed);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loaded = false;
                        view.showNoInternetLayout();
                    }
                }));

    }

    public final void sendRecommendationClick(List<Feed> feeds, int position, long contentId) {
        // While stopped, a suggestion click neither tracks nor opens the player.
        if (disposables == null) {
            return;
        }

        // The player is opened once the tracking request finishes, whether it succeeds or fails.
        disposables.add(feedUseCase.track(TrackingRequestMessageType.CLICK_ACC_RECOMMENDATION, TrackingRefererType.RECORDING, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> openSuggestPlayer(feeds, position),
                        throwable -> openSuggestPlayer(feeds, position)));
    }

    private void openSuggestPlayer(List<Feed> feeds, int position) throws Exception {
        view.sendOpenPlayer(feeds, position, TrackCollabLaterNavigateType.NAVIGATE_FROM_SUGGEST_COLLAB_LATER, PlaybackRefererType.SUGGEST_COLLAB);
    }
}
