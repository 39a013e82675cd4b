/*
 * Presents a paged list of Twitter friends. It checks for a stored friend-list token, loads pages
 * from repository on an io thread, delivers the results to the view on the main scheduler, and
 * lets the user follow or unfollow rows. disposables lives from onStart (or onRetry, or a
 * successful login result) until onStop, and each load or follow call returns early while it is
 * null. busSubscription lives from setView until onDestroy and patches a saved list state with
 * follow events. restoreState saves the state and restoreFromState replays it, after which
 * isLoaded stops onStart from fetching again.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.activities.TwitterLoginActivity;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.FollowUserEvent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class TwitterFriendListPresenter implements SearchFriendTwitterPresenter {
    /**
     * Error mapping for list loads: not-found and network errors both show the full network error
     * view, a server message shows a snackbar, and any general error shows the general error
     * snackbar.
     */
    public ErrorHandler.ErrorCallback errorHandler = new ErrorHandler.ErrorCallback() {
        @Override
        public void onNotFound() {
            view.showNetworkErrorView();
        }

        @Override
        public void onErrorMessage(String message) {
            view.showErrorSnackbar(message);
        }

        @Override
        public void onGeneralError(ErrorHandler.ErrorType errorType) {
            view.showGeneralErrorSnackbar();
        }

        @Override
        public void onNetworkError(ErrorHandler.ErrorType errorType) {
            view.showNetworkErrorView();
        }
    };

    /**
     * Becomes true after a successful first fetch or a restore, which makes onStart skip fetching.
     * Load errors reset it, so a later onStart fetches again.
     */
    public boolean isLoaded = false;
    /**
     * Guards both onRefresh and onLoadMore, so only one of them runs at a time. It is cleared in
     * doFinally, which also runs when the request is disposed.
     */
    public boolean isLoadingMore = false;
    /**
     * Copied from the last page received; restoreState saves it into the state.
     */
    public boolean hasMore;
    /**
     * Holds the state passed to restoreState until restoreFromState applies and clears it; bus
     * events update its users in the meantime.
     */
    public FeedUserListState pendingRestoreState;
    @Nullable
    public CompositeDisposable disposables = null;
    @Nullable
    public Disposable busSubscription = null;

    public AppContext repository;
    public FollowUserUseCase scheduler;
    public UserPreferences preferences;
    public FollowDataSource friendCache;
    public FeedUserListView view;

    public TwitterFriendListPresenter(AppContext repository, FollowUserUseCase scheduler, FollowDataSource friendCache,  UserPreferences preferences) {
        this.repository = repository;
        this.scheduler = scheduler;
        this.friendCache = friendCache;
        this.preferences = preferences;
    }

    @Override
    public void setView(FeedUserListView view) {
        this.view = view;
        // The bus subscription starts here rather than in onStart, so it stays active across
        // onStop until onDestroy.
        subscribeToBus();
    }

    @Override
    public void onStart() {
        // Recreated on each start because onStop disposes and nulls it; without it, every load and
        // follow call below would return early.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Without a stored token nothing is fetched, and the view shows the empty state with a
        // button instead.
        if (!preferences.hasTwitterFriendListToken()) {
            view.showEmptyWithButtonView();
            return;
        }

        // The list is already loaded or restored, so returning from a stop keeps the current list
        // instead of refetching.
        if (isLoaded) {
            return;
        }

        fetchFriendList();
    }

    @Override
    public void onActivityCreated() {
        view.initViews();
        // Views are initialised first because restoreFromState drives them directly.
        restoreFromState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            // Twitter login request
            case 130:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Only RESULT_OK with a non-null result type is handled; any other result
                        // code, or a null type, leaves the state unchanged.
                        TwitterLoginActivity.ResultType result = (TwitterLoginActivity.ResultType) data.getSerializableExtra(TwitterLoginActivity.RET_RESULT_TYPE);
                        if (result == null) break;
                        switch (result) {
                            case Success:
                                // The token and secret from the result extras are stored, so that
                                // later calls to onStart, onRetry, onRefresh and onLoadMore find a
                                // token.
                                String token = data.getSerializableExtra(TwitterLoginActivity.RET_TOKEN).toString();
                                String secret = data.getSerializableExtra(TwitterLoginActivity.RET_SECRET).toString();
                                preferences.setTwitterFriendListToken(token, secret);
                                // Recreated because fetchFriendList returns without loading while
                                // disposables is null.
                                if (disposables == null) {
                                    disposables = new CompositeDisposable();
                                }

                                fetchFriendList();
                                break;
                            // A login error only shows a snackbar; the stored token is left as it
                            // is.
                            case LoginError:
                                view.showGeneralErrorSnackbar();
                                break;
                        }
                    break;
                }
                break;
        }
    }

    @Override
    public void onStop() {
        if (disposables == null)
            return;

        // Disposing cancels loads and follows in flight. Their doFinally hooks still run, which
        // clears isLoadingMore and hides the progress bar.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public void onDestroy() {
        // The view is dropped before the early return, so it is released even when there is no bus
        // subscription.
        view = null;
        if (busSubscription == null) {
            return;
        }
        busSubscription.dispose();
        busSubscription = null;
    }

    /**
     * Loads the first page by requesting page 0 from repository. Success goes to
     * handleRefreshSuccess, which sets isLoaded; failure goes to handleLoadMoreError, which clears
     * it. The progress bar shown here is hidden in doFinally whatever the outcome.
     */
    public final void fetchFriendList() {
        // Silently skips the load between onStop and the next onStart.
        if (disposables == null)
            return;

        view.showProgressbar();
        disposables.add(repository.load(0)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> hideProgressAfterLoad())
                .subscribe(
                        (se) -> handleRefreshSuccess(se),
                        (e) -> handleLoadMoreError(e)
                ));

    }

    public final void subscribeToBus() {
        // Bus events are observed on the main scheduler, the same scheduler the load results use.
        busSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe((event) -> {
                    onBusEvent(event);
                });
    }

    /**
     * Ignores anything that is not a FollowUserEvent, and acts only while a saved state waits to
     * be restored, so the restored list shows follow changes made in the meantime.
     */
    private void onBusEvent(Object event) {
        if (event instanceof FollowUserEvent == false) {
            return;
        }
        FollowUserEvent followEvent = (FollowUserEvent) event;

        if (pendingRestoreState == null) {
            return;
        }

        pendingRestoreState.setFeedUsers(EventListUpdater.updateFeedUsersFollowing(pendingRestoreState.getFeedUsers(), followEvent));
    }

    @Override
    public void restoreState(FeedUserListState state) {
        // If no list has been loaded yet, the saved state is marked NETWORK_ERROR, so
        // restoreFromState will call onRetry to fetch again.
        if (isLoaded == false) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        state.setHasMore(this.hasMore);
        pendingRestoreState = state;
        // Reset so that if restoreFromState never runs, onStart fetches again and a stale
        // in-flight flag does not block onRefresh or onLoadMore.
        isLoaded = false;
        isLoadingMore = false;
    }

    public final void restoreFromState() {
        // With no saved state, the stored friend-list token is cleared, so start and retry show
        // the empty state with a button until a new login stores a token.
        if (pendingRestoreState == null) {
            preferences.clearTwitterFriendListToken();
            return;
        }

        // MAIN hands the saved list to the view, the two empty types show their empty views, and
        // NETWORK_ERROR retries the fetch; falling into default after onRetry does nothing more.
        switch (pendingRestoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(pendingRestoreState);
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                break;
            case EMPTY_WITH_BUTTON_VIEW:
                view.showEmptyWithButtonView();
                break;
            case NETWORK_ERROR:
                onRetry();
            default:
                break;
        }

        // Once applied, the saved users are cleared, the state is dropped and isLoaded is set, so
        // the next onStart does not refetch. A failed retry resets isLoaded through its error
        // handler.
        pendingRestoreState.clearFeedUsers();
        pendingRestoreState = null;
        isLoaded = true;
    }

    @Override
    public void onFollowClick(int position) {
        if (disposables == null)
            return;

        view.showProgressbar();
        // Follows the row at the given position through scheduler. Success marks that row as
        // followed, and errors go to the follow-specific mapping in handleFollowClickError.
        disposables.add(scheduler.followUser(position)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
            .doFinally(this::hideProgressAfterFollow)
                .subscribe(
                        (model) -> followSucceeded(position, model),
                        (e) -> handleFollowClickError(e)
                ));
    }

    @Override
    public void onUserClick(int position) {
        view.navigateToProfile(position);
    }


    @Override
    public void onUnfollowClick(int page) {
        if (disposables == null)
            return;

        view.showProgressbar();
        // Unfollow goes through friendCache.observeFollow with the row position, and success marks
        // that row as not followed.
        disposables.add(friendCache.observeFollow(page)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::hideProgressAfterRefresh)
                .subscribe(
                        (model) -> unfollowSucceeded(page, model),
                        (e) -> handleFollowError(e)
                ));
    }

    /**
     * Unlike onStart, this fetches whenever a token exists, whatever the value of isLoaded. It
     * also recreates disposables, so it works even after onStop.
     */
    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (!preferences.hasTwitterFriendListToken()) {
            view.showEmptyWithButtonView();
            return;
        }
        fetchFriendList();
    }

    /**
     * Pull-to-refresh reloads page 0 without the progress bar. While stopped, or while another
     * refresh or load-more is running, it only stops the swipe indicator.
     */
    @Override
    public void onRefresh() {
        if (!preferences.hasTwitterFriendListToken()) {
            view.showEmptyWithButtonView();
            return;
        }

        if (disposables == null || isLoadingMore) {
            view.cancelSwipeRefreshLayout();
            return;
        }

        isLoadingMore = true;
        // Results go to handleRefreshResult, which replaces the list but, unlike
        // handleRefreshSuccess, leaves isLoaded unchanged.
        disposables.add(repository.load(0)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::clearLoadingMore)
                .subscribe(
                        (se) -> handleRefreshResult(se),
                                (e) -> handleRefreshError(e)
                ));

    }

    /**
     * Loads the given page and appends it. The checks run in order: while stopped nothing is
     * shown, without a token the empty state with a button is shown, and a load in flight makes it
     * return.
     */
    @Override
    public void onLoadMore(int page) {
        if (disposables == null) {
            return;
        }

        if (!preferences.hasTwitterFriendListToken()) {
            view.showEmptyWithButtonView();
            return;
        }

        if (isLoadingMore) {
            return;
        }

        isLoadingMore = true;
        view.showProgressbar();
        disposables.add(repository.load(page)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getMainScheduler())
                .doFinally(this::hideProgressAfterLoadMore)
                .subscribe(
                        (se) -> appendFriends(se),
                        (e) -> handleLoadMoreFailure(e)
                ));
    }

    /**
     * An empty page shows the empty view instead of initialising the list; hasMore is still
     * updated first, so restoreState saves it.
     */
    private void handleRefreshResult(FeedUserPage se) {
        hasMore = se.hasNext();
        if (se.getUsers().isEmpty()) {
            view.showEmptyView();
            return;
        }

        view.initialize(se.getUsers(), se.hasNext());
    }

    /**
     * Runs in the doFinally of a refresh, so the in-flight flag and the swipe indicator are reset
     * on success, error or disposal.
     */
    private void clearLoadingMore() {
        isLoadingMore = false;
        view.cancelSwipeRefreshLayout();
    }

    /**
     * Appends to the existing list rather than replacing it, and updates hasMore from the page.
     */
    private void appendFriends(FeedUserPage se) {
        hasMore = se.hasNext();
        view.addSearchFriendFeedList(se.getUsers(), se.hasNext());
    }

    private void hideProgressAfterLoadMore() {
        isLoadingMore = false;
        view.hideProgressbar();
    }

    private void hideProgressAfterLoad() {
        view.hideProgressbar();
    }

    private void hideProgressAfterRefresh() {
        view.hideProgressbar();
    }

    private void hideProgressAfterFollow() {
        view.hideProgressbar();
    }

    /**
     * All three load-error handlers clear isLoaded, so the next onStart fetches again, and all
     * share the errorHandler mapping.
     */
    private void handleRefreshError(Throwable e) {
        isLoaded = false;
        ErrorHandler.handle(e, errorHandler);
    }

    private void handleLoadMoreError(Throwable e) {
        isLoaded = false;
        ErrorHandler.handle(e, errorHandler);
    }

    private void handleLoadMoreFailure(Throwable e) {
        isLoaded = false;
        ErrorHandler.handle(e, errorHandler);
    }

    private void handleRefreshSuccess(FeedUserPage se) {
        isLoaded = true;
        hasMore = se.hasNext();
        if (se.getUsers().isEmpty()) {
            view.showEmptyView();
            return;
        }

        view.initialize(se.getUsers(), se.hasNext());
    }

    /**
     * Follow errors are mapped differently from load errors: not-found shows the not-found-user
     * snackbar, and network errors show the internet error snackbar instead of the full error
     * view.
     */
    private void handleFollowClickError(Throwable e) {
        ErrorHandler.handle(e, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNotFound() {
                view.showNotFoundUserErrorSnackbar();
            }

            @Override
            public void onErrorMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }
        });
    }

    /**
     * Same mapping as handleFollowClickError, used for unfollow failures.
     */
    private void handleFollowError(Throwable e) {
        ErrorHandler.handle(e, new ErrorHandler.ErrorCallback() {
            @Override
            public void onNotFound() {
                view.showNotFoundUserErrorSnackbar();
            }

            @Override
            public void onErrorMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }
        });
    }

    /**
     * The returned model is not read; only the row's follow flag is set.
     */
    private void followSucceeded(int position, FollowViewModel model) {
        view.updateFollowStatus(position, true);
    }

    private void unfollowSucceeded(int position, FollowViewModel model) {
        view.updateFollowStatus(position, false);
    }
}
