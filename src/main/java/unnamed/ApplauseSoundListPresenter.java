/*
 * Drives one applause sound list screen through a fixed call order: updateCommunityList binds the
 * view and user and subscribes to the app event bus, onActivityCreated restores any saved list,
 * onResume opens a CompositeDisposable and loads if nothing is shown, and onPause and onDestroy
 * tear those down. Three flags coordinate requests: loading blocks overlapping calls to onRetry,
 * onRefresh and onLoadMore, loaded decides whether onResume fetches again, and hasMore records
 * whether the last page was full. getPage maps each server response to a FeedPage on an io thread,
 * and results come back on the main thread to onLoaded or showNetworkError.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.network.response.FeedResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the list of sounds a user applauded. Pages of 20 are requested only between onResume
 * and onPause; a full page means more may follow. The list left when the view is destroyed is shown
 * again when it comes back.
 */
public class ApplauseSoundListPresenter implements ApplauseSoundListPresenterContract {

    /**
     * getPage compares the raw response size with this value: 20 rows gives hasMore true and 19
     * gives false, so a user with exactly 20 applauded sounds still reports more and the following
     * page comes back empty.
     */
    private static final int PAGE_SIZE = 20;

    private final NanaApiService nanaApiService;
    private final PreventTap preventTap;
    private FeedListView view;
    private int userId;
    private boolean isMyUserId;
    @Nullable
    private CompositeDisposable disposables = null;
    @Nullable
    private Disposable busSubscription = null;
    @Nullable
    private RestoreFeedState restoreState = null;
    /**
     * Set by a first page, even an empty one, or by a MAIN or EMPTY_VIEW restore; showNetworkError
     * and showSearchResult clear it so the next onResume loads again.
     */
    private boolean loaded = false;
    /**
     * Reset by doFinally when a request ends and by onPause, so a cancelled request cannot leave
     * later requests blocked.
     */
    private boolean loading = false;
    private boolean hasMore = false;

    public ApplauseSoundListPresenter(NanaApiService nanaApiService, PreventTap preventTap) {
        this.nanaApiService = nanaApiService;
        this.preventTap = preventTap;
    }

    @Override
    public void updateCommunityList(FeedListView feedListView, int userId, boolean isMyUserId) {
        this.view = feedListView;
        this.userId = userId;
        this.isMyUserId = isMyUserId;
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (!(event instanceof DeleteSoundEvent)) {
                        return;
                    }
                    if (restoreState == null) {
                        view.removeDeletedSound((DeleteSoundEvent) event);
                        return;
                    }
                    // Applies the deletion to the saved feeds; if that empties the list, the
                    // restore type becomes EMPTY_VIEW so onActivityCreated shows the empty view
                    // instead of an empty list.
                    List<Feed> feeds = EventListUpdater.removeDeletedFeeds(restoreState.getFeeds(), (DeleteSoundEvent) event);
                    if (feeds.isEmpty()) {
                        restoreState.setRestoreType(RestoreType.EMPTY_VIEW);
                    }
                    restoreState.setFeeds(feeds);
                });
    }

    @Override
    public void onActivityCreated() {
        view.initActionBar();
        view.initViews();
        // Nothing saved means a fresh screen: loaded stays false and onResume fetches page 0.
        if (restoreState == null) {
            return;
        }
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                loaded = true;
                break;
            case EMPTY_VIEW:
                showEmpty();
                loaded = true;
                break;
            // A list that failed or never loaded is not restored; loaded stays false so onResume
            // retries.
            case NETWORK_ERROR:
                loaded = false;
                break;
        }
        // Cleared so deletion events go to the view again and a later onActivityCreated cannot
        // restore the same state twice.
        restoreState = null;
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Skipped when a page or restored list is already showing, so coming back from pause does
        // not refetch.
        if (!loaded) {
            onRetry();
        }
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Disposing cancels the running request; its doFinally still runs and hides the
            // progress bar.
            disposables.dispose();
            disposables = null;
        }
        loading = false;
    }

    @Override
    public void onDestroy() {
        if (busSubscription != null) {
            busSubscription.dispose();
            busSubscription = null;
        }
    }

    @Override
    public void onRetry() {
        // A retry tap while onLoadMore or onRefresh is running is dropped here rather than
        // starting a second request.
        if (disposables == null || loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        disposables.add(getPage(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    view.hideProgressBar();
                })
                .subscribe(this::onLoaded, throwable -> showNetworkError()));
    }

    @Override
    public void onRefresh() {
        if (disposables == null || loading) {
            return;
        }
        // Same request as onRetry but without showing or hiding the progress bar.
        loading = true;
        disposables.add(getPage(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading = false)
                .subscribe(this::onLoaded, throwable -> showNetworkError()));
    }

    @Override
    public void onLoadMore(int offset) {
        if (disposables == null || loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        // The offset is used as the caller gives it; this presenter keeps no count of rows already
        // shown.
        disposables.add(getPage(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    view.hideProgressBar();
                })
                .subscribe(page -> {
                    // Errors here also reach showNetworkError, which clears loaded even with
                    // earlier pages on screen, so the next onResume reloads page 0.
                    hasMore = page.isHasMore();
                    view.addItemList(page.getFeeds(), page.isHasMore());
                }, throwable -> showNetworkError()));
    }

    /**
     * Keeps the list the view held for the next onActivityCreated. A list never loaded is kept as a
     * network error, so that it loads again.
     */
    @Override
    public void showSearchResult(RestoreFeedState restoreFeedState) {
        if (!loaded) {
            restoreFeedState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // The saved state's loading flag carries hasMore, the result of the last fullness check.
        restoreFeedState.setLoading(hasMore);
        restoreState = restoreFeedState;
        // Cleared because the view is being torn down; onActivityCreated sets it again from the
        // restore type.
        loaded = false;
        loading = false;
    }

    @Nullable
    @Override
    public BannerAdView getHeaderAdView() {
        return null;
    }

    @Override
    public void onFeedClick(List<Feed> feeds, int position, FeedTapActions tapActions) {
        if (preventTap.isPrevented()) {
            return;
        }
        // The block is set before opening the player, so a quick double tap opens one player.
        preventTap.preventTapButtons();
        view.openPlayer(feeds, position, PlaybackRefererType.APPLAUSE_SOUND_LIST);
    }

    @Override
    public void onUserClick(int userId, FeedTapActions tapActions) {
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        view.navigateToProfile(userId);
    }

    @Override
    public void onOfficialAdClick(String adId, FeedTapActions tapActions) {
    }

    private Single<FeedPage> getPage(int offset) {
        return nanaApiService.getUsersUserApplause(userId, PAGE_SIZE, offset).map(responses -> {
            List<Feed> feeds = new ArrayList<>();
            for (FeedResponse response : responses) {
                feeds.add(FeedResponseMapper.toFeed(response));
            }
            return new FeedPage(feeds, responses.size() >= PAGE_SIZE);
        });
    }

    private void onLoaded(FeedPage page) {
        loaded = true;
        hasMore = page.isHasMore();
        // An empty first page still counts as loaded, so onResume does not refetch; the own-user
        // or other-user empty view is chosen by isMyUserId.
        if (page.getFeeds().isEmpty()) {
            showEmpty();
        } else {
            view.initialize(page);
        }
    }

    private void showEmpty() {
        if (isMyUserId) {
            view.showMyEmptyView();
        } else {
            view.showEmptyView();
        }
    }

    private void showNetworkError() {
        loaded = false;
        view.showNetworkErrorView();
    }
}
