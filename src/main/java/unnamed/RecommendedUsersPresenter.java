/*
 * Presenter for a signup step that lists recommended users and follows the ones the user marked.
 * onResume creates the CompositeDisposable and loads the first page once, onPause disposes it, and
 * each request method returns quietly while it is null. followSelectedUsers reduces the list to
 * the ids of marked users. It then goes straight to the main screen if none are marked, or sends
 * one follow request that tracks the count and navigates when it succeeds. Errors from following
 * become snackbars through ErrorHandler; errors from loading show the network error view.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.LoadingStateData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.disposables.CompositeDisposable;

public class RecommendedUsersPresenter implements ProviderResult {

    public AppContext recommendedUsersUseCase;
    public IntegerListResolver followUsersUseCase;
    public FlurryTrackEventUseCase analyticsTracker;
    /**
     * Cleared in onDestroyView. It is separate from disposables, which follow onPause and
     * onResume.
     */
    public SetupPreferences lifecycleDisposer;
    public RecommendedUsersView view;
    /**
     * Blocks a second follow request while one is running. doFinally clears it after success,
     * error or dispose.
     */
    public boolean loading = false;
    /**
     * Records whether the first page has loaded, so onResume loads it only once. An error clears
     * the record, so the next resume tries again.
     */
    public LoadingStateData loadingState = new LoadingStateData();

    @Nullable
    public CompositeDisposable disposables = null;

    public RecommendedUsersPresenter(AppContext recommendedUsersUseCase, IntegerListResolver followUsersUseCase, SetupPreferences lifecycleDisposer, FlurryTrackEventUseCase analyticsTracker) {
        this.recommendedUsersUseCase = recommendedUsersUseCase;
        this.followUsersUseCase = followUsersUseCase;
        this.lifecycleDisposer = lifecycleDisposer;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Must be called before any method that uses view.
     */
    @Override
    public void attachView(RecommendedUsersView view) {
        this.view = view;
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Signup/RecommendedUsers");
    }

    @Override
    public void onDestroyView() {
        lifecycleDisposer.clear();
    }

    @Override
    public void onItemClick(int position) {
        view.updateFollowCount(position);
    }

    /**
     * Sends every id in one resolve call. Example: with three ids, success tracks Count "3" and
     * then opens the main screen. Errors leave the user on this screen with a snackbar.
     */
    public final void followUsers(List<Integer> followingUsers) {
        if (disposables == null) {
            return;
        }

        if (loading) {
            return;
        }

        loading = true;
        view.showProgressBar();
        disposables.add(followUsersUseCase.resolve(followingUsers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressBar();
                        loading = false;
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("Count", String.valueOf(followingUsers.size()));
                        trackEvent("FollowRecommendedTwitterFriends", params);
                        view.navigateToMain();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onNotFound() {
                                view.showGeneralErrorSnackBar();
                            }

                            @Override
                            public void onErrorMessage(String message) {
                                view.showErrorSnackBar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType type) {
                                view.showNoInternetSnackBar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType type) {
                                view.showGeneralErrorSnackBar();
                            }
                        });
                    }
                }));
    }

    @Override
    public void followSelectedUsers(List<FeedUser> users) {
        // Keeps the ids of users whose isFollowing flag is set, in list order. blockingGet
        // collects them on the calling thread.
        List<Integer> followingUsers = FeedStreams.fromIterable(users)
                .filter(new FilterPredicate<FeedUser>() {
                    @Override
                    public boolean test(FeedUser feedUser) throws Exception {
                        return feedUser.isFollowing();
                    }
                })
                .map(new ThrowingFunction<FeedUser, Integer>() {
                    @Override
                    public Integer apply(FeedUser feedUser) throws Exception {
                        return feedUser.getUserId();
                    }
                })
                .toList()
                .blockingGet();

        // With no user marked, no request is made and, unlike onNotFollowClick, no event is
        // tracked.
        if (followingUsers.isEmpty()) {
            view.navigateToMain();
            return;
        }

        followUsers(followingUsers);
    }

    /**
     * Skipping tracks the same event with Count "0" and then leaves the screen.
     */
    @Override
    public void onNotFollowClick() {
        Map<String, String> params = new HashMap<>();
        params.put("Count", String.valueOf(0));
        trackEvent("FollowRecommendedTwitterFriends", params);
        view.navigateToMain();
    }

    /**
     * Cancels any running load or follow request. Later calls do nothing until onResume or onRetry
     * creates a new container.
     */
    @Override
    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onResume() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (loadingState.isLoadedInitialData()) {
            return;
        }

        loadRecommendedUsers();
    }

    /**
     * Creates the container if needed and loads again, even if data was loaded before.
     */
    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        loadRecommendedUsers();
    }

    /**
     * Always asks for page 0. On success the list is filled, updateFollowCount receives the number
     * of users on the page, and the loaded flag is set.
     */
    public final void loadRecommendedUsers() {
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        disposables.add(recommendedUsersUseCase.load(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FeedUserPage>() {
                    @Override
                    public void accept(FeedUserPage feedUserPage) throws Exception {
                        view.initialize(feedUserPage);
                        view.updateFollowCount(feedUserPage.getUsers().size());
                        loadingState.setLoadedInitialData(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showNetworkErrorView();
                        loadingState.setLoadedInitialData(false);
                    }
                }));
    }

    /**
     * The first argument is used as the event name and passed through unchanged with the
     * parameters.
     */
    public final void trackEvent(String className, Map<String, String> params) {
        analyticsTracker.trackWithParams(className, params);
    }
}
