/*
 * Drives a news list screen. It loads first and further pages through newsUseCase, handles follow,
 * unfollow and sound playback requests, and turns the results into calls on the attached view.
 * attachView must come first, since it sets view and screenType and subscribes to the event bus;
 * onDestroy clears the view and that subscription. Requests run on the io scheduler, report on the
 * main thread, and are held in disposables, which onStop disposes and nulls. The flags isLoading
 * and isLoaded, together with restoreState, decide whether a load starts, is skipped, or is
 * replaced by restoring saved state.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.BillingEventType;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.NewsItem;
import com.lorrevik.android.model.NewsScreenType;
import com.lorrevik.android.model.NoticeItem;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.FollowUserEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;
import com.lorrevik.android.model.event.NewsFilterEvent;
import com.lorrevik.android.model.event.UpdateNewsEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class NewsPresenter implements NewsPresenterContract {
    public NewsView view;
    /**
     * Set when a refresh or load-more starts and cleared in its doFinally, which also runs on
     * dispose. While set, it stops a second such request from starting. onRestoreState also clears
     * it.
     */
    public boolean isLoading = false;
    public NewsUseCase newsUseCase;
    public FollowUserUseCase repository;
    public FollowDataSource settingsRepository;
    public PostSource followUseCase;
    public BlobSoundUseCase commandUseCase;
    @Nullable
    public NewsRestoreState restoreState = null;
    @Nullable
    public CompositeDisposable disposables = null;
    public boolean isFirstPage;
    public boolean isLastPage;
    public NewsScreenType screenType;
    public GetPremiumTrialMessageUseCase premiumCheck;
    /**
     * True once a page or restored state is shown, and loadNewsFromStart skips fetching while it
     * is true. Network errors, UpdateNewsEvent and onRestoreState reset it.
     */
    public boolean isLoaded = false;
    public boolean filterChecked;

    @Nullable
    public Disposable busSubscription = null;

    /**
     * The hasMore value of the last page received, copied into the state saved by onRestoreState.
     */
    public boolean hasMoreNews;

    public NewsPresenter(
            NewsUseCase newsUseCase,
            FollowUserUseCase repository,
            FollowDataSource settingsRepository,
            PostSource followUseCase,
            BlobSoundUseCase commandUseCase,
            GetPremiumTrialMessageUseCase premiumCheck) {
        this.newsUseCase = newsUseCase;
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        this.followUseCase = followUseCase;
        this.commandUseCase = commandUseCase;
        this.premiumCheck = premiumCheck;
    }

    @Override
    public void onViewCreated(boolean shouldEnableFiftToLike) {
        FlurryAnalytics.Flurry.screen("News");
        view.initView();
        // The premium dialog is prepared only for filtered screen types. It receives the negated
        // flag and the current premiumCheck result.
        if (screenType.isFiltered()) {
            view.setUpPremiumDialog(!shouldEnableFiftToLike, premiumCheck.execute(), BillingEventType.NEWS_FILTER);
        }
        if (restoreState == null) {
            return;
        }
        // Applying saved state sets isLoaded, so a later loadNewsFromStart skips the fetch.
        applyRestoreState();
    }

    @Override
    public void onRefresh() {
        // The container is created before the isLoading check, so it is ready for later actions
        // even when this refresh is skipped.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Unlike onRetry and onLoadMore, a refresh shows no progress bar. A failure shows the
        // network error view.
        disposables.add(newsUseCase.getNews(screenType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> clearLoadingFlag())
                .subscribe(page -> onNewsLoaded(page), error -> handleRefreshError(error)));
    }

    @Override
    public void onRetry() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Retry has no isLoading guard, so it may run alongside another load. The progress bar is
        // hidden however the request ends.
        view.showProgressBar();
        disposables.add(newsUseCase.getNews(screenType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRetryProgress())
                .subscribe(page -> onNewsLoaded(page), error -> handleRetryError(error)));
    }

    @Override
    public void onStart() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Skipped when a page is already shown, so returning after onStop fetches again only if
        // something has reset isLoaded.
        loadNewsFromStart();
    }

    @Override
    public void attachView(NewsView view, NewsScreenType screenType) {
        this.view = view;
        this.screenType = screenType;
        subscribeToBus();
    }

    @Override
    public void onStop() {
        if (disposables == null) {
            return;
        }
        // Disposing cancels pending requests. Their doFinally blocks still run, so isLoading is
        // cleared.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public void onNewsItemClick(NewsItem news) {
        view.navigateScheme(news.getUrl());
    }

    @Override
    public void onUserImageClick(int userId) {
        // An id of zero is treated as no user, so the click is ignored.
        if (userId == 0) {
            return;
        }
        view.navigateToProfile(userId);
    }

    @Override
    public void onRestoreState(NewsRestoreState state) {
        // If no page was loaded, the saved type becomes NETWORK_ERROR, so applyRestoreState
        // refetches instead of restoring an empty list.
        if (!isLoaded) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        state.setHasMore(hasMoreNews);
        restoreState = state;
        // Both flags are reset so that, after restoring, neither a stale loaded mark nor a stale
        // loading mark blocks the next fetch.
        isLoaded = false;
        isLoading = false;
    }

    @Override
    public void onNoticeItemClick(NoticeItem notice) {
        String url = notice.getUrl();
        // Null or empty URLs are logged and ignored instead of being navigated to.
        if (url == null || url.isEmpty()) {
            ErrorLogger.log(new Exception("navigateToNewsHeaderActivity url is null"));
            return;
        }
        Uri.parse(url);
        FlurryAnalytics.Flurry.trackEvent("OpenedNews", "Url", url);
        view.navigateScheme(url);
    }

    @Override
    public void onUnfollowClick(int userId) {
        // From onStop until the next onStart, this action and the ones below are dropped, since
        // there is no container to hold the request.
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        // settingsRepository.observeFollow backs the unfollow action. Success marks the user as
        // not followed in the view; failure shows a snackbar through showErrorMessage.
        disposables.add(settingsRepository.observeFollow(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(model -> onUnfollowed(userId, model), error -> handleUnfollowError(error)));
    }

    @Override
    public void onFollowClick(int userId) {
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        disposables.add(repository.followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(model -> onFollowed(userId, model), error -> handleFollowError(error)));
    }

    @Override
    public void onReceivePlaySoundFromPostId(long postId) {
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        // A post fetched by id opens the player with that one feed. Failures use the
        // sound-specific error mapping.
        disposables.add(followUseCase.getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(wrapper -> openPlayerForPost(wrapper), error -> showPostPlayError(error)));
    }

    @Override
    public void onReceivePlaySoundFromBlobId(String blobId) {
        if (disposables == null) {
            return;
        }
        view.showProgressBar();
        disposables.add(commandUseCase.getSound(blobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideProgressBar())
                .subscribe(wrapper -> openPlayerForBlob(wrapper), error -> showBlobPlayError(error)));
    }

    @Override
    public void onDestroy() {
        view = null;
        // view is nulled first. The bus subscription, if any, is then disposed so no further event
        // reaches the cleared view.
        if (busSubscription == null) {
            return;
        }
        busSubscription.dispose();
        busSubscription = null;
    }

    @Override
    public void onLoadMore(long newsId) {
        if (disposables == null) {
            return;
        }
        // Ignored while another refresh or page load is running. The flag and the progress bar are
        // reset in doFinally on success, error or dispose.
        if (isLoading) {
            return;
        }
        isLoading = true;
        view.showProgressBar();
        disposables.add(newsUseCase.getMoreNews(newsId, screenType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    isLoading = false;
                    view.hideProgressBar();
                })
                .subscribe(page -> onNewsPageLoaded(page), error -> handleLoadMoreError(error)));
    }

    public final void loadNewsFromStart() {
        if (disposables == null) {
            return;
        }
        // Content is already shown, so there is nothing to fetch.
        if (isLoaded) {
            return;
        }
        view.showProgressBar();
        disposables.add(newsUseCase.getNews(screenType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingProgress())
                .subscribe(page -> onNewsLoaded(page), error -> handleLoadError(error)));
    }

    public final void showNetworkError() {
        // Clearing isLoaded lets the next onStart, or a HidePlayerEvent, try the first page again.
        isLoaded = false;
        view.showNetworkErrorView();
    }

    public final void onNewsLoaded(NewsPage page) {
        isLoaded = true;
        hasMoreNews = page.hasMore();
        isFirstPage = page.isFirstPage();
        isLastPage = page.isLastPage();
        // Branch order matters. A filtered screen with an empty list gets the custom empty view,
        // even for a first page. Otherwise a first page is shown as is. A later page with
        // isLastPage false and hasMore false shows the empty view. The remaining cases show the
        // page only if its list is non-empty, so isFirstPage false, isLastPage true and an empty
        // list ends in the empty view.
        if (screenType.isFiltered() && page.getNewsList().isEmpty()) {
            view.showCustomEmptyView(filterChecked);
        } else if (page.isFirstPage()) {
            view.initialize(page);
        } else if (!page.isLastPage() && !page.hasMore()) {
            view.showEmptyView();
        } else {
            if (!page.getNewsList().isEmpty()) {
                view.initialize(page);
            } else {
                view.showEmptyView();
            }
        }
    }

    public final void applyRestoreState() {
        if (restoreState == null) {
            return;
        }
        // Types other than these three change nothing in the view, yet the state is still marked
        // loaded and released.
        switch (restoreState.getRestoreType()) {
            case MAIN:
                view.initializeForRestore(restoreState);
                break;
            case EMPTY_VIEW:
                view.showEmptyView();
                break;
            case NETWORK_ERROR:
                // A NETWORK_ERROR state refetches through onRetry, which creates the container if
                // it doesn't exist yet.
                onRetry();
                break;
        }
        // Set even when a retry has just started. If that retry fails, showNetworkError clears it
        // again.
        isLoaded = true;
        restoreState.release();
        // Nulling the field makes the state apply at most once.
        restoreState = null;
    }

    /**
     * Appends a further page. Unlike onNewsLoaded it has no filtered-empty case, and a later page
     * with isLastPage false and hasMore false shows the empty view instead of being appended.
     */
    private void onNewsPageLoaded(NewsPage page) throws Exception {
        hasMoreNews = page.hasMore();
        isFirstPage = page.isFirstPage();
        isLastPage = page.isLastPage();
        if (page.isFirstPage()) {
            view.addNewsList(page.getNewsList(), page.hasMore());
        } else if (!page.isLastPage() && !page.hasMore()) {
            view.showEmptyView();
        } else {
            view.addNewsList(page.getNewsList(), page.hasMore());
        }
    }

    public final void showErrorMessage(final Throwable t) {
        // Here a not-found error falls back to the general error snackbar, whereas the sound
        // playback handlers show a sound-not-found snackbar.
        ErrorHandler.handle(t, new ErrorHandler.ErrorCallback() {
            @Override
            public void onMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onNotFound() {
                view.showGeneralErrorSnackbar();
            }
        });
    }

    private void hideLoadingProgress() throws Exception {
        view.hideProgressBar();
    }

    private void handleLoadError(Throwable t) throws Exception {
        showNetworkError();
    }

    private void clearLoadingFlag() throws Exception {
        isLoading = false;
    }

    private void handleRefreshError(Throwable t) throws Exception {
        showNetworkError();
    }

    private void hideRetryProgress() throws Exception {
        view.hideProgressBar();
    }

    private void handleRetryError(Throwable t) throws Exception {
        showNetworkError();
    }

    private void handleLoadMoreError(Throwable t) throws Exception {
        showNetworkError();
    }

    private void handleUnfollowError(Throwable t) throws Exception {
        showErrorMessage(t);
    }

    private void handleFollowError(Throwable t) throws Exception {
        showErrorMessage(t);
    }

    private void onUnfollowed(int userId, FollowViewModel model) throws Exception {
        view.updateFollowStatus(userId, false);
    }

    private void onFollowed(int userId, FollowViewModel model) throws Exception {
        view.updateFollowStatus(userId, true);
    }

    private void showPostPlayError(Throwable t) throws Exception {
        ErrorHandler.handle(t, new ErrorHandler.ErrorCallback() {
            @Override
            public void onMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    private void openPlayerForPost(FeedWrapper wrapper) throws Exception {
        // The player gets a one-item list starting at index 0, with NEWS as the referer.
        List<Feed> feedList = new ArrayList<>();
        feedList.add(wrapper.getFeed());
        view.openPlayerScreen(feedList, 0, PlaybackRefererType.NEWS);
    }

    private void showBlobPlayError(Throwable t) throws Exception {
        ErrorHandler.handle(t, new ErrorHandler.ErrorCallback() {
            @Override
            public void onMessage(String message) {
                view.showErrorSnackbar(message);
            }

            @Override
            public void onInternetError(ErrorHandler.ErrorType errorType) {
                view.showInternetErrorSnackbar();
            }

            @Override
            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                view.showGeneralErrorSnackbar();
            }

            @Override
            public void onNotFound() {
                view.showNotFoundSoundSnackBar();
            }
        });
    }

    private void openPlayerForBlob(FeedWrapper wrapper) throws Exception {
        List<Feed> feedList = new ArrayList<>();
        feedList.add(wrapper.getFeed());
        view.openPlayerScreen(feedList, 0, PlaybackRefererType.NEWS);
    }

    public final void subscribeToBus() {
        // Events are handled on the main thread until onDestroy disposes this subscription.
        busSubscription = RxBusProvider.getInstance().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onBusEvent(event));
    }

    private void onBusEvent(Object object) throws Exception {
        // If saved state is pending, marking it NETWORK_ERROR makes applyRestoreState refetch.
        // Otherwise clearing isLoaded makes the next onStart refetch.
        if (object instanceof UpdateNewsEvent) {
            if (restoreState != null) {
                restoreState.setRestoreType(RestoreType.NETWORK_ERROR);
            } else {
                isLoaded = false;
            }
        } else if (object instanceof FollowUserEvent) {
            // Follow changes only patch the saved news list; with no saved state the event is
            // ignored.
            if (restoreState == null) {
                return;
            }
            FollowUserEvent event = (FollowUserEvent) object;
            restoreState.setNewsList(EventListUpdater.updateNewsUsersFollowing(restoreState.getNewsList(), event));
        } else if (object instanceof HidePlayerEvent) {
            // The first page is reloaded through onStart only while the view is visible, and only
            // if isLoaded is false.
            if (!view.isVisible()) {
                return;
            }
            onStart();
        } else if (object instanceof NewsFilterEvent) {
            // The custom empty view is shown at once with the new flag. A refresh then runs unless
            // a load is already in progress.
            filterChecked = ((NewsFilterEvent) object).isChekedFilter();
            view.showCustomEmptyView(filterChecked);
            onRefresh();
        }
    }
}
