/*
 * Presents a paged play-history list. onResume and onRetry load page 0 unless it is already
 * loaded, onLoadMore appends pages, onRefresh reloads page 0, and clearHistory deletes everything.
 * Rx work goes into a CompositeDisposable that exists only between onResume and onPause, so loads
 * started outside that window do nothing. saveState keeps the state it fills as pendingRestore,
 * and onActivityCreated replays it. A bus subscription made in attachView keeps that state, or the
 * loaded flag, in step with deleted sounds and new plays.
 */
package unnamed;

import com.lorrevik.android.usecase.DeletePlayHistoryUseCase;
import io.reactivex.disposables.Disposable;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedTapActions;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.AddPlayHistoryEvent;
import com.lorrevik.android.model.event.DeleteSoundEvent;
import com.lorrevik.android.model.event.HidePlayerEvent;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.CompositeDisposable;

public class PlayHistoryPresenter implements PlayHistoryContract {

	/**
	 * Non-null from saveState until restorePendingState. While it is set, bus events edit it
	 * instead of the view.
	 */
	@Nullable
	public PlayHistoryState pendingRestore;
	public PageLoader historyRepository;
	public DeletePlayHistoryUseCase clearHistoryUseCase;
	/**
	 * Set by a successful page-0 load or a restore, and loadHistory skips while it is true. Load
	 * errors and new-play events clear it to force a reload.
	 */
	public boolean loaded = false;
	/**
	 * Shared by paging and refresh, so only one of them runs at a time.
	 */
	public boolean loadingMore = false;
	public PlayHistoryView view;
	public boolean hasMore;
	@Nullable
	public CompositeDisposable disposables = null;
	@Nullable
	public Disposable busSubscription = null;
	public UserPreferences userPreferences;
	public BillingPreferences billingPreferences;
	public PreventTap preventTap;

	public PlayHistoryPresenter(PageLoader historyRepository,
	                            DeletePlayHistoryUseCase clearHistoryUseCase,
	                            UserPreferences userPreferences,
	                            BillingPreferences billingPreferences,
	                            PreventTap preventTap) {
		this.historyRepository = historyRepository;
		this.clearHistoryUseCase = clearHistoryUseCase;
		this.userPreferences = userPreferences;
		this.billingPreferences = billingPreferences;
		this.preventTap = preventTap;
	}

	@Override
	public void attachView(PlayHistoryView view) {
		this.view = view;
		subscribeToBus();
	}

	@Override
	@Nullable
	public BannerAdView getHeaderAdView() {
		return null;
	}

	@Override
	public void onActivityCreated() {
		view.initViews();
		view.initActionBar();
		FlurryAnalytics.Flurry.screen("Profile/History");
		restorePendingState();
	}

	/**
	 * Disposables are released by onPause; this only drops the view and stops bus events.
	 */
	@Override
	public void onDestroy() {
		view = null;

		if (busSubscription != null) {
			busSubscription.dispose();
			busSubscription = null;
		}
	}

	/**
	 * The first tap passes and arms preventTap; further taps return while isPrevented() reports
	 * true.
	 */
	@Override
	public void onFeedClick(@NotNull List<Feed> feeds, int position, @NotNull FeedTapActions feedTapActions) {

		if (preventTap.isPrevented()) {
			return;
		}
		preventTap.preventTapButtons();

		view.openPlayer(feeds, position, PlaybackRefererType.PLAY_HISTORY);
	}

	/**
	 * The flag and the progress bar reset in doFinally after success or error. An error shows the
	 * network error view and clears loaded.
	 */
	@Override
	public void onLoadMore(int page) {

		if (disposables == null) {
			return;
		}

		if (loadingMore) {
			return;
		}

		loadingMore = true;
		view.showProgressBar();

		disposables.add(historyRepository.loadPage(page)
				.subscribeOn(Schedulers.io())
				.observeOn(MainScheduler.getMainScheduler())
				.doFinally(() -> {
					loadingMore = false;
					view.hideProgressBar();
				})
				.subscribe(response -> {
					hasMore = response.hasNext();
					view.addItemList(response.getFeeds(), response.hasNext());
				}, error -> {
					showLoadError();
				})
		);
	}

	@Override
	public void onPause() {

		if (disposables == null) {
			return;
		}

		disposables.dispose();
		disposables = null;
	}

	/**
	 * Unlike loadHistory, this ignores loaded and shows no progress bar, and it replaces the list
	 * through applyLoaded.
	 */
	@Override
	public void onRefresh() {

		if (disposables == null) {
			return;
		}

		if (loadingMore) {
			return;
		}

		loadingMore = true;
		disposables.add(historyRepository.loadPage(0)
				.subscribeOn(Schedulers.io())
				.observeOn(MainScheduler.getMainScheduler())
				.doFinally(() -> loadingMore = false)
				.subscribe(response -> {
					applyLoaded(response);
				}, error -> {
					showLoadError();
				})
		);
	}

	/**
	 * Recreates the container that onPause disposed, then loads only if nothing is loaded yet.
	 */
	@Override
	public void onResume() {

		if (disposables == null) {
			disposables = new CompositeDisposable();
		}

		loadHistory();
	}

	@Override
	public void onRetry() {

		if (disposables == null) {
			disposables = new CompositeDisposable();
		}

		loadHistory();
	}

