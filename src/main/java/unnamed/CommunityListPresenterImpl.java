/*
 * Drives a user's community list screen: it fetches pages from CommunityRepository on the io
 * scheduler, delivers them on the main scheduler to UserCommunityListView, and keeps view state
 * across recreation and bus events. The expected order is showItem or showItemDetails first
 * (setting view and userId), then onActivityCreated to replay saved state, then onResume to load
 * the first page. onPause disposes and nulls loadDisposable, so refresh, load more and first-page
 * loads are no-ops until the next resume. Only showItem subscribes to the RxBus. That subscription
 * edits pendingRestore and the restored flag between showState and restoreState, and it lives
 * until onDestroy.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.CreateCommunityEvent;
import com.lorrevik.android.model.event.DeleteCommunityEvent;
import com.lorrevik.android.model.event.EditCommunityEvent;
import com.lorrevik.android.model.event.JoinCommunityEvent;
import com.lorrevik.android.model.event.LeaveCommunityEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class CommunityListPresenterImpl implements UserCommunityListPresenter {

    public UserCommunityListView view;
    public CommunityRepository communityRepository;
    public UserPreferences preferences;

    /**
     * Null between onPause and onResume. Every loading method returns early when it is null, so
     * requests run only while resumed, and disposing it cancels in-flight page requests.
     */
    @Nullable public CompositeDisposable loadDisposable;

    /**
     * Set by subscribeToBus and disposed only in onDestroy.
     */
    @Nullable public Disposable busDisposable;
    /**
     * True once a first page or a saved state has been shown, which makes loadFirstPage skip so a
     * resume does not refetch. It is cleared by a network error, by showState, and by create,
     * edit, join or leave events when no saved state exists.
     */
    public boolean restored;
    /**
     * Blocks overlapping refresh and load-more requests and is reset in their doFinally;
     * loadFirstPage neither checks nor sets it.
     */
    public boolean loading;

    public int userId;
    /**
     * hasMore flag from the most recent page; showState copies it into the saved state.
     */
    public boolean hasMore;

    /**
     * These detail fields are filled only by showItemDetails and are passed on when a community is
     * clicked.
     */
    public boolean detailMode;
    public long detailId;
    public String detailTitle;
    public String detailSubtitle;

    /**
     * State saved by showState, replayed once by restoreState and then dropped; bus events may
     * rewrite its type or items in between.
     */
    @Nullable public RestoreState pendingRestore;

    public CommunityListPresenterImpl(UserPreferences preferences, CommunityRepository repository) {
        this.loadDisposable = null;
        this.busDisposable = null;
        this.restored = false;
        this.loading = false;
        this.detailMode = false;
        this.detailId = 0;
        this.detailTitle = "";
        this.detailSubtitle = "";
        this.pendingRestore = null;
        this.preferences = preferences;
        this.communityRepository = repository;
    }

    @Override
    public void showItem(UserCommunityListView view, int userId) {
        this.view = view;
        this.userId = userId;
        // Cleared so that clicks use the plain navigateToCommunityDetail overload.
        detailMode = false;
        subscribeToBus();
    }

    @Override
    public void showItemDetails(UserCommunityListView view, int userId, long interestId, String tag, String categoryClickLog) {
        this.view = view;
        this.userId = userId;
        // Unlike showItem, this path does not subscribe to the bus, so community events do not
        // touch this presenter.
        detailMode = true;
        detailId = interestId;
        detailTitle = tag;
        detailSubtitle = categoryClickLog;
    }

    @Override
    public void onActivityCreated() {
        // The screen is logged only when the list belongs to the signed-in user.
        if (preferences.isMyUserId(userId)) {
            FlurryAnalytics.Flurry.screen("MyCommunities");
        }
        restoreState();
    }

    @Override
    public void onResume() {
        // Recreated here because onPause disposes and nulls it; a disposed CompositeDisposable
        // would dispose anything added to it immediately.
        if (loadDisposable == null) {
            loadDisposable = new CompositeDisposable();
        }

        // Skipped inside when restored is true, so returning to the screen after a successful load
        // or restore makes no request.
        loadFirstPage();
    }

    @Override
    public void onPause() {
        if (loadDisposable != null) {
            // Disposal also runs the pending requests' doFinally actions, which hide the progress
            // dialog and reset loading.
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        if (busDisposable != null) {
            busDisposable.dispose();
            busDisposable = null;
        }
    }

    @Override
    public void onCommunityClick(int position, CommunityList community) {
        view.markCommunityAsRead(position);
        // Detail mode passes the saved id, then the subtitle, then the title, in that argument
        // order.
        if (detailMode) {
            view.navigateToCommunityDetail(community, detailId, detailSubtitle, detailTitle);
        } else {
            view.navigateToCommunityDetail(community);
        }
    }

    @Override
    public void onRetry() {
        // Same path as onResume. restoreState calls it for a NETWORK_ERROR state, and it can run
        // before onResume has created the container.
        if (loadDisposable == null) {
            loadDisposable = new CompositeDisposable();
        }

        loadFirstPage();
    }

    @Override
    public void onRefresh() {
        // Refresh is ignored while paused.
        if (loadDisposable == null) {
            return;
        }

        // Refresh is also ignored while another refresh or load more is in flight.
        if (loading) {
            return;
        }

        loading = true;

        // Refetches page 0 without a progress dialog. On success the view is re-initialized with
        // that page instead of having items appended.
        loadDisposable.add(communityRepository.getCommunities(userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loading = false;
                    }
                })
                .subscribe(
                        new Consumer<CommunityListModel>() {
                            @Override
                            public void accept(CommunityListModel page) throws Exception {

                                // Marks the list as shown so the next onResume does not reload it.
                                restored = true;
                                hasMore = page.hasMore();
                                // An empty first page shows the empty view and never reaches
                                // initialize.
                                if (page.getItems().isEmpty()) {
                                    showEmptyView();
                                    return;
                                }
                                view.initialize(page);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // showNetworkError clears restored, so the next resume or retry
                                // fetches page 0 again.
                                showNetworkError();
                            }
                        }
                ));
    }

    @Override
    public void onLoadMore(int page) {
        if (loadDisposable == null) {
            return;
        }

        if (loading) {
            return;
        }

        loading = true;
        // The dialog is hidden in doFinally, which runs after success, after error, or on
        // disposal.
        view.showInternetProgressDialog();

        loadDisposable.add(communityRepository.getCommunities(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideInternetProgressDialog();
                        loading = false;
                    }
                })
                .subscribe(
                        new Consumer<CommunityListModel>() {
                            @Override
                            public void accept(CommunityListModel page) throws Exception {

                                // The page's items are appended, not replaced, and its hasMore
                                // lets the view decide whether to keep paging.
                                view.addItemList(page.getItems(), page.hasMore());
                                hasMore = page.hasMore();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showNetworkError();
                            }
                        }
                ));
    }

    /**
     * Loads page 0 only while resumed and only if nothing has been shown yet; onResume and onRetry
     * call it.
     */
    public final void loadFirstPage() {
        if (loadDisposable == null) {
            return;
        }

        if (restored) {
            return;
        }

        view.showInternetProgressDialog();
        loadDisposable.add(communityRepository.getCommunities(userId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideInternetProgressDialog();
                    }
                })
                .subscribe(
                        new Consumer<CommunityListModel>() {
                            @Override
                            public void accept(CommunityListModel page) throws Exception {

                                restored = true;
                                hasMore = page.hasMore();
                                if (page.getItems().isEmpty()) {
                                    showEmptyView();
                                    return;
                                }
                                view.initialize(page);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // An error during the first load leaves restored false, so
                                // retrying or resuming tries again.
                                showNetworkError();
                            }
                        }
                ));
    }

    public final void showNetworkError() {
        // Resetting restored is what lets loadFirstPage run again after a failure.
        restored = false;
        view.showNetworkErrorView();
    }

    public final void showEmptyView() {
        view.showEmptyView();
    }

    /**
     * Replays the state saved by showState once. MAIN hands the saved state to
     * initializeForRestore with no request, EMPTY_VIEW shows the empty view, and NETWORK_ERROR
     * calls onRetry. onRetry starts a real request because showState left restored false.
     */
    public final void restoreState() {
        if (pendingRestore == null) {
            return;
        }

        switch (pendingRestore.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(pendingRestore);
                break;
            case EMPTY_VIEW:
                showEmptyView();
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
        }

        // Set after the switch, so a NETWORK_ERROR retry has already started; the following
        // onResume then skips loadFirstPage.
        restored = true;
        pendingRestore.clear();
        pendingRestore = null;
    }

    @Override
    public void showState(RestoreState state) {
        // If no page was ever shown, the state is forced to NETWORK_ERROR so that restoring
        // triggers a reload instead of replaying nothing.
        if (!restored) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        state.setHasMore(hasMore);
        pendingRestore = state;
        // Both flags are reset, so until restoreState runs, the next onResume would reload page 0.
        restored = false;
        loading = false;
    }

    public final void subscribeToBus() {

        // Events are observed on the main scheduler, so the presenter's fields are touched from
        // one thread.
        busDisposable = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {

                        // Any bus event other than the five community events is ignored.
                        if (!(event instanceof CreateCommunityEvent)
                                && !(event instanceof EditCommunityEvent)
                                && !(event instanceof JoinCommunityEvent)
                                && !(event instanceof LeaveCommunityEvent)
                                && !(event instanceof DeleteCommunityEvent)) {
                            return;
                        }

                        if (event instanceof CreateCommunityEvent
                                || event instanceof EditCommunityEvent
                                || event instanceof JoinCommunityEvent
                                || event instanceof LeaveCommunityEvent) {
                            // Create, edit, join and leave events only matter when the list
                            // belongs to the signed-in user.
                            if (!preferences.isMyUserId(userId)) {
                                return;
                            }
                            if (pendingRestore == null) {
                                // With no saved state, clearing restored makes the next
                                // loadFirstPage refetch page 0.
                                restored = false;
                                return;
                            }
                            // With saved state, NETWORK_ERROR makes restoreState call onRetry, so
                            // the list is reloaded rather than replaying stale items.
                            pendingRestore.setRestoreType(RestoreType.NETWORK_ERROR);
                        } else if (event instanceof DeleteCommunityEvent) {
                            //Remove deleted item from list
                            if (pendingRestore == null) {
                                return;
                            }

                            // Delete events apply whichever user owns the list. An unchanged size
                            // means nothing was removed and the state is left as is; if every item
                            // was removed, the restore type becomes EMPTY_VIEW.
                            List<CommunityList> currentList = EventListUpdater.removeDeletedCommunities(pendingRestore.getItems(), (DeleteCommunityEvent) event);
                            if (pendingRestore.getItems().size() == currentList.size()) {
                                return;
                            }

                            if (currentList.isEmpty()) {
                                pendingRestore.setRestoreType(RestoreType.EMPTY_VIEW);
                            }
                            pendingRestore.setItems(currentList);
                        }
                    }
                });
    }
}
