/*
 * Presents a user's following or followers list, chosen by the UserRelationType given to onCreate,
 * and handles follow and unfollow taps on its rows. Each request is a Single that runs on an io
 * thread, is observed on the main thread, and is added to mDisposable. That container exists only
 * between onResume and onPause, and requests made outside that window do nothing. getFollowers
 * loads the first page unless mIsLoadedInitialData says one is held, onRefresh reloads from offset
 * 0, and onLoadMore appends pages; onRefresh and onLoadMore share mIsLoading, so only one of them
 * runs at a time. onCreate must run before the lifecycle methods because it sets the view, the
 * user id and the list type.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.UserRelationType;
import com.lorrevik.android.fragments.viewmodel.FollowAndFollowerListViewModel;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.interfaces.FollowAndFollowerListInterface;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplayFollowListUseCase;
import com.lorrevik.android.usecase.DisplayFollowerListUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.DisplayFollowListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayFollowerListUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FollowAndFollowerListPresenter implements FollowAndFollowerListInterface.Presenter {

    /**
     * Null outside the onResume to onPause window; each request checks it, so nothing starts while
     * the screen is paused.
     */
    private @Nullable CompositeDisposable mDisposable = null;
    private FollowAndFollowerListInterface.View mView;

    private DisplayFollowerListUseCase mDisplayFollowerListUseCase;
    private DisplayFollowListUseCase mDisplayFollowListUseCase;
    /**
     * True after a first page has loaded, which stops getFollowers from reloading on later
     * resumes. Load errors and onDestroyView clear it, so the next resume or retry loads again.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Shared by onLoadMore and onRefresh so that a page load and a refresh never overlap.
     */
    private boolean mIsLoading = false;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;

    private int mUserId;
    private boolean mIsMyList;
    private UserRelationType mUserRelationType;

    /**
     * Builds its own use cases; the follow and unfollow use cases get the service from
     * NetworkManager.getServiceV2_1.
     */
    public FollowAndFollowerListPresenter() {
        mDisplayFollowerListUseCase = new DisplayFollowerListUseCaseImpl();
        mDisplayFollowListUseCase = new DisplayFollowListUseCaseImpl();
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
    }

    /**
     * Loads the first page from offset 0 unless the screen is paused or a first page is already
     * loaded. It neither checks nor sets mIsLoading.
     */
    private void getFollowers() {
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showProgressBar();

            // Follow selects the following list; any other relation type, null included, gets the
            // followers list.
            Single<FollowAndFollowerListViewModel> displayFollowOrFollowerUseCase =
                    (mUserRelationType == UserRelationType.Follow) ? mDisplayFollowListUseCase.execute(mUserId, 0)
                    : mDisplayFollowerListUseCase.execute(mUserId, 0);

            mDisposable.add(displayFollowOrFollowerUseCase
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FollowAndFollowerListViewModel>() {
                                   @Override
                                   public void accept(FollowAndFollowerListViewModel followAndFollowerListViewModel) throws Exception {
                                       mIsLoadedInitialData = true;
                                       // An empty first page shows the empty view for this list
                                       // type instead of initializing the list.
                                       if (followAndFollowerListViewModel.getItemList().isEmpty()) {
                                           showEmptyView();
                                       } else {
                                           mView.initialize(followAndFollowerListViewModel);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mIsLoadedInitialData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    /**
     * Chooses one of four empty views by list type and by whether the list is the viewer's own.
     * For example, Follow with mIsMyList false shows showFollowEmptyView.
     */
    private void showEmptyView() {
        if (mUserRelationType == UserRelationType.Follow) {
            if (mIsMyList) {
                mView.showMyFollowEmptyView();
            } else {
                mView.showFollowEmptyView();
            }
        } else {
            if (mIsMyList) {
                mView.showMyFollowerEmptyView();
            } else {
                mView.showFollowerEmptyView();
            }
        }
    }

    /**
     * Relies on onCreate having set mUserRelationType; any type other than Follow is logged as the
     * followers screen.
     */
    @Override
    public void onActivityCreated() {
        if (mUserRelationType == UserRelationType.Follow) {
            FlurryAnalytics.Flurry.screen("Profile/Following");
        } else {
            FlurryAnalytics.Flurry.screen("Profile/Followers");
        }

        mView.initActionBar(mUserRelationType);
        mView.initViews(mUserRelationType);
    }

    @Override
    public void onCreate(FollowAndFollowerListInterface.View view, int userId, boolean isMyList, UserRelationType userRelationType) {
        mView = view;
        mUserId = userId;
        mIsMyList = isMyList;
        mUserRelationType = userRelationType;
    }

    /**
     * Clearing the flag makes getFollowers load again on the next onResume.
     */
    @Override
    public void onDestroyView() {
        mIsLoadedInitialData = false;
    }

    /**
     * userId is final so the callbacks can tell the view which row changed.
     */
    @Override
    public void onFollowClick(final int userId) {
        // A tap while paused does nothing and shows no progress bar.
        if (mDisposable != null) {
            mView.showProgressBar();

            mDisposable.add(mFollowUserUseCase.execute(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.updateFollowStatus(userId, true);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Blocked or blocking users get no error message
                                    if (!(throwable instanceof UserBlockedOrBlockingException)) {

                                        // A follow-limit error shows the exception's message.
                                        // Every other failure, except the blocked case filtered
                                        // above, gets the generic internet error snackbar.
                                        if (throwable instanceof FollowLimitReachedException) {
                                            mView.showFollowLimitReachedError(throwable.getMessage());
                                        } else {
                                            mView.showInternetErrorSnackbar();
                                        }
                                    }
                                }
                            }));
        }
    }

    @Override
    public void onLoadMore(int offsetId) {
        // Ignored while a refresh or another page is in flight. doFinally clears the flag, so it
        // also resets after an error or disposal.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();

            Single<FollowAndFollowerListViewModel> displayFollowOrFollowerUseCase =
                    (mUserRelationType == UserRelationType.Follow) ? mDisplayFollowListUseCase.execute(mUserId, offsetId)
                    : mDisplayFollowerListUseCase.execute(mUserId, offsetId);

            mDisposable.add(displayFollowOrFollowerUseCase
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FollowAndFollowerListViewModel>() {
                                   @Override
                                   public void accept(FollowAndFollowerListViewModel followAndFollowerListViewModel) throws Exception {
                                       // Appends the page and tells the view whether more items
                                       // remain.
                                       mView.addItemList(followAndFollowerListViewModel.getItemList(), followAndFollowerListViewModel.hasNextItem());
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed page also clears mIsLoadedInitialData, so the next
                                    // resume or retry reloads the first page.
                                    mIsLoadedInitialData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    /**
     * Disposing cancels requests still in flight, whose doFinally actions still run, and nulling
     * the field makes later requests no-ops until onResume.
     */
    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike the other loads, this shows no progress bar; its doFinally only clears
        // mIsLoading.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;

            Single<FollowAndFollowerListViewModel> getFollowOrFollowerUseCase =
                    (mUserRelationType == UserRelationType.Follow) ? mDisplayFollowListUseCase.execute(mUserId, 0)
                    : mDisplayFollowerListUseCase.execute(mUserId, 0);

            mDisposable.add(getFollowOrFollowerUseCase
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<FollowAndFollowerListViewModel>() {
                        @Override
                        public void accept(FollowAndFollowerListViewModel followAndFollowerListViewModel) throws Exception {
                            // Handles the result the same way as getFollowers: an empty page shows
                            // the empty view, and a non-empty one goes to initialize.
                            mIsLoadedInitialData = true;
                            if (followAndFollowerListViewModel.getItemList().isEmpty()) {
                                showEmptyView();
                            } else {
                                mView.initialize(followAndFollowerListViewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mIsLoadedInitialData = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        // A fresh container is needed because onPause disposed the old one; getFollowers then
        // loads only when no first page is held.
        mDisposable = new CompositeDisposable();
        getFollowers();
    }

    /**
     * Loads only when mIsLoadedInitialData is false, which every load error sets.
     */
    @Override
    public void onRetry() {
        getFollowers();
    }

    @Override
    public void onUnfollowClick(final int userId) {
        if (mDisposable != null) {
            mView.showProgressBar();

            mDisposable.add(mUnfollowUserUseCase.execute(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();

                        }
                    })
                    .subscribe(new Consumer<FollowViewModel>() {
                                   @Override
                                   public void accept(FollowViewModel followViewModel) throws Exception {
                                       mView.updateFollowStatus(userId, false);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any unfollow failure shows the snackbar; unlike follow, no
                                    // error type is filtered out.
                                    mView.showInternetErrorSnackbar();
                                }
                            }));
        }
    }

    @Override
    public void onUserClick(int id) {
        mView.navigateToFragmentController(id);
    }
}