	@Override
	public void onUserClick(int userId, @NotNull FeedTapActions feedTapActions) {
		if (preventTap.isPrevented()) {
			return;
		}
		preventTap.preventTapButtons();

		this.view.navigateToProfile(userId);
	}

	/**
	 * A state saved before anything loaded is marked NETWORK_ERROR so its restore retries;
	 * otherwise the caller's restore type stays. Clearing loaded and loadingMore lets the next
	 * resume fetch again unless a restore sets loaded first.
	 */
	@Override
	public void saveState(PlayHistoryState state) {

		if (!loaded) {
			state.setRestoreType(RestoreType.NETWORK_ERROR);
		}
		state.setHasMore(hasMore);
		pendingRestore = state;
		loaded = false;
		loadingMore = false;
	}

	@Override
	public void onOfficialAdClick(@NotNull String s, @NotNull FeedTapActions feedTapActions) {
		//nothing
	}

	/**
	 * An empty page shows the empty view instead of initialising the list.
	 */
	public final void applyLoaded(PlayHistoryViewModel page) {

		hasMore = page.hasNext();
		loaded = true;

		if (page.getFeeds().isEmpty()) {
			view.showEmptyView();
			return;
		}

		view.initialize(page);
	}

	public final void loadHistory() {

		if (disposables == null) {
			return;
		}

		if (loaded) {
			return;
		}

		view.showProgressBar();

		disposables.add(historyRepository.loadPage(0)
				.subscribeOn(Schedulers.io())
				.observeOn(MainScheduler.getMainScheduler())
				.doFinally(() -> view.hideProgressBar())
				.subscribe(response -> {
					applyLoaded(response);
				}, error -> {
					showLoadError();
				})
		);
	}

	/**
	 * Clearing loaded is what lets onResume and onRetry fetch again.
	 */
	public final void showLoadError() {
		loaded = false;
		view.showNetworkErrorView();
	}

	@Override
	public void onClearHistoryClick() {
		view.showConfirmClearPlayHistoryDialog();
	}

	@Override
	public void clearHistory() {

		if (disposables == null) {
			return;
		}

		view.showProgressBar();
		disposables.add(clearHistoryUseCase.execute()
				.subscribeOn(Schedulers.io())
				.observeOn(MainScheduler.getMainScheduler())
				.doFinally(() -> view.hideProgressBar())
				.subscribe(() -> {
					view.clearPlayHistory();
					view.showEmptyView();
				}, error -> {
					ErrorHandler.handleError(error, new ErrorHandler.ErrorCallback() {
						@Override
						public void onApiError(String errorMessage) {
							view.showErrorSnackBar(errorMessage);
						}

						@Override
						public void onNetworkError(ErrorHandler.ErrorType type) {
							view.showInternetErrorSnackBar();
						}

						@Override
						public void onGeneralError(ErrorHandler.ErrorType type) {
							view.showGeneralErrorSnackBar();
						}

						@Override
						public void onUnknownError() {
							view.showGeneralErrorSnackBar();

						}
					});
				})
		);
	}

	/**
	 * For NETWORK_ERROR, onRetry creates the container and starts the load while loaded is still
	 * false. Setting loaded afterwards makes the onResume that follows skip a second load. The
	 * state is cleared and released so that it replays only once.
	 */
	public final void restorePendingState() {
		if (pendingRestore == null) {
			return;
		}

		switch (pendingRestore.getRestoreType()) {
			case MAIN:
				view.initializeForRestore(pendingRestore);
				break;
			case EMPTY_VIEW:
				view.showEmptyView();
				break;
			case NETWORK_ERROR:
				onRetry();
				break;
			default:
				break;
		}

		loaded = true;

		pendingRestore.clear();
		pendingRestore = null;
	}

	/**
	 * For a delete event, the saved feeds are filtered. An unchanged size means nothing to do, and
	 * an empty result switches the restore to EMPTY_VIEW. A new play forces a reload, either
	 * through NETWORK_ERROR on the saved state or by clearing loaded. A hidden player reruns
	 * onResume only while the view is visible.
	 */
	public final void subscribeToBus() {
		busSubscription = RxBusProvider.getInstance().toObservable()
				.observeOn(MainScheduler.getMainScheduler())
				.subscribe(event -> {

					if (event instanceof DeleteSoundEvent) {
						if (pendingRestore == null) {
							view.removeDeletedSound(((DeleteSoundEvent) event));
							return;
						}

						List<Feed> updated = EventListUpdater.removeDeletedFeeds(pendingRestore.getFeeds(), ((DeleteSoundEvent) event));
						if (pendingRestore.getFeeds().size() == updated.size()) {
							return;
						}

						if (updated.isEmpty()) {
							pendingRestore.setRestoreType(RestoreType.EMPTY_VIEW);
						}

						pendingRestore.setFeeds(updated);

					} else if (event instanceof AddPlayHistoryEvent) {

						if (pendingRestore != null) {
							pendingRestore.setRestoreType(RestoreType.NETWORK_ERROR);
							return;
						}

						loaded = false;

					} else if (event instanceof HidePlayerEvent) {

						if (!view.isVisible()) {
							return;
						}

						onResume();
					}
				});
	}

}
