/*
 * Drives a paged sound-feed list view: it fetches pages from SoundListRepository on the io
 * scheduler, delivers them on the Android main thread and turns the results into view calls. The
 * loaded, loading and hasMore flags are shared by every fetch path. loading stops onRefresh and
 * onLoadMore from overlapping each other, and loaded lets onStart skip a fetch. A
 * CompositeDisposable created in onStart or onRetry and disposed in onStop holds the requests, so
 * onLoadMore and onRefresh do nothing outside that window. A saved HomeFeedRestoreViewModel passed
 * to setView is replayed once by onActivityCreated, and a bus subscription running from
 * setFeedListener until onDestroy removes deleted sounds from either the view or that saved state.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.annotation.Nullable;

import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeleteSoundEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SoundListPagePresenter implements FeedListPresenter {
    public SoundListRepository repository;
    public SoundListView view;
    @Nullable
    public Disposable busSubscription = null;
    @Nullable
    public CompositeDisposable disposables = null;
    @Nullable
    public HomeFeedRestoreViewModel restoreState = null;

    public boolean loaded = false;
    public boolean loading = false;
    public boolean hasMore;

    public SoundListPagePresenter(SoundListRepository repository) {
        this.repository = repository;
    }

    @Override
    public void setView(HomeFeedRestoreViewModel viewModel) {
        if (!loaded) {
            // Nothing loaded yet; restoring as a network error triggers a reload.
            viewModel.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // hasMore is whatever the last successful load reported, so the saved state can resume
        // paging at the same point.
        viewModel.setHasMore(hasMore);
        restoreState = viewModel;
        // Clearing the flags means a later onStart fetches page 0 unless applyRestoreState has
        // already set loaded to true.
        loaded = false;
        loading = false;
    }

    @Override
    public void setFeedListener(SoundListView listener) {
        this.view = listener;
        // The bus subscription is tied to the view, not to onStart and onStop, so deletions are
        // still seen while the request disposables are absent.
        subscribeToBus();
    }

    public final void showNetworkError() {
        // Clearing loaded makes the next onStart fetch page 0 again.
        loaded = false;
        view.showNetworkErrorView();
    }

    public final void onLoaded(HomeFeedViewModel viewModel) {
        loaded = true;
        hasMore = viewModel.hasMore();
        if (viewModel.getItems().isEmpty()) {
            view.showEmptyView();
        } else {
            view.initialize(viewModel);
        }
    }

    public final void applyRestoreState() {
        if (restoreState == null) {
            return;
        }

        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }
        // loaded is set even in the NETWORK_ERROR case, while onRetry is still in flight; that
        // request's onLoaded or showNetworkError then sets the final value.
        loaded = true;
        // The saved state is cleared and dropped so it is replayed only once; later delete events
        // go straight to the view.
        restoreState.clear();
        restoreState = null;
    }

    public final void subscribeToBus() {
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof DeleteSoundEvent) {
                        if (restoreState == null) {
                            view.removeDeletedSound((DeleteSoundEvent) event);
                        } else {
                            List<HomeFeedSectionAdapter.FeedSectionItem> updatedSections = EventListUpdater.removeDeletedSoundFromSections(restoreState.getItems(), (DeleteSoundEvent) event);
                            // If the returned list has the same number of sections, the saved
                            // items are left unchanged.
                            if (restoreState.getItems().size() == updatedSections.size()) {
                                return;
                            }
                            // If no sections remain, the restore shows the empty view instead of
                            // the main list.
                            if (updatedSections.isEmpty()) {
                                restoreState.setRestoreType(RestoreType.EMPTY_VIEW);
                            }
                            restoreState.setItems(updatedSections);
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated() {
        applyRestoreState();
    }

    @Override
    public void onClickFeed(List<Feed> feedList, int position) {
        view.openPlayer(feedList, position, PlaybackRefererType.HOME_FEED);
    }

    @Override
    public void onClickSubmenu(HomeFeedViewModel.HomeFeedSubmenuItem submenu, boolean navigateFromHeader) {
        String suffix = navigateFromHeader ? "HEADER" : "FOOTER";
        // For example, a submenu titled "Popular" opened from the header is tracked as
        // "Popular_HEADER".
        final String label = String.format("%s_%s", submenu.getTitle(), suffix);
        FlurryAnalytics.Flurry.trackEvent("SelectSubmenu", "Name", label);
        // Search is checked before sound feed, so a type reporting both is routed to the search
        // list.
        if (submenu.getType().isSearch()) {
            view.navigateToSoundListForSearch(submenu);
        } else if (submenu.getType().isSoundFeed()) {
            view.navigateToSoundListForSoundFeed(submenu);
        } else {
            view.navigateToSoundList(submenu);
        }
    }

    @Override
    public void onDestroy() {
        if (busSubscription == null) {
            return;
        }
        busSubscription.dispose();
        busSubscription = null;
    }

    @Override
    public void onLoadMore(int offset) {
        // A null disposables means onStart has not run or onStop has already disposed them, so no
        // request is started.
        if (disposables == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        final Disposable disposable = repository.getFeed(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    view.hideProgressBar();
                })
                .subscribe(it -> {
                            hasMore = it.hasMore();
                            // New items are added to the existing list rather than replacing it,
                            // unlike onLoaded.
                            view.addSubmenuList(it.getItems(), it.hasMore());
                        }
                        , throwable -> showNetworkError());
        disposables.add(disposable);
    }

    @Override
    public void onRefresh() {
        if (disposables == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        // loaded is cleared up front so that if the refresh fails or is disposed, the next onStart
        // fetches again; this path never shows or hides the progress bar.
        loaded = false;

        final Disposable disposable = repository.getFeed(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                })
                .subscribe(it -> {
                            onLoaded(it);
                        }
                        , throwable -> showNetworkError());
        disposables.add(disposable);
    }

    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        view.showProgressBar();
        final Disposable disposable = repository.getFeed(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideProgressBar();
                })
                .subscribe(it -> {
                            onLoaded(it);
                        }
                        , throwable -> showNetworkError());
        disposables.add(disposable);
    }

    @Override
    public void onStart() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // A page already loaded, or restored through applyRestoreState, is kept across stop and
        // start without a new fetch.
        if (loaded) {
            return;
        }

        view.showProgressBar();
        final Disposable disposable = repository.getFeed(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.hideProgressBar();
                })
                .subscribe(it -> {
                            onLoaded(it);
                        }
                        , throwable -> showNetworkError());
        disposables.add(disposable);
    }

    @Override
    public void onStop() {
        if (disposables != null) {
            // Disposing cancels every in-flight request; it is set to null so onStart builds a
            // fresh container, because a disposed CompositeDisposable disposes anything added to
            // it afterwards.
            disposables.dispose();
            disposables = null;
        }
    }
}
