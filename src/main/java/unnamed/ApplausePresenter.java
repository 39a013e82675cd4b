/*
 * Presents a paged list of users who applauded an item, with follow and unfollow actions, and
 * drives the view from RxJava streams that run on the IO scheduler and deliver on the main thread.
 * The view and the timestamp used as the query key arrive through onItemSelected, which must come
 * before the lifecycle calls that use the view. Page loads and follow calls share disposableLoad,
 * which exists from onResume or onRetry until onPause; while it is null those calls return without
 * doing anything. The bus subscription lasts from construction to onDestroy and updates the state
 * saved by onRestore, which restoreState later applies.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.FollowViewModel;
import com.lorrevik.android.model.RestoreType;
import com.lorrevik.android.model.event.FollowUserEvent;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ApplausePresenter implements FeedUserListPresenter {

	private ApplauseByUserListView view;

	private ApplauseUserListUseCase repository;

	private FollowUserUseCase followRepository;

	private FollowDataSource userRepository;

	@Nullable
	private CompositeDisposable disposableLoad = null;

	/**
	 * Passed as the first argument to every repository.execute call; set from the position given
	 * to onItemSelected.
	 */
	private long timestamp;

	/**
	 * Saved by onRestore and used once by restoreState on the next onActivityCreated; the bus
	 * subscriber edits its user list in the meantime.
	 */
	@Nullable
	private FeedUserState pendingRestore = null;

	@Nullable
	private Disposable busSubscription = null;

	/**
	 * Set once the first page has been shown or a restore applied, so loadApplause skips work; a
	 * load error clears it so a later load runs again.
	 */
	private boolean loaded = false;

	/**
	 * Shared by onLoadMore and onRefresh, so a refresh in flight blocks loading more and the
	 * reverse; doFinally clears it.
	 */
	private boolean loadingMore = false;

	private boolean hasMore = false;

	public ApplausePresenter(
			ApplauseUserListUseCase repository,
			FollowUserUseCase followRepository,
			FollowDataSource userRepository) {
		this.repository = repository;
		this.followRepository = followRepository;
		this.userRepository = userRepository;

		// Subscribing here means bus events are handled from construction until onDestroy, even
		// before a view is attached.
		subscribeToBus();
	}

	@Override
	public void onItemSelected(ApplauseByUserListView view, long position) {
		this.view = view;
		timestamp = position;
	}

	@Override
	public void onUserClick(int userId) {
		view.navigateToProfile(userId);
	}

	@Override
	public void onActivityCreated() {
		FlurryAnalytics.Flurry.screen("Playback/Applause");
		view.initActionBar();
		view.initViews();
		restoreState();
	}

	@Override
	public void onResume() {
		// A new container is needed because onPause disposes the old one and sets it to null.
		if (disposableLoad == null) {
			disposableLoad = new CompositeDisposable();
		}
		loadApplause();
	}

	private void loadApplause() {
		if (disposableLoad == null) {
			return;
		}
		if (loaded) {
			return;
		}

		view.showProgressBar();
		// The first load always asks for page 0.
		disposableLoad.add(repository.execute(timestamp, 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						view.hideProgressBar();
					}
				})
				.subscribe(new Consumer<MemberPage>() {
					@Override
					public void accept(MemberPage item) throws Exception {
						showInitialItems(item);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showLoadError();
					}
				})
		);
	}

	@Override
	public void onLoadMore(int page) {
		if (disposableLoad == null) {
			return;
		}

		if (loadingMore) {
			return;
		}

		// Set before subscribing so a second scroll event during the request returns early.
		loadingMore = true;

		view.showProgressBar();
		disposableLoad.add(repository.execute(timestamp, page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						loadingMore = false;
						view.hideProgressBar();
					}
				})
				.subscribe(new Consumer<MemberPage>() {
					@Override
					public void accept(MemberPage item) throws Exception {
						appendItems(item);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showLoadError();
					}
				})
		);
	}

	private void appendItems(MemberPage item) {
		// Unlike showInitialItems, this leaves loaded unchanged.
		hasMore = item.isHasMore();
		view.addItemList(item);
	}

	private void showInitialItems(MemberPage item) {
		loaded = true;
		hasMore = item.isHasMore();
		// The empty view is shown only when the first page has no members.
		if (item.getMembers().isEmpty()) {
			view.showEmptyView();
		} else {
			view.initialize(item);
		}
	}

	private void showLoadError() {
		// Clearing loaded lets a later onResume or onRetry run the first load again.
		loaded = false;
		view.showNetworkErrorView();
	}

	@Override
	public void onPause() {
		if (disposableLoad != null) {
			// Disposing cancels in-flight loads and follow calls; the null makes the load and
			// follow methods return early until onResume.
			disposableLoad.dispose();
			disposableLoad = null;
		}
	}

	@Override
	public void onDestroy() {
		if (busSubscription != null) {
			busSubscription.dispose();
			busSubscription = null;
		}
	}

	@Override
	public void onFollowClick(final int userId) {
		if (disposableLoad == null) {
			return;
		}
		view.showProgressBar();
		disposableLoad.add(followRepository.followUser(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						view.hideProgressBar();
					}
				})
				.subscribe(new Consumer<FollowViewModel>() {
					@Override
					public void accept(FollowViewModel viewModel) throws Exception {
						view.updateFollowStatus(userId, true);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						handleError(throwable);
					}
				})
		);
	}

	@Override
	public void onUnfollowClick(final int userId) {
		if (disposableLoad == null) {
			return;
		}
		view.showProgressBar();
		// Unfollow goes through userRepository.observeFollow, not followRepository; on success the
		// row is marked as not followed.
		disposableLoad.add(userRepository.observeFollow(userId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						view.hideProgressBar();
					}
				})
				.subscribe(new Consumer<FollowViewModel>() {
					@Override
					public void accept(FollowViewModel viewModel) throws Exception {
						view.updateFollowStatus(userId, false);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						handleError(throwable);
					}
				})
		);
	}

	@Override
	public void onRefresh() {
		if (disposableLoad == null) {
			return;
		}

		if (loadingMore) {
			return;
		}

		loadingMore = true;

		// Reloads page 0 without the progress bar and goes through showInitialItems, so the list
		// is rebuilt rather than extended.
		disposableLoad.add(repository.execute(timestamp, 0)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						loadingMore = false;
					}
				})
				.subscribe(new Consumer<MemberPage>() {
					@Override
					public void accept(MemberPage item) throws Exception {
						showInitialItems(item);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						showLoadError();
					}
				})
		);
	}

	@Override
	public void onRetry() {
		if (disposableLoad == null) {
			disposableLoad = new CompositeDisposable();
		}
		loadApplause();
	}

	@Override
	public void onRestore(FeedUserState value, RestoreType restoreType) {
		// If the first page never loaded, the saved state is marked NETWORK_ERROR so restoreState
		// retries instead of showing an empty list.
		if (!loaded) {
			value.setRestoreType(RestoreType.NETWORK_ERROR);
		} else {
			value.setRestoreType(restoreType);
		}
		value.setLoadingMore(hasMore);
		pendingRestore = value;
		// Both flags are reset once the state has been handed off.
		loaded = false;
		loadingMore = false;
	}

	private void restoreState() {
		if (pendingRestore == null) {
			return;
		}
		// A restore type not listed here shows nothing, but the state is still cleared and loaded
		// is still set.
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
		}
		// The users have already been given to the view, so the saved list is emptied before the
		// reference is dropped.
		pendingRestore.clearFeedUsers();
		pendingRestore = null;
		// Setting loaded makes the following onResume skip its first-page load. The view already
		// shows restored content, or a load started by onRetry is under way.
		loaded = true;
	}

	private void handleError(Throwable throwable) {
		// General and unexpected errors share one snackbar; network errors and server messages get
		// their own.
		ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
			@Override
			public void onGeneralError(ErrorHandler.ErrorType errorType) {
				view.showGeneralErrorSnackBar();
			}

			@Override
			public void onUnexpectedError() {
				view.showGeneralErrorSnackBar();
			}

			@Override
			public void onNetworkError(ErrorHandler.ErrorType errorType) {
				view.showInternetErrorSnackBar();
			}

			@Override
			public void onErrorMessage(String message) {
				view.showErrorSnackBar(message);
			}
		});
	}

	private void subscribeToBus() {
		busSubscription = RxBusProvider.getInstance().toObservable()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						if (!(o instanceof FollowUserEvent)) {
							return;
						}

						// Events are applied only while restored state is waiting; a shown list is
						// not updated here.
						if (pendingRestore == null) {
							return;
						}

						List<FeedUser> feedUsers = pendingRestore.getFeedUsers();
						FollowUserEvent event = (FollowUserEvent) o;
						// Rewrites the follow status of the pending users from the event, so a
						// follow change made elsewhere appears once the state is restored.
						List<FeedUser> filtered = EventListUpdater.updateFeedUsersFollowing(feedUsers, event);
						pendingRestore.setFeedUsers(filtered);
					}
				});
	}
}
