/*
 * Drives a follower or following list screen. relationType chooses whether pages come from
 * followingRepository or followerRepository, and results are pushed to the FollowListView. init
 * must run first: it sets the view and starts an event-bus subscription that lasts until
 * onDestroy. Network requests are held in disposables, which onResume or onRetry create and
 * onPause disposes; request methods return early while it is null. isLoading marks that a first
 * page or restored state is shown, isLoadingMore keeps paging and refresh from overlapping, and
 * restoreState carries list contents across recreation and is applied once in onActivityCreated.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.UserRelationType;
import com.lorrevik.android.model.event.FollowUserEvent;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class UserRelationListPresenter implements FollowListContractPresenter {

    @Nullable
    public CompositeDisposable disposables = null;

    public FollowListView view;

    @Nullable
    public Disposable rxBusSubscription = null;

    public FollowDataSource unfollowUseCase;
    public FollowUserUseCase followUseCase;
    public FollowerRepository followerRepository;
    public FollowingRepository followingRepository;
    public int userId;
    public boolean isOwnProfile;
    public UserRelationType relationType;

    @Nullable
    public FollowListRestoreState restoreState = null;

    /**
     * True once a first page or restored state has been shown. loadFirstPage skips reloading while
     * it is set, and restoreState uses it to decide whether to mark saved state for a retry.
     */
    public boolean isLoading = false;
    /**
     * One guard shared by onLoadMore and onRefresh, so at most one of them is in flight; it is
     * cleared in doFinally.
     */
    public boolean isLoadingMore = false;
    /**
     * Last hasNext seen from a page result, copied into saved state by restoreState.
     */
    public boolean hasNextPage;

    public UserRelationListPresenter(FollowerRepository followerRepository, FollowingRepository followingRepository,
                                FollowUserUseCase followUseCase, FollowDataSource unfollowUseCase
    ) {
        this.followerRepository = followerRepository;
        this.followingRepository = followingRepository;
        this.followUseCase = followUseCase;
        this.unfollowUseCase = unfollowUseCase;
    }

    @Override
    public void init(FollowListView view, int userId, boolean isOwnProfile, UserRelationType relationType) {
        this.view = view;
        this.userId = userId;
        this.isOwnProfile = isOwnProfile;
        this.relationType = relationType;
        // Subscribing here rather than in onResume lets follow events patch saved state even while
        // paused.
        subscribeRxBus();
    }

    @Override
    public void onActivityCreated() {
        view.initActionBar(relationType);
        view.initViews(relationType);
        // Once this sets isLoading, a later loadFirstPage returns without reloading.
        applyRestoredState();
        if (relationType == UserRelationType.Follow) {
            FlurryAnalytics.Flurry.screen("Profile/Following");
        } else {
            FlurryAnalytics.Flurry.screen("Profile/Followers");
        }
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Runs on every resume but fetches only if nothing is shown yet, because loadFirstPage
        // checks isLoading.
        loadFirstPage();
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            // doFinally actions still run when requests are disposed, so the progress bar is
            // hidden and isLoadingMore is reset.
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onDestroy() {
        if (rxBusSubscription != null) {
            rxBusSubscription.dispose();
            rxBusSubscription = null;
        }
    }

    @Override
    public void onProfileClick(int newsFeedUserId) {
        view.navigateToProfile(newsFeedUserId);
    }

    @Override
    public void onUnfollowClick(int position) {
        // While paused the click is ignored and no progress bar is shown.
        if (disposables == null) return;
        view.showProgressBar();
        // On success the row at position is marked as not followed. Failures go to handleError's
        // snackbars, not the full-screen error view.
        disposables.add(unfollowUseCase.observeFollow(position)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(followStatus -> view.updateFollowStatus(position, false),
                        this::handleError));
    }

    @Override
    public void onFollowClick(int position) {
        if (disposables == null) return;
        view.showProgressBar();
        // Works like onUnfollowClick but marks the row as followed on success.
        disposables.add(followUseCase.followUser(position)
                        .subscribeOn(Schedulers.io())
                        .observeOn(MainScheduler.getMainScheduler())
                        .doFinally(() -> view.hideProgressBar())
                        .subscribe(followStatus -> view.updateFollowStatus(position, true),
                                this::handleError));
    }

    @Override
    public void onLoadMore(int offset) {
        if (disposables == null) return;

        // Also blocked while a refresh runs, since both share this flag.
        if (isLoadingMore) return;
        isLoadingMore = true;

        view.showProgressBar();

        // The Follow type lists the accounts this user follows; any other type loads followers.
        Single<MemberPage> single = (relationType == UserRelationType.Follow) ?
                followingRepository.getFollowings(userId, offset) :
                followerRepository.getFollowers(userId, offset);

        disposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> {
                    isLoadingMore = false;
                    view.hideProgressBar();
                })
                .subscribe(pageResult -> {
                    // Keeps hasNextPage current so that a later restoreState saves the right
                    // paging end.
                    hasNextPage = pageResult.hasNext();
                    view.addItemList(pageResult.getUsers(), pageResult.hasNext());
                }, throwable -> onLoadError())
        );
    }

    @Override
    public void onRefresh() {
        if (disposables == null) return;

        if (isLoadingMore) return;
        // Unlike load more, refresh shows no progress bar; it reloads offset 0 and replaces the
        // list through onFirstPageLoaded, and on failure it shows the network error view.
        isLoadingMore = true;

        Single<MemberPage> single;

        if (relationType == UserRelationType.Follow) {
            single = followingRepository.getFollowings(userId, 0);
        } else {
            single = followerRepository.getFollowers(userId, 0);
        }

        disposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> isLoadingMore = false)
                .subscribe(this::onFirstPageLoaded, throwable -> onLoadError())
        );
    }

    @Override
    public void onRetry() {
        // Unlike the click handlers, retry recreates disposables when they are missing, so it
        // still works when called from applyRestoredState before onResume.
        if (disposables == null) disposables = new CompositeDisposable();
        loadFirstPage();
    }

    @Override
    public void restoreState(FollowListRestoreState state) {
        // If nothing had been shown yet, the saved state is marked NETWORK_ERROR so that
        // applyRestoredState reloads instead of restoring an empty list.
        if (!isLoading) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        state.setHasNext(hasNextPage);
        restoreState = state;
        // Both flags are reset so that loads after recreation are not blocked.
        isLoading = false;
        isLoadingMore = false;
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.convertToType(relationType);
    }

    public final void subscribeRxBus() {
        rxBusSubscription = RxBusProvider.getInstance()
                .toObservable()
                .observeOn(MainScheduler.getMainScheduler())
                .subscribe(obj -> {
                    if (!(obj instanceof FollowUserEvent)) {
                        return;
                    }
                    // When isOwnProfile is true and relationType.isFollower() is false, any follow
                    // change invalidates the list: saved state is marked for retry, or isLoading
                    // is cleared so that the next loadFirstPage fetches again.
                    if (isOwnProfile && !relationType.isFollower()) {
                        if (restoreState != null) {
                            restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
                        } else {
                            isLoading = false;
                        }
                        return;
                    }
                    // In all other cases only saved state is patched; a list currently on screen
                    // is not updated here.
                    if (restoreState == null) {
                        return;
                    }
                    FollowUserEvent event = (FollowUserEvent) obj;
                    restoreState.setUsers(EventListUpdater.updateFeedUsersFollowing(restoreState.getUsers(), event));
                });
    }

    public final void applyRestoredState() {
        if (restoreState == null) {
            return;
        }
        // MAIN rebuilds the list from saved data, EMPTY_VIEW shows the matching empty view and
        // NETWORK_ERROR reloads through onRetry; other types do nothing, but the state is still
        // consumed.
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case EMPTY_VIEW:
                showEmptyView();
                break;
            case NETWORK_ERROR:
                onRetry();
                break;
            default:
                break;
        }
        // Set after the switch, so the NETWORK_ERROR retry's loadFirstPage is not blocked by it,
        // while later calls are.
        isLoading = true;
        restoreState.clear();
        restoreState = null;
    }

    public final void loadFirstPage() {
        if (disposables == null) return;

        if (isLoading) return;

        // doFinally hides this progress bar on success, on error and on disposal in onPause.
        view.showProgressBar();

        Single<MemberPage> single;

        if (relationType == UserRelationType.Follow) {
            single = followingRepository.getFollowings(userId, 0);
        } else {
            single = followerRepository.getFollowers(userId, 0);
        }

        disposables.add(single.subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(this::onFirstPageLoaded, throwable -> onLoadError()));
    }

    public final void onFirstPageLoaded(MemberPage pageResult) {
        // Set for both empty and non-empty results, so an empty list also counts as loaded and is
        // not fetched again on resume.
        isLoading = true;
        hasNextPage = pageResult.hasNext();

        if (pageResult.getUsers().isEmpty()) {
            showEmptyView();
        } else {
            view.initialize(pageResult);
        }
    }

    public final void showEmptyView() {
        // Picks one of four empty views by list type and by whether the profile is the user's own.
        if (relationType == UserRelationType.Follow) {
            if (isOwnProfile) {
                view.showMyFollowEmptyView();
            } else {
                view.showFollowEmptyView();
            }
        } else {
            if (isOwnProfile) {
                view.showMyFollowerEmptyView();
            } else {
                view.showFollowerEmptyView();
            }
        }
    }

    public final void onLoadError() {
        // Clearing isLoading lets the next onResume or onRetry fetch the first page again.
        isLoading = false;
        view.showNetworkErrorView();
    }

    /**
     * Used for follow and unfollow failures. ErrorHandler picks the callback, and each callback
     * maps to a snackbar; server and unknown errors share the general message.
     */
    public final void handleError(Throwable throwable) {
        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
            @Override
            public void onErrorMessage(String s) {
                view.showErrorSnackbar(s);
            }

            @Override
            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }

            @Override
            public void onServerError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onUnknownError() {
                view.showGeneralErrorSnackbar();
            }
        });
    }
}
