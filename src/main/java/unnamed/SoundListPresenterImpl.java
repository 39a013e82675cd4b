/*
 * Loads a sound list in pages and hands them to a ChannelFeedView: firstPage picks the request for
 * the submenu type, page maps responses to a FeedList, and onLoaded or loadMore pass it on. Three
 * flags are shared by the load paths: loaded decides whether onResume fetches, loading allows one
 * request at a time, and hasNext is read only by saveState. Delete events from the app bus reach
 * the view at once, or wait in pendingDeletes while a saved state is held. init must run before
 * onActivityCreated and any load, which use the view and type it sets.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.SearchFeedOption;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.model.ChannelSubmenu;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.network.response.FeedResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter of a sound list opened from a home feed submenu: a sound list by its URL, a sound feed
 * paged by the oldest post shown, or a search whose text is the submenu's feed URL. Pages of 20 are
 * requested only between onResume and onPause; a full page means more may follow.
 */
public class SoundListPresenterImpl implements SoundListPresenter {

    private static final int PAGE_SIZE = 20;

    private final NanaApiService nanaApiService;
    private final PreventTap preventTap;
    private ChannelFeedView view;
    private ChannelSubmenu.Type type;
    @Nullable
    private String feedUrl;
    /**
     * Stays an empty map when init gets null, so the search request always receives a map.
     */
    private HashMap<String, String> queries = new HashMap<>();
    @Nullable
    private CompositeDisposable disposables = null;
    @Nullable
    private Disposable busSubscription = null;
    @Nullable
    private SavedState savedState = null;
    private final List<DeleteSoundEvent> pendingDeletes = new ArrayList<>();
    /**
     * loaded means a first page or a restored list is showing, so onResume need not fetch; loading
     * means a request is in flight; hasNext means the last page was full.
     */
    private boolean loaded = false;
    private boolean loading = false;
    private boolean hasNext = false;

    public SoundListPresenterImpl(NanaApiService nanaApiService, PreventTap preventTap) {
        this.nanaApiService = nanaApiService;
        this.preventTap = preventTap;
    }

    @Override
    public void init(ChannelFeedView view, ChannelSubmenu.Type type, @Nullable String feedUrl,
                     @Nullable HashMap<String, String> queries) {
        this.view = view;
        this.type = type;
        this.feedUrl = feedUrl;
        if (queries != null) {
            this.queries = queries;
        }
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // While a saved state waits, the event is kept and replayed by
                    // onActivityCreated right after initializeForRestore, so the deleted sound is
                    // removed from the restored list too.
                    if (event instanceof DeleteSoundEvent && savedState == null) {
                        this.view.removeDeletedSound((DeleteSoundEvent) event);
                    } else if (event instanceof DeleteSoundEvent) {
                        pendingDeletes.add((DeleteSoundEvent) event);
                    }
                });
    }

    @Override
    public void onActivityCreated() {
        view.initActionBar();
        view.initViews(type);
        if (savedState == null) {
            return;
        }
        // MAIN restores the list, replays the queued deletes and takes hasNext from the state;
        // EMPTY_VIEW shows the empty view; both mark the list loaded so onResume does not fetch.
        // NETWORK_ERROR leaves loaded false, so the next onResume reloads from the first page.
        switch (savedState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(savedState);
                for (DeleteSoundEvent event : pendingDeletes) {
                    view.removeDeletedSound(event);
                }
                hasNext = savedState.hasNext();
                loaded = true;
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                loaded = true;
                break;
            case NETWORK_ERROR:
                loaded = false;
                break;
        }
        // Queued deletes are dropped in every case; only MAIN replays them.
        pendingDeletes.clear();
        savedState = null;
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (!loaded) {
            onRetry();
        }
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // Disposing ends any request in flight, so no result reaches the view after the pause;
            // loading is reset so the next resume can load at once.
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
        // A call while a request runs is ignored, as is any call after onPause.
        if (disposables == null || loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        disposables.add(firstPage()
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
        loading = true;
        // Same request as onRetry but without showing the progress bar; its result goes through
        // onLoaded like the first load.
        disposables.add(firstPage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loading = false)
                .subscribe(this::onLoaded, throwable -> showNetworkError()));
    }

    @Override
    public void loadSearchPage(int offset) {
        loadMore(search(offset));
    }

    @Override
    public void loadSoundFeedPage(long maxPostId) {
        loadMore(page(nanaApiService.getSoundFeed(feedUrl, PAGE_SIZE, maxPostId)));
    }

    @Override
    public void loadNextPage(int offset) {
        loadMore(page(nanaApiService.getSoundList(feedUrl, PAGE_SIZE, offset)));
    }

    /**
     * Keeps the list the view held for the next onActivityCreated. A list never loaded is kept as
     * a network error, so that it loads again.
     */
    @Override
    public void saveState(SavedState savedState) {
        if (!loaded) {
            savedState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        savedState.setHasNext(hasNext);
        this.savedState = savedState;
        // loaded is cleared even for a list that was showing; onActivityCreated sets it back for
        // MAIN and EMPTY_VIEW, so if onResume ran before it the list would be fetched afresh.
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
        // While preventTap reports a block the tap is ignored; otherwise taps are blocked before
        // the player opens.
        if (preventTap.isPrevented()) {
            return;
        }
        preventTap.preventTapButtons();
        view.openPlayer(feeds, position, PlaybackRefererType.SOUND_LIST);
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

    private Single<FeedList> firstPage() {
        if (type.isSearch()) {
            return search(0);
        }
        if (type.isSoundFeed()) {
            // The first sound feed page passes 0 as maxPostId, where search and list pages start
            // at offset 0.
            return page(nanaApiService.getSoundFeed(feedUrl, PAGE_SIZE, 0L));
        }
        return page(nanaApiService.getSoundList(feedUrl, PAGE_SIZE, 0));
    }

    private Single<FeedList> search(int offset) {
        // A null or empty feedUrl sends a null search text.
        String text = feedUrl == null || feedUrl.isEmpty() ? null : feedUrl;
        // Accompaniment All, sort NEW and the submenu queries stay the same for every page; only
        // the offset moves.
        return page(nanaApiService.getPostsSearch(text, SearchFeedOption.Accompaniment.All.getId(), 0,
                SortType.NEW.getQueryName(), PAGE_SIZE, offset, null, null, null, queries));
    }

    private static Single<FeedList> page(Single<List<FeedResponse>> request) {
        return request.map(responses -> {
            List<Feed> feeds = new ArrayList<>();
            for (FeedResponse response : responses) {
                feeds.add(FeedResponseMapper.toFeed(response));
            }
            // Counts the responses: 20 or more give hasNext true, 19 give false, so a last page of
            // exactly 20 costs one more request.
            return new FeedList(feeds, responses.size() >= PAGE_SIZE);
        });
    }

    private void loadMore(Single<FeedList> request) {
        if (disposables == null || loading) {
            return;
        }
        loading = true;
        view.showProgressBar();
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loading = false;
                    view.hideProgressBar();
                })
                .subscribe(feedList -> {
                    hasNext = feedList.hasNext();
                    view.addFeedList(feedList);
                }, throwable -> showNetworkError()));
    }

    private void onLoaded(FeedList feedList) {
        loaded = true;
        hasNext = feedList.hasNext();
        // An empty first page shows the empty view and still counts as loaded, so it is not
        // fetched again on resume.
        if (feedList.getFeeds().isEmpty()) {
            view.showEmptyView();
        } else {
            view.initialize(feedList);
        }
    }

    private void showNetworkError() {
        loaded = false;
        view.showNetworkErrorView();
    }
}
