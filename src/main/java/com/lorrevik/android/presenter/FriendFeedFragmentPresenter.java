/*
 * Loads the friend feed for its fragment through DisplayFriendFeedUseCase, starting from timeline
 * id 0 and paging from the last timeline id the view reports. onCreate must run first, since it
 * sets the view and builds the use case. Requests live in mDisposable, which onResume creates and
 * onPause disposes and nulls. mIsLoadedData decides whether a resume loads the first page again.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FriendFeedViewModel;
import com.lorrevik.android.interfaces.FriendFeedFragmentInterface;
import com.lorrevik.android.usecase.DisplayFriendFeedUseCase;
import com.lorrevik.android.usecase.impl.DisplayFriendFeedUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class FriendFeedFragmentPresenter implements FriendFeedFragmentInterface.Presenter {

    private @Nullable CompositeDisposable mDisposable = null;
    /**
     * Guards onScrollLoadMore only; getFeedList ignores it.
     */
    private boolean mIsLoading = false;
    private boolean mIsLoadedData = false;

    private FriendFeedFragmentInterface.View mView;
    private DisplayFriendFeedUseCase mDisplayFriendFeedUseCase;

    /**
     * Fetches the first page with id 0. onResume and onRetry show the progress bar before calling
     * this and onRefresh does not, but the bar is hidden whenever the request ends.
     */
    private void getFeedList() {
        if (mDisposable != null) {
            mDisposable.add(mDisplayFriendFeedUseCase.execute(0L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FriendFeedViewModel>() {
                                   @Override
                                   public void accept(FriendFeedViewModel feedListViewModel) throws Exception {
                                       // Set even for an empty feed, so an empty result is not
                                       // fetched again on resume.
                                       mIsLoadedData = true;

                                       if (feedListViewModel.getFeedList().isEmpty()) {
                                           mView.showEmptyView();
                                       } else {
                                           mView.initialize(feedListViewModel);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Left false so the next resume loads again.
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    @Override
    public void onClickButtonSearchFriend() {
        mView.navigateToSearchFriends();
    }

    @Override
    public void onCreate(FriendFeedFragmentInterface.View view) {
        mView = view;
        mDisplayFriendFeedUseCase = new DisplayFriendFeedUseCaseImpl();
    }

    /**
     * Forces a fresh first-page load on the next onResume.
     */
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
    public void onRefresh() {
        getFeedList();
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();

        // Loads only when nothing has loaded yet or the last load failed.
        if (!mIsLoadedData) {
            mView.showProgressBar();
            getFeedList();
        }
    }

    @Override
    public void onRetry() {
        mView.showProgressBar();
        getFeedList();
    }

    @Override
    public void onScrollLoadMore(final long timelineIdLast) {
        // Allows one scroll page at a time; doFinally clears mIsLoading on success, error or
        // disposal.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();

            // timelineIdLast is passed to the use case in place of the 0 used for the first page.
            mDisposable.add(mDisplayFriendFeedUseCase.execute(timelineIdLast)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<FriendFeedViewModel>() {
                                   @Override
                                   public void accept(FriendFeedViewModel feedListViewModel) throws Exception {
                                       mView.addFeedList(feedListViewModel);
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed page clears mIsLoadedData, so the next resume
                                    // reloads the first page.
                                    mIsLoadedData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }
}
