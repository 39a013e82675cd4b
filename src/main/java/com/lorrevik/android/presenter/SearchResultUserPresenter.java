/*
 * Searches users by keyword, pages through the results, and follows or unfollows listed users.
 * Requests run on an IO thread and are delivered on the main thread. They all share a disposable
 * container that exists only between onResume and onPause. onResume loads the first page unless a
 * non-empty result is already loaded. Errors and onDestroyView clear that flag so the next resume
 * reloads. A counter numbers the pages fetched by scrolling, and the first-page paths reset it.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.interfaces.SearchResultUserInterface;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.SearchUsersUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.SearchUsersUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchResultUserPresenter implements SearchResultUserInterface.Presenter {

    private SearchResultUserInterface.View mView;

    private SearchUsersUseCase mSearchUsersUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;

    /**
     * Created in onResume, then disposed and set to null in onPause. Every request method checks
     * it, so requests only start while the screen is resumed.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    private boolean mIsLoading = false;
    /**
     * True only after a first-page load that returned at least one user. onResume reads it to
     * avoid reloading.
     */
    private boolean mIsLoadedData = false;

    private String mSearchKeyword = "";
    /**
     * Counts pages requested by scrolling since the last first-page load. For example, two scroll
     * loads after a fresh load request pages 1 and then 2.
     */
    private int mLoadMoreCount = 0;

    public SearchResultUserPresenter(SearchResultUserInterface.View view) {
        mView = view;
        mSearchUsersUseCase = new SearchUsersUseCaseImpl();
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
    }

    @Override
    public void onActivityCreated(String keyword) {
        mSearchKeyword = keyword;
    }

    @Override
    public void onRetry() {
        if (mDisposable != null) {
            // Reset because this load replaces the list with the first page again.
            mLoadMoreCount = 0;
            mView.showProgressBar();
            mDisposable.add(
                    mSearchUsersUseCase
                            .execute(mSearchKeyword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> mView.hideProgressBar())
                            .subscribe(searchUserViewModel -> {
                                        // An empty result shows the not-found layout and leaves
                                        // mIsLoadedData unchanged, so the next onResume searches
                                        // again.
                                        if (searchUserViewModel.getUserList().isEmpty()) {
                                            mView.showNotFoundLayout();
                                        } else {
                                            mIsLoadedData = true;
                                            mView.initialize(searchUserViewModel);
                                        }
                                    },
                                    error -> mView.showNetworkErrorView()
                            )
            );
        }
    }

    @Override
    public void onRefresh() {
        if (mDisposable != null) {
            mLoadMoreCount = 0;
            // Refresh shows no progress bar. On success it calls initialize without setting
            // mIsLoadedData.
            mDisposable.add(
                    mSearchUsersUseCase
                            .execute(mSearchKeyword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(searchUserViewModel -> {
                                        if (searchUserViewModel.getUserList().isEmpty()) {
                                            mView.showNotFoundLayout();
                                        } else {
                                            mView.initialize(searchUserViewModel);
                                        }
                                    },
                                    error -> {
                                        mIsLoadedData = false;
                                        mView.showNetworkErrorView();
                                    }
                            )
            );
        }
    }

    @Override
    public void onScrollLoadMore(List<FeedUser> list) {
        if (mDisposable != null) {
            // Only one page request at a time; doFinally clears the flag on success, error or
            // disposal.
            if (!mIsLoading) {
                mIsLoading = true;
                // Incremented before the request, so the first scroll after a load asks for page
                // 1. The current list is passed along with the page number.
                mLoadMoreCount++;
                mView.showProgressBar();
                mDisposable.add(
                        mSearchUsersUseCase
                                .execute(mSearchKeyword, mLoadMoreCount, list)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                            mView.hideProgressBar();
                                            mIsLoading = false;
                                        }
                                )
                                .subscribe(
                                        searchUserViewModel -> {
                                            // Appends the new users and passes hasNextPage so the
                                            // view knows whether more pages exist.
                                            mView.addItemList(searchUserViewModel.getUserList(), searchUserViewModel.hasNextPage());
                                        },
                                        error -> {
                                            // A paging error clears mIsLoadedData, so the next
                                            // onResume reloads from the first page.
                                            mIsLoadedData = false;
                                            mView.showNetworkErrorView();
                                        }
                                )
                );
            }
        }
    }

    @Override
    public void onFollowClick(final int userId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(
                    mFollowUserUseCase
                            .execute(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> mView.hideProgressBar())
                            .subscribe(
                                    followViewModel ->
                                            mView.updateFollowStatus(userId, true),
                                    error -> {
                                        // A block error is ignored without any message. A
                                        // follow-limit error shows the exception's message. Any
                                        // other error shows the generic internet snackbar.
                                        if (error instanceof UserBlockedOrBlockingException) {
                                            // nothing is shown when the user is blocked or blocking
                                        } else if (error instanceof FollowLimitReachedException) {
                                            mView.showFollowLimitReachedError(error.getMessage());
                                        } else {
                                            mView.showInternetErrorSnackbar();
                                        }

                                    }
                            )
            );
        }
    }

    @Override
    public void onUnfollowClick(final int userId) {
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(
                    mUnfollowUserUseCase
                            .execute(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> mView.hideProgressBar())
                            .subscribe(
                                    followViewModel ->
                                            mView.updateFollowStatus(userId, false),
                                    error -> mView.showInternetErrorSnackbar()
                            )
            );
        }
    }

    @Override
    public void onUserClick(int position) {
        mView.navigateToFragmentController(position);
    }

    @Override
    public void onResume() {

        // A new container is made on every resume to replace the one discarded in onPause.
        mDisposable = new CompositeDisposable();

        // Skipped when data is already loaded; for example, pausing and resuming after a
        // successful search sends no request.
        if (!mIsLoadedData) {
            mLoadMoreCount = 0;
            mView.showProgressBar();
            mDisposable.add(
                    mSearchUsersUseCase
                            .execute(mSearchKeyword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> mView.hideProgressBar())
                            .subscribe(searchUserViewModel -> {
                                        if (searchUserViewModel.getUserList().isEmpty()) {
                                            mView.showNotFoundLayout();
                                        } else {
                                            mIsLoadedData = true;
                                            mView.initialize(searchUserViewModel);
                                        }
                                    },
                                    error -> mView.showNetworkErrorView()
                            )
            );
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels requests in flight. Their doFinally blocks still run, which hides
            // the progress bar and clears mIsLoading.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next onResume runs the first-page search again.
        mIsLoadedData = false;
    }

    @Override
    public void onClickSearchedText() {
        // Tapping the searched text closes this screen.
        mView.finish();
    }
}
