/*
 * Presenter for one community list tab: it loads communities from the repository on the io
 * scheduler, hands results to the view on the Android main thread, and reacts to community events
 * from the app-wide Rx bus. showCommunities must run first, since it sets the view and tab that
 * the other methods read. Requests live in mRequests between onStart and onStop, and while it is
 * null, loads are skipped. mLoaded stops repeated first loads, mLoading stops overlapping refresh
 * and load-more, and mRestoreState carries a saved list from showCommunityDetail to the next
 * onActivityCreated.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.CommunityListType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.CreateCommunityEvent;
import com.lorrevik.android.model.event.DeleteCommunityEvent;
import com.lorrevik.android.model.event.EditCommunityEvent;
import com.lorrevik.android.model.event.JoinCommunityEvent;
import com.lorrevik.android.model.event.LeaveCommunityEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class CommunityListPresenter implements CommunityListContractPresenter {

    private CommunityListRepository mRepository;
    private CommunityListContractView mView;
    /**
     * Null while stopped: onStop disposes and clears it, and onStart or onRetry create a new one,
     * so every fetch path checks it first.
     */
    @Nullable
    private CompositeDisposable mRequests = null;
    private CommunityListType mTab;
    /**
     * Bus subscription made in subscribeToEvents; it stays active across onStop and is disposed
     * only in onDestroy.
     */
    @Nullable
    private Disposable mSubscription = null;
    private boolean mHasMore;
    /**
     * Snapshot saved by showCommunityDetail; while it is set, bus events edit it instead of the
     * live list, and restoreState consumes it once.
     */
    @Nullable
    private CommunityListState mRestoreState = null;
    /**
     * True after a successful first page or a restore; fetchData does nothing while it is true,
     * and errors and create-type events clear it.
     */
    private boolean mLoaded = false;
    /**
     * Guards onLoadMore and onRefresh only; fetchData neither reads nor sets it.
     */
    private boolean mLoading = false;

    public CommunityListPresenter(final CommunityListRepository repository) {
        mRepository = repository;
    }

    @Override
    public void showCommunities(CommunityListContractView view, CommunityListType tab) {
        mView = view;
        mTab = tab;
        subscribeToEvents();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        // Reads mTab, so it gives a meaningful result only after showCommunities.
        return AnalyticsScreenNameType.convertToType(mTab);
    }

    @Override
    public void onItemClicked(int position, CommunityList communityList) {
        mView.markCommunityAsRead(position);
        mView.navigateToCommunityDetail(communityList);
    }

    @Override
    public void onActivityCreated() {
        restoreState();
    }

    @Override
    public void onDestroy() {
        if (mSubscription != null) {
            mSubscription.dispose();
            mSubscription = null;
        }
    }

    @Override
    public void onLoadMore(int limit) {
        if (mRequests == null) {
            return;
        }
        if (mLoading) {
            return;
        }
        mLoading = true;

        // Passes false here, while fetchData passes mTab.isMember() for the first page.
        mView.showInternetProgressDialog(false);
        mRequests.add(mRepository.fetchCommunities(mTab, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after success, error or disposal, so mLoading is reset even
                    // when onStop cancels this request, and a later load-more is not blocked.
                    @Override
                    public void run() throws Exception {
                        mView.hideInternetProgressDialog();
                        mLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityListModel>() {
                    @Override
                    public void accept(CommunityListModel model) throws Exception {
                        // Appends the page instead of replacing the list, and leaves mLoaded
                        // unchanged.
                        mHasMore = model.isHasMore();
                        mView.addItemList(model.getCommunities(), model.isHasMore());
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
    public void onPageSelected() {
        fetchData();
    }

    @Override
    public void onRefresh() {
        if (mRequests == null) {
            return;
        }
        if (mLoading) {
            return;
        }
        mLoading = true;

        // Offset 0 reloads from the start; unlike load-more and fetchData, no progress dialog is
        // shown.
        mRequests.add(mRepository.fetchCommunities(mTab, 0)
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
        // onStop disposed the old container, and a disposed CompositeDisposable disposes anything
        // added to it later, so a fresh one is needed before fetching.
        if (mRequests == null) {
            mRequests = new CompositeDisposable();
        }
        fetchData();
    }

    @Override
    public void onStart() {
        if (mRequests == null) {
            mRequests = new CompositeDisposable();
        }
        fetchData();
    }

    @Override
    public void onStop() {
        if (mRequests != null) {
            // Cancels every in-flight request; their doFinally actions still run.
            mRequests.dispose();
            mRequests = null;
        }
    }

    private void subscribeToEvents() {
        mSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        // Create and delete events apply to every tab; edit, join and leave only
                        // matter when mTab.isMember(), and all four non-delete cases share
                        // onCreateEvent.
                        if (event instanceof CreateCommunityEvent) {
                            onCreateEvent();
                        } else if (event instanceof EditCommunityEvent && mTab.isMember()) {
                            onCreateEvent();
                        } else if (event instanceof JoinCommunityEvent && mTab.isMember()) {
                            onCreateEvent();
                        } else if (event instanceof LeaveCommunityEvent && mTab.isMember()) {
                            onCreateEvent();
                        } else if (event instanceof DeleteCommunityEvent) {
                            onDeleteEvent((DeleteCommunityEvent) event);
                        }
                    }
                });
    }

    private void onCreateEvent() {
        // With no saved snapshot, clearing mLoaded makes the next onStart or onPageSelected fetch
        // again. With one, marking it NETWORK_ERROR makes restoreState call onRetry, which
        // refetches instead of showing the saved list.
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
        // Sizes are compared to learn whether the event removed anything. Example: a snapshot of 3
        // communities with one deleted gives 2, which is stored; if the last one goes, the count
        // is 0 and the restore type becomes EMPTY_VIEW.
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
    public void showCommunityDetail(CommunityListState state) {
        // A tab that never finished loading is saved as NETWORK_ERROR so restoreState retries the
        // fetch.
        if (!mLoaded) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        // The has-more flag is kept in the state's loading field.
        state.setLoading(mHasMore);
        mRestoreState = state;
        // Both flags are reset so the restored view starts from a clean load state.
        mLoaded = false;
        mLoading = false;
    }

    private void fetchData() {
        if (mRequests == null) {
            return;
        }
        // There is no mLoading check here, so this can run alongside a refresh or load-more.
        if (mLoaded) {
            return;
        }
        mView.showInternetProgressDialog(mTab.isMember());
        mRequests.add(mRepository.fetchCommunities(mTab, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideInternetProgressDialog();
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
                // Goes through onRetry, which also recreates mRequests if onStop left it null.
                onRetry();
                break;
            default:
                break;
        }
        // Set after the switch, even when onRetry has just started a fetch; the snapshot is then
        // emptied and dropped so it restores only once.
        mLoaded = true;
        mRestoreState.clearCommunities();
        mRestoreState = null;
    }
}
