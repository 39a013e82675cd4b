/*
 * Presents a paged member list: it loads the first page on resume, appends later pages, handles
 * follow and unfollow clicks, and restores saved list state. Requests run on the io scheduler and
 * deliver on the main scheduler, and each is added to disposables. That container exists only
 * between onResume or onRetry and onPause, so every request method returns early while it is null.
 * attachView must run before start and onResume, since both call the view. A bus subscription
 * keeps a pending restored state's user list in step with follow events until that state is
 * applied.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.FollowUserEvent;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class MemberListPresenter implements MemberListActions {

    /**
     * Set by attachView and set to null by onDestroy.
     */
    public MemberListView view;
    public MemberListUseCase memberUseCase;
    public FollowUserUseCase followUseCase;
    public FollowDataSource unfollowUseCase;

    /**
     * True once a first page arrived or a restore was applied, which stops loadMembers from
     * fetching again; a network error and restoreState reset it.
     */
    public boolean loaded = false;
    /**
     * Taken from the most recently received page.
     */
    public boolean hasMore;
    /**
     * Set from start's communityId and passed as the first argument of every getMembers call; the
     * page number is the second argument.
     */
    public int currentPage;

    /**
     * Created by attachView and disposed by onDestroy, independent of the pause-scoped
     * disposables.
     */
    @Nullable
    public Disposable busSubscription = null;
    /**
     * Null while paused; onResume and onRetry recreate it.
     */
    @Nullable
    public CompositeDisposable disposables = null;
    /**
     * State handed in by restoreState, consumed by applyPendingRestore during start.
     */
    @Nullable
    public FeedUserListState pendingRestore = null;
    /**
     * Blocks overlapping onLoadMore requests; doFinally clears it after success, error or
     * disposal.
     */
    public boolean loadingMore = false;

    public MemberListPresenter(MemberListUseCase memberUseCase,
                        FollowUserUseCase followUseCase,
                        FollowDataSource unfollowUseCase) {
        this.memberUseCase = memberUseCase;
        this.followUseCase = followUseCase;
        this.unfollowUseCase = unfollowUseCase;
    }

    /**
     * Marks the state for a network-error retry if no page had loaded yet and records hasMore
     * through setChanged. The state is kept until start applies it, and clearing loaded and
     * loadingMore lets the next load run afresh.
     */
    @Override
    public void restoreState(FeedUserListState state) {
        if(!loaded)
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        state.setChanged(hasMore);
        pendingRestore = state;
        loaded = false;
        loadingMore = false;
    }

    /**
     * Reports the screen name to analytics on each start.
     */
    public final void trackScreen() {
        FlurryAnalytics.Flurry.screen("CommunityMembers");
    }

    /**
     * Fetches page 0 for currentPage unless paused or already loaded. A failure clears loaded
     * through onNetworkError, so a later onResume or onRetry fetches again.
     */
    public final void loadMembers() {
        if(disposables == null) {
            return;
        }

        if(loaded) {
            return;
        }

        view.showProcessView();

        // doFinally hides the process view whether the request succeeds or fails.
        disposables.add(
                memberUseCase.getMembers(currentPage, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProcessView();
                    }
                })
                .subscribe(new Consumer<MemberPage>() {
                    @Override
                    public void accept(MemberPage memberPage) throws Exception {
                        handleLoaded(memberPage);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onNetworkError();
                    }
                })
        );
    }

    /**
     * Shared by first-page and later-page failures; leaving loaded false makes the next onResume
     * or onRetry reload the first page.
     */
    public final void onNetworkError() {
        loaded = false;
        view.showNetworkErrorView();
    }

    @Override
    public void attachView(MemberListView view) {
        this.view = view;
        subscribeToFollowEvents();
    }

    /**
     * Marks loaded even for an empty page, so an empty result is not refetched on resume. For
     * example, a page with zero members and hasMore true only updates hasMore and never calls
     * initialize.
     */
    public final void handleLoaded(MemberPage memberPage) {
        loaded = true;
        hasMore = memberPage.isHasMore();

        if (memberPage.getMembers().isEmpty()) {
            return;
        }

        view.initialize(
                memberPage.getMembers(),
                memberPage.isHasMore()
        );
    }

    /**
     * MAIN hands the saved state to the view, and NETWORK_ERROR refetches through onRetry.
     * EMPTY_VIEW returns before the cleanup, so that state stays pending and loaded is left
     * unchanged.
     */
    public final void applyPendingRestore() {
        if(pendingRestore == null) {
            return;
        }

        switch (pendingRestore.getRestoreType()) {
            case MAIN: {
                view.initializeForRestore(pendingRestore);
                break;
            }

            case EMPTY_VIEW: {
                return;
            }

            // onRetry creates disposables itself, so this retry works even before onResume has
            // run.
            case NETWORK_ERROR: {
                onRetry();
                break;
            }
        }

        // Set after onRetry has already subscribed, so the request still runs but a following
        // onResume starts no duplicate load; a failure resets it through onNetworkError.
        loaded = true;
        pendingRestore.clear();
        pendingRestore = null;
    }

    /**
     * Routes a failed follow or unfollow to one snackbar: the server message text, an internet
     * error, or the general snackbar for both general and unknown errors.
     */
    public final void showError(Throwable throwable) {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType type) {
                view.showInternetErrorSnackbar();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType type) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onUnknownError() {
                view.showGeneralErrorSnackbar();
            }
        });
    }

    /**
     * Only FollowUserEvent instances matter, and only while a restored state is pending. That
     * state's user list is replaced by EventListUpdater's result for the event, so applying it
     * later reflects follows made elsewhere.
     */
    public final void subscribeToFollowEvents() {
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        if(!(event instanceof FollowUserEvent)) {
                            return;
                        }

                        if(pendingRestore == null) {
                            return;
                        }

                        pendingRestore.setUsers(
                                EventListUpdater.updateFeedUsersFollowing(
                                        pendingRestore.getUsers(),
                                        (FollowUserEvent) event)
                        );
                    }
                });
    }

    /**
     * Calls observeFollow on unfollowUseCase and marks the user as not followed on success; errors
     * go to showError. Clicks are ignored while paused.
     */
    @Override
    public void onUnfollowClick(final int userId) {
        if(disposables == null) {
            return;
        }

        view.showProcessView();

        disposables.add(
                unfollowUseCase.observeFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProcessView();
                    }
                })
                .subscribe(
                        new Consumer<FollowViewModel>() {
                            @Override
                            public void accept(FollowViewModel model) throws Exception {
                                view.updateFollowStatus(userId, false);
                            }
                        },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showError(throwable);
                            }
                        }
                )
        );
    }

    /**
     * Stores communityId before any load reads it and sets up the screen, then applies a pending
     * restore, which may itself start a load.
     */
    @Override
    public void start(int communityId) {
        currentPage = communityId;
        trackScreen();
        view.initActionBar();
        view.initViews();
        applyPendingRestore();
    }

    @Override
    public void onUserClick(int userId) {
        view.navigateToProfile(userId);
    }

    /**
     * Requests in flight are disposed by onPause, not here; this only ends the bus subscription
     * and drops the view.
     */
    @Override
    public void onDestroy() {
        if(busSubscription != null) {
            busSubscription.dispose();
            busSubscription = null;
        }
        view = null;
    }

    /**
     * Mirrors onUnfollowClick, but uses followUseCase and marks the user as followed on success.
     */
    @Override
    public void onFollowClick(final int userId) {
        if(disposables == null) {
            return;
        }

        view.showProcessView();

        disposables.add(
                followUseCase.followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProcessView();
                    }
                })
                .subscribe(
                        new Consumer<FollowViewModel>() {
                            @Override
                            public void accept(FollowViewModel model) throws Exception {
                                view.updateFollowStatus(userId, true);
                            }
                        },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                showError(throwable);
                            }
                        }
                )
        );
    }

    /**
     * Appends the page numbered pageNumber; for example, two scroll triggers for page 2 arriving
     * together send one request, because the second sees loadingMore set.
     */
    @Override
    public void onLoadMore(int pageNumber) {
        if(disposables == null) {
            return;
        }

        if(loadingMore) {
            return;
        }
        loadingMore = true;
        view.showProcessView();

        disposables.add(
                memberUseCase.getMembers(currentPage, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        loadingMore = false;
                        view.hideProcessView();
                    }
                })
                .subscribe(
                        new Consumer<MemberPage>() {
                            @Override
                            public void accept(MemberPage memberPage) throws Exception {
                                hasMore = memberPage.isHasMore();
                                view.addAllToMemberList(
                                        memberPage.getMembers(),
                                        memberPage.isHasMore()
                                );
                            }
                        },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Clears loaded as well, so after a failed later page the next
                                // resume reloads the first page.
                                onNetworkError();
                            }
                        }
                )
        );
    }

    /**
     * Disposing cancels every pending request, and nulling the container makes all load and follow
     * methods no-ops until onResume or onRetry.
     */
    @Override
    public void onPause() {
        if(disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Recreates the container if needed, then loads the first page unless one is already loaded.
     */
    @Override
    public void onResume() {
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadMembers();
    }

    /**
     * Same steps as onResume; applyPendingRestore calls it for the network-error case.
     */
    @Override
    public void onRetry() {
        if(disposables == null) {
            disposables = new CompositeDisposable();
        }
        loadMembers();
    }
}
