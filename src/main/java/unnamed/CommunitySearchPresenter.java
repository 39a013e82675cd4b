/*
 * Presenter for one tab of community search results, searching either by keyword or by category.
 * attachView sets the view and subscribes to the Rx bus; showSearchResults then sets the tab and
 * the search mode and replays any saved state. Requests run on the io scheduler, are delivered on
 * the Android main thread and are held in mRequests from onStart to onStop, and while it is null,
 * loads are skipped. mLoaded stops repeated first loads and mLoading stops overlapping refresh and
 * load-more.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.CommunitySearchResultTab;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.CreateCommunityEvent;
import com.lorrevik.android.model.event.DeleteCommunityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class CommunitySearchPresenter implements CommunitySearchResultListPresenter {

    private CommunityListSearchRepository mRepository;
    private CommunitySearchResultView mView;
    /**
     * Null while stopped; onStart and onRetry create it and onStop disposes and clears it.
     */
    @Nullable
    private CompositeDisposable mRequests = null;
    /**
     * Bus subscription made in attachView; it outlives onStop and is disposed only in onDestroy.
     */
    @Nullable
    private Disposable mSubscription = null;
    /**
     * Snapshot saved by saveState; bus events edit it while it is set, and restoreState consumes
     * it once.
     */
    @Nullable
    private CommunityListState mRestoreState = null;

    private CommunitySearchResultTab mTab;
    /**
     * Decides which repository search createRequest calls; set from categoryId in
     * showSearchResults.
     */
    private boolean mIsKeywordSearch = false;
    private boolean mHasMore;
    /**
     * Used only in keyword mode.
     */
    private String mKeyword = "";
    /**
     * Used only in category mode; -1 is also the categoryId value that selects keyword mode.
     */
    private int mCategoryId = -1;
    private boolean mLoaded = false;
    private boolean mLoading = false;

    public CommunitySearchPresenter(final CommunityListSearchRepository repository) {
        mRepository = repository;
    }

    @Override
    public void attachView(@NonNull final CommunitySearchResultView view) {
        mView = view;
        subscribeToEvents();
    }

    @Override
    public void showSearchResults(CommunitySearchResultTab tab, String query, int categoryId) {
        mTab = tab;
        // Example: categoryId -1 with query "cats" searches the keyword "cats"; categoryId 12
        // searches category 12 and ignores the query. Only the field for the chosen mode is
        // written, so the other keeps its earlier value.
        mIsKeywordSearch = -1 == categoryId;
        if (mIsKeywordSearch) {
            mKeyword = query;
        } else {
            mCategoryId = categoryId;
        }
        // The restore runs here, so attachView must already have set mView.
        restoreState();
    }

    @Override
    public void onCommunityClick(final int position, @NonNull final CommunityList communityList) {
        mView.markAsRead(position);
        mView.navigateToCommunityDetail(communityList);
    }

    @Override
    public void saveState(final CommunityListState state) {
        // A tab that never finished loading is saved as NETWORK_ERROR so the next restore retries
        // the fetch.
        if (!mLoaded) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // The has-more flag is kept in the state's loading field, and both load flags are then
        // reset.
        state.setLoading(mHasMore);
        mRestoreState = state;
        mLoading = false;
        mLoaded = false;
    }

    @Override
    public void onDestroy() {
        // The bus subscription is disposed only here, not in onStop.
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    private void subscribeToEvents() {
        mSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // Only create and delete events are handled; every other bus event is
                        // ignored.
                        if (event instanceof CreateCommunityEvent) {
                            onCreateEvent();
                        } else if (event instanceof DeleteCommunityEvent) {
                            onDeleteEvent((DeleteCommunityEvent) event);
                        }
                    }
                });
    }

    private void onCreateEvent() {
        // With no snapshot, clearing mLoaded makes the next loadData fetch again; with one,
        // NETWORK_ERROR makes restoreState refetch through onRetry.
        if (mRestoreState == null) {
            mLoaded = false;
        } else {
            mRestoreState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
    }

    private void onDeleteEvent(DeleteCommunityEvent event) {
        if (mRestoreState == null) {
            return;
        }

        // Sizes are compared to learn whether anything was removed. Example: 3 saved results minus
        // one deleted gives 2, which is stored; removing the last leaves 0 and switches the
        // restore type to EMPTY_VIEW.
        List<CommunityList> communities = EventListUpdater.removeDeletedCommunities(mRestoreState.getCommunities(), event);
        if (mRestoreState.getCommunities().size() == communities.size()) {
            return;
        }

        if (communities.isEmpty()) {
            mRestoreState.setRestoreType(RestoreType.EMPTY_VIEW);
        }

        mRestoreState.setCommunities(communities);
    }

    @Override
    public void onLoadMore(final int limit) {
        if (mRequests == null) {
            return;
        }
        if (mLoading) {
            return;
        }
        mLoading = true;

        // Passes false for load-more, while loadData passes mTab.isPopular().
        mView.showProgressBar(false);
        mRequests.add(createRequest(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally also runs when onStop disposes the request, so mLoading is reset
                    // and load-more is not left blocked.
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                        mLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityListModel>() {
                    @Override
                    public void accept(CommunityListModel model) throws Exception {
                        // Appends the page to the shown results and leaves mLoaded unchanged.
                        mHasMore = model.isHasMore();
                        mView.addCommunityList(model.getCommunities(), model.isHasMore());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        onLoadError();
                    }
                })
        );
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.convertToType(mTab);
    }

    @Override
    public void onPageSelected() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // When stopped or already loading, the swipe-refresh indicator is cancelled right away,
        // since this call starts no request.
        if (mRequests == null || mLoading) {
            mView.cancelSwipeRefreshLayout();
            return;
        }
        mLoading = true;

        // Offset 0 restarts from the first page, without the progress bar.
        mRequests.add(createRequest(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityListModel>() {
                    @Override
                    public void accept(CommunityListModel model) throws Exception {
                        onResultLoaded(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        onLoadError();
                    }
                })
        );
    }

    @Override
    public void onRetry() {
        if (mRequests == null) {
            // A disposed CompositeDisposable disposes anything added later, so a fresh one
            // replaces the one onStop cleared.
            mRequests = new CompositeDisposable();
        }
        loadData();
    }

    @Override
    public void onStart() {
        if (mRequests == null) {
            mRequests = new CompositeDisposable();
        }
        loadData();
    }

    @Override
    public void onStop() {
        if (mRequests != null) {
            // Cancels every in-flight search; their doFinally actions still run.
            mRequests.dispose();
            mRequests = null;
        }
    }

    private void loadData() {
        if (mRequests == null) {
            return;
        }
        // There is no mLoading check, so this can overlap a refresh or load-more.
        if (mLoaded) {
            return;
        }
        mView.showProgressBar(mTab.isPopular());
        mRequests.add(createRequest(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<CommunityListModel>() {
                    @Override
                    public void accept(CommunityListModel model) throws Exception {
                        onResultLoaded(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        onLoadError();
                    }
                })
        );
    }

    /**
     * The limit is 0 for a first page or refresh and the caller's value for load-more; both
     * branches also pass the current tab.
     */
    private Single<CommunityListModel> createRequest(int limit) {
        if (mIsKeywordSearch) {
            return mRepository.searchByKeyword(mKeyword, limit, mTab);
        } else {
            return mRepository.searchByCategory(mCategoryId, limit, mTab);
        }
    }

    private void onResultLoaded(CommunityListModel model) {
        mHasMore = model.isHasMore();
        mLoaded = true;

        // An empty first page shows the empty view instead of initializing the list.
        if (model.getCommunities().isEmpty()) {
            mView.showEmptyView();
        } else {
            mView.initialize(model);
        }
    }

    private void onLoadError() {
        mLoaded = false;
        mView.showNetworkErrorView();
    }

    private void restoreState() {
        if (mRestoreState == null) {
            return;
        }

        switch (mRestoreState.getRestoreType()) {
            case MAIN:
                mView.initializeForRestore(mRestoreState);
                break;
            case EMPTY_VIEW:
                mView.showEmptyView();
                break;
            case NETWORK_ERROR:
                // Recreates mRequests if needed and refetches; since restoreState runs from
                // showSearchResults, the tab and mode fields are already set for this request.
                onRetry();
                break;
            default:
                break;
        }
        // Set after the switch even when a retry fetch is still running; the snapshot is then
        // emptied and dropped so it restores only once.
        mLoaded = true;
        mRestoreState.clearCommunities();
        mRestoreState = null;
    }
}
