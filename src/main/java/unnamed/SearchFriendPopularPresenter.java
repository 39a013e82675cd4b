/*
 * Drives a paged list of popular users for friend search: the first load, later pages, refresh,
 * follow and unfollow per row, and restoring saved list state. Each request runs on the io
 * scheduler, delivers on the main thread, is added to disposables and hides its progress indicator
 * in doFinally. loaded records whether the first page is shown; loadingMore lets only one
 * load-more or refresh run at a time; hasMore mirrors the latest page's hasNext. onStart creates
 * the container that every request needs, and onStop clears it, cancelling running requests.
 * setCallback saves state and onActivityCreated applies it, while bus events keep the saved users'
 * follow status current.
 */
package unnamed;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.FollowUserEvent;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class SearchFriendPopularPresenter implements UserListView {

    public SearchFriendPopularView view;
    public FollowDataSource friendRepository;
    public DisplaySearchFriendPopularUseCase userRepository;
    public FollowUserUseCase feedRepository;
    /**
     * Set to true by the first successful load or by applying a restore; while true, onStart does
     * not load again.
     */
    public boolean loaded;
    /**
     * Shared by load-more and refresh, so neither starts while the other runs.
     */
    public boolean loadingMore;
    public boolean hasMore;
    /**
     * Held from setCallback until applyRestoreState uses it up; while held, follow events update
     * its user list.
     */
    public FeedUserListState restoreState;
    /**
     * Null until onStart or onRetry, and request methods return early while it is null.
     * loadInitialFeed does not check it, so it relies on its callers to create it first.
     */
    public CompositeDisposable disposables = null;
    public Disposable eventDisposable = null;

    public SearchFriendPopularPresenter(DisplaySearchFriendPopularUseCase userRepository, FollowUserUseCase feedRepository, FollowDataSource friendRepository) {
        this.loaded = false;
        this.loadingMore = false;
        this.userRepository = userRepository;
        this.feedRepository = feedRepository;
        this.friendRepository = friendRepository;
    }

    @Override
    public void setCallback(FeedUserListState feedUserRestoreState) {
        // When nothing has loaded, the state is marked NETWORK_ERROR, so applying it later calls
        // onRetry instead of restoring rows.
        if (!loaded) {
            feedUserRestoreState.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        feedUserRestoreState.setHasMore(hasMore);
        restoreState = feedUserRestoreState;

        // Both flags are reset after saving, so the next start or restore decides afresh whether
        // to load.
        loaded = false;
        loadingMore = false;
    }

    @Override
    public void onStart() {
        // clear in onStop leaves the container usable, so it is created only once.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (loaded) {
            return;
        }
        loadInitialFeed();
    }

    @Override
    public void onDestroy() {
        view = null;
        // Only the bus subscription is ended here; request disposables are cleared in onStop.
        if (eventDisposable == null) {
            return;
        }
        eventDisposable.dispose();
        // Nulling it makes a repeated onDestroy return early.
        eventDisposable = null;
    }

    @Override
    public void onStop() {
        // onStop can come before onStart ever created the container.
        if (disposables == null) {
            return;
        }
        disposables.clear();
    }

    @Override
    public void attachView(SearchFriendPopularView view) {
        this.view = view;
        // The bus subscription starts with the view, and onDestroy ends it.
        subscribeToBus();
    }

    @Override
    public void onUnfollowClick(int position) {
        if (disposables == null) {
            return;
        }
        // Row actions and later pages pass false; only loadInitialFeed passes true.
        view.showProgressbar(false);
        // The result goes to onUnfollowSuccess with the same position; doFinally hides the
        // progress bar after success, error or disposal.
        disposables.add(friendRepository.observeFollow(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgressAfterUnfollow)
                .subscribe(
                        feedUserPage -> onUnfollowSuccess(position, feedUserPage),
                        throwable -> onUnfollowError(throwable)
                ));

    }

    @Override
    public void onFollowClick(int position) {
        if (disposables == null) {
            return;
        }
        view.showProgressbar(false);
        // Same flow as unfollow, but through feedRepository, and success marks the row as
        // followed.
        disposables.add(feedRepository.followUser(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgressAfterFollow)
                .subscribe(
                        feedUserPage -> onFollowSuccess(position, feedUserPage),
                        throwable -> onFollowError(throwable)
                ));
    }

    @Override
    public void onUserClick(int position) {
        view.navigateToProfile(position);
    }

    @Override
    public void onRetry() {
        // onRetry can run from applyRestoreState, so it creates the container itself and, unlike
        // onStart, loads even when loaded is true.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        loadInitialFeed();
    }

    @Override
    public void onLoadMore(int offset) {
        if (disposables == null) {
            return;
        }
        // A second load-more while one runs is dropped; onLoadMoreFinished clears the flag through
        // doFinally, so it is also cleared after an error or disposal.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        view.showProgressbar(false);
        disposables.add(userRepository.fetchUsers(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onLoadMoreFinished)
                .subscribe(
                        feedUserPage -> onLoadMoreSuccess(feedUserPage),
                        throwable -> onLoadMoreError(throwable)
                ));
    }

    @Override
    public void onRefresh() {
        // Refused while another load runs or before onStart, and the swipe spinner is stopped so
        // it does not keep spinning.
        if (disposables == null || loadingMore) {
            view.cancelSwipeRefreshLayout();
            return;
        }

        loadingMore = true;
        // Refetches from offset 0 and replaces the whole list through initialize instead of
        // appending.
        disposables.add(userRepository.fetchUsers(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRefreshFinished)
                .subscribe(
                        feedUserPage -> onRefreshSuccess(feedUserPage),
                        throwable -> onRefreshError(throwable)
                ));
    }

    @Override
    public void onActivityCreated() {
        // The views must exist before the restore, which may call view methods.
        view.initViews();
        applyRestoreState();
    }

    public final void applyRestoreState() {
        if (restoreState == null) {
            return;
        }
        // Any other restore type changes nothing in the view but is still consumed below.
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                break;
        }
        // Clearing and nulling makes the restore apply once, and loaded = true stops onStart from
        // loading again, even on the NETWORK_ERROR path where onRetry has just started a load.
        restoreState.clear();
        restoreState = null;
        loaded = true;
    }

    public final void subscribeToBus() {
        // Every bus event is delivered on the main thread; onFollowEvent filters the types.
        eventDisposable = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onFollowEvent(event));
    }

    public final void loadInitialFeed() {
        // Callers onStart and onRetry create disposables before this runs.
        view.showProgressbar(true);
        disposables.add(userRepository.fetchUsers(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProgressAfterLoad)
                .subscribe(
                        feedUserPage -> onInitialLoaded(feedUserPage),
                        throwable -> onInitialError(throwable)
                ));
    }

    /**
     * Used for list loads: network errors and not-found show the full error view, general errors
     * show a snackbar, and message errors show their text.
     */
    public ErrorHandler.ErrorCallback errorHandler = new ErrorHandler.ErrorCallback() {
        @Override
        public void onError(String s) {
            view.showErrorSnackbar(s);
        }

        @Override
        public void onNetworkError(ErrorHandler.ErrorType errorType) {
            view.showNetworkErrorView();
        }

        @Override
        public void onGeneralError(ErrorHandler.ErrorType errorType) {
            view.showGeneralErrorSnackbar();
        }

        @Override
        public void onNotFound() {
            view.showNetworkErrorView();
        }
    };

    private void onInitialLoaded(FeedUserPage feedUserPage) {
        loaded = true;
        hasMore = feedUserPage.hasNext();
        view.initialize(feedUserPage.getUsers(), feedUserPage.hasNext());
    }

    private void onInitialError(Throwable throwable) {
        // loaded stays false, so the next onStart tries the first page again.
        loaded = false;
        ErrorHandler.handle(throwable, errorHandler);
    }

    private void hideProgressAfterLoad() {
        view.hideProgressbar();
    }

    private void onLoadMoreSuccess(FeedUserPage feedUserPageData) {
        hasMore = feedUserPageData.hasNext();
        view.addSearchFriendFeedList(feedUserPageData.getUsers(), feedUserPageData.hasNext());
    }

    private void onLoadMoreError(Throwable throwable) {
        // Load-more and refresh failures also reset loaded, so even with rows shown the next
        // onStart reloads page one.
        loaded = false;
        ErrorHandler.handle(throwable, errorHandler);
    }

    private void onLoadMoreFinished() {
        loadingMore = false;
        view.hideProgressbar();
    }

    private void onRefreshSuccess(FeedUserPage feedUserPageData) {
        hasMore = feedUserPageData.hasNext();
        view.initialize(feedUserPageData.getUsers(), feedUserPageData.hasNext());
    }

    private void onRefreshError(Throwable throwable) {
        loaded = false;
        ErrorHandler.handle(throwable, errorHandler);
    }

    private void onRefreshFinished() {
        loadingMore = false;
        view.cancelSwipeRefreshLayout();
    }


    private void onFollowSuccess(int position, FollowViewModel followViewModel) {
        view.updateFollowStatus(position, true);
    }

    private void onFollowError(Throwable throwable) {
        // Row actions get their own callbacks: a network failure shows a snackbar instead of the
        // full error view, and not-found shows a user-specific message.
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onError(String s) {
                view.showErrorSnackbar(s);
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
            public void onNotFound() {
                view.showNotFoundUserErrorSnackbar();
            }
        });
    }

    private void hideProgressAfterFollow() {
        view.hideProgressbar();
    }

    private void onFollowEvent(Object event) {
        // Only FollowUserEvent matters, and only while saved state is held; the live list on
        // screen is not touched here.
        if (!(event instanceof FollowUserEvent)) {
            return;
        }

        if (restoreState == null) {
            return;
        }
        List<FeedUser> users = restoreState.getUsers();
        // The updated list is written back so a later restore shows the current follow status.
        users = EventListUpdater.updateFeedUsersFollowing(users, (FollowUserEvent) event);
        restoreState.setUsers(users);
    }

    private void onUnfollowSuccess(int position, FollowViewModel followViewModel) {
        view.updateFollowStatus(position, false);
    }

    private void onUnfollowError(Throwable throwable) {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onError(String s) {
                view.showErrorSnackbar(s);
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
            public void onNotFound() {
                view.showNotFoundUserErrorSnackbar();
            }
        });
    }

    private void hideProgressAfterUnfollow() {
        view.hideProgressbar();
    }

}
