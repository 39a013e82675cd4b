/*
 * Loads a paged list for one post into a view and lets the user follow, unfollow or open the users
 * in it. onCreate stores the view and post id and must come first. onActivityCreated sets up the
 * views, onResume makes a fresh disposable and loads page 0 unless it is already loaded, and
 * onPause disposes every running request. mIsLoadedData decides whether a resume or retry fetches,
 * and mIsLoading keeps refresh and load-more from overlapping. onDestroyView clears the loaded
 * flag so a recreated view fetches again.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.ApplauseByUserListViewModel;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.interfaces.ApplauseByUserListInterface;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplayApplauseByUserListUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.DisplayApplauseByUserListUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ApplauseByUserListPresenter implements ApplauseByUserListInterface.Presenter {

    private ApplauseByUserListInterface.View mView;
    /**
     * Null outside the resumed period; request methods return early when it is null, so nothing is
     * fetched or sent while paused.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayApplauseByUserListUseCase mDisplayApplauseByUserListUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;
    private long mPostId;
    /**
     * True once page 0 has been shown; cleared by any load failure and by onDestroyView, either of
     * which makes loadApplauseList fetch again.
     */
    private boolean mIsLoadedData = false;
    /**
     * Shared by onRefresh and onLoadMore so only one of them runs at a time; loadApplauseList
     * neither checks nor sets it.
     */
    private boolean mIsLoading = false;

    public ApplauseByUserListPresenter() {
        mDisplayApplauseByUserListUseCase = new DisplayApplauseByUserListUseCaseImpl(NetworkManager.getServiceV2());
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
    }

    @Override
    public void onActivityCreated() {
        // Logs the screen name to analytics before the action bar and views are set up.
        FlurryAnalytics.Flurry.screen("Playback/Applause");
        mView.initActionBar();
        mView.initViews();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        loadApplauseList();
    }

    @Override
    public void onRetry() {
        // Goes through the same guard as onResume, so a retry after a failure fetches page 0,
        // while a retry once data is shown does nothing.
        loadApplauseList();
    }

    @Override
    public void onRefresh() {
        // Refetches page 0 even when data is already loaded, and shows no progress bar of its own.
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mDisposable.add(mDisplayApplauseByUserListUseCase.execute(mPostId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<ApplauseByUserListViewModel>() {
                    @Override
                    public void accept(ApplauseByUserListViewModel applauseByUserListViewModel) throws Exception {
                        mIsLoadedData = true;
                        // An empty first page shows the empty view instead of the list; otherwise
                        // the list is replaced with this page and its has-next flag.
                        if (applauseByUserListViewModel.getItemList().isEmpty()) {
                            mView.showEmptyView();
                        } else {
                            mView.initialize(applauseByUserListViewModel.getItemList(), applauseByUserListViewModel.hasNextItem());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onLoadMore(int page) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mView.showProgressBar();
        mDisposable.add(mDisplayApplauseByUserListUseCase.execute(mPostId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<ApplauseByUserListViewModel>() {
                    @Override
                    public void accept(ApplauseByUserListViewModel applauseByUserListViewModel) throws Exception {
                        // Appends the page to the existing list; an empty page is appended as is,
                        // without switching to the empty view.
                        mView.addItemList(applauseByUserListViewModel.getItemList(), applauseByUserListViewModel.hasNextItem());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page clears the loaded flag and shows the error view, so the
                        // next onResume or retry starts again at page 0.
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        mIsLoadedData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onCreate(ApplauseByUserListInterface.View view, long postId) {
        mView = view;
        mPostId = postId;
    }

    @Override
    public void onFollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }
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
                        // The row is marked as followed only after success; nothing in the view
                        // changes while the request runs.
                        mView.updateFollowStatus(userId, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A blocked-user failure is dropped with no message; a follow-limit
                        // failure shows the exception's message; every other failure shows the
                        // snackbar.
                        if (throwable instanceof UserBlockedOrBlockingException) {
                            //Do nothing
                        } else if (throwable instanceof FollowLimitReachedException) {
                            mView.showFollowLimitReachedError(throwable.getMessage());
                        } else {
                            mView.showInternetErrorSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onUnfollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressBar();
        // Mirrors onFollowClick, but a failure of any type only shows the snackbar.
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
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showInternetErrorSnackbar();
                    }
                }));
    }

    @Override
    public void onUserClick(int userId) {
        // Passes the tapped user's id to the view for navigation; no request is made.
        mView.navigateToFragmentController(userId);
    }

    private void loadApplauseList() {
        // Skipped while paused or once data is loaded, so a resume after a successful load keeps
        // the current list.
        if (mDisposable == null || mIsLoadedData) {
            return;
        }

        mView.showProgressBar();
        mDisposable.add(mDisplayApplauseByUserListUseCase.execute(mPostId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Only the progress bar is hidden here; unlike onLoadMore, this load
                        // leaves mIsLoading alone.
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<ApplauseByUserListViewModel>() {
                    @Override
                    public void accept(ApplauseByUserListViewModel applauseByUserListViewModel) throws Exception {
                        mIsLoadedData = true;
                        if (applauseByUserListViewModel.getItemList().isEmpty()) {
                            mView.showEmptyView();
                        } else {
                            mView.initialize(applauseByUserListViewModel.getItemList(), applauseByUserListViewModel.hasNextItem());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }
}
