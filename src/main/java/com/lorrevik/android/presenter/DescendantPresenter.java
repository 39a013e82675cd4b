/*
 * Presenter for a paged list of descendant feeds of one post. onCreate stores the view and post
 * id, and onResume creates a fresh CompositeDisposable and loads page 0. onLoadMore fetches later
 * pages, which are appended to the view. mIsLoadedInitialData stops page 0 from loading again on
 * every resume once it has succeeded, and mIsLoading lets only one extra-page request run at a
 * time. Taps on feeds or ads first check connectivity and show a snackbar when offline.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.DescendantListViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.DescendantInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.usecase.DisplayDescendantListUseCase;
import com.lorrevik.android.usecase.impl.DisplayDescendantListUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DescendantPresenter implements DescendantInterface.Presenter {

    private DescendantInterface.View mView;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayDescendantListUseCase mDisplayDescendantListUseCase;
    /**
     * Set once page 0 arrives. It is reset on any load error and in onDestroyView, so the next
     * resume or retry loads page 0 again.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Guards onLoadMore. It is cleared in doFinally, so it also clears when a request fails or is
     * disposed.
     */
    private boolean mIsLoading = false;
    private long mPostId;

    /**
     * The use case is constructed here instead of being passed in.
     */
    public DescendantPresenter() {
        mDisplayDescendantListUseCase = new DisplayDescendantListUseCaseImpl();
    }

    private void getDescendantFeedData() {
        // Skipped while paused or once page 0 is shown, so onRetry after a successful load does
        // nothing.
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showProgressBar();
            mDisposable.add(mDisplayDescendantListUseCase.execute(mPostId, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<DescendantListViewModel>() {
                        @Override
                        public void accept(DescendantListViewModel descendantListViewModel)
                                throws Exception {
                            mIsLoadedInitialData = true;
                            // An empty first page shows the empty view instead of initializing the
                            // list.
                            if (!descendantListViewModel.getItemList().isEmpty()) {
                                mView.initialize(descendantListViewModel);
                            } else {
                                mView.showEmptyView();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable e)
                                throws Exception {
                            //network error
                            mIsLoadedInitialData = false;
                            // The flag stays false, so onRetry or the next resume can try page 0
                            // again.
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Playback/DescendantSounds");
        mView.initActionBar();
        mView.initViews();
    }

    @Override
    public void onClickAd(String link) {
        if (NetworkUtility.isNetworkAvailable()) {
            mView.navigateToActionView(link);
        } else {
            mView.showNetworkErrorForSnackBar();
        }
    }

    @Override
    public void onCreate(DescendantInterface.View mView, long postId) {
        this.mView = mView;
        mPostId = postId;

    }

    @Override
    public void onDestroyView() {
        // The list view is gone after onDestroyView, so page 0 must be loaded again when the view
        // is recreated.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onFeedClicked(List<Feed> feedList, int selectedPosition) {
        if (NetworkUtility.isNetworkAvailable()) {
            mView.navigateToPlayer(feedList, selectedPosition);
        } else {
            mView.showNetworkErrorForSnackBar();
        }
    }

    @Override
    public void onLoadMore(int page) {
        // Calls that arrive while a page request is pending are dropped, not queued.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();
            mDisposable.add(mDisplayDescendantListUseCase.execute(mPostId, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<DescendantListViewModel>() {
                        @Override
                        public void accept(DescendantListViewModel descendantListViewModel)
                                throws Exception {
                            // hasNextItem tells the view whether further pages may still be
                            // requested.
                            mView.addItemList(descendantListViewModel.getItemList(),
                                    descendantListViewModel.hasNextItem());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable e)
                                throws Exception {
                            //network error
                            mIsLoadedInitialData = false;
                            // A failed later page also resets mIsLoadedInitialData and shows the
                            // error view. A retry then reloads from page 0 and calls initialize
                            // rather than appending.
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // Creates a new container on every resume, then loads page 0 unless it is already loaded.
        mDisposable = new CompositeDisposable();
        getDescendantFeedData();
    }

    @Override
    public void onRetry() {
        getDescendantFeedData();
    }
}
