/*
 * Loads a paged list of feed items for one user id into a view, with refresh, load-more and retry.
 * onCreate stores the view, the user id and two display flags, and must come first. onResume
 * creates the disposable and fetches page 0 unless it is already loaded, and onPause disposes it.
 * mIsLoadedInitialData decides whether a resume or retry fetches, mIsLoading keeps refresh and
 * load-more from overlapping, and an empty first page shows one of two empty views.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.ApplauseSoundListViewModel;
import com.lorrevik.android.interfaces.ApplauseSoundListInterface;
import com.lorrevik.android.usecase.DisplayApplauseSoundListUseCase;
import com.lorrevik.android.usecase.impl.DisplayApplauseSoundListUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ApplauseSoundListPresenter implements ApplauseSoundListInterface.Presenter {

    private ApplauseSoundListInterface.View mView;
    private DisplayApplauseSoundListUseCase mDisplayApplauseSoundListUseCase;
    @Nullable
    private CompositeDisposable mDisposable = null;
    private boolean mIsLoadedInitialData = false;
    private boolean mIsLoading = false;
    private int mUserId;
    /**
     * Chooses which empty view showEmptyView asks for; set once in onCreate.
     */
    private boolean mIsMyApplauseList;
    /**
     * Read once in onActivityCreated; when false the navigation icon menu is never requested.
     */
    private boolean mIsShowNavigationIconMenu;

    public ApplauseSoundListPresenter() {
        mDisplayApplauseSoundListUseCase = new DisplayApplauseSoundListUseCaseImpl();
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Profile/Applause");
        // Logs the screen to analytics, then shows the navigation menu only if onCreate asked for
        // it.
        if (mIsShowNavigationIconMenu) {
            mView.showNavigationIconMenu();
        }
    }

    @Override
    public void onCreate(ApplauseSoundListInterface.View view, int userId,
                         boolean isMyApplauseList, boolean isShowNavigationIconMenu) {
        mView = view;
        mUserId = userId;
        mIsMyApplauseList = isMyApplauseList;
        mIsShowNavigationIconMenu = isShowNavigationIconMenu;
    }

    @Override
    public void onResume() {
        // A new disposable on every resume, since onPause disposes and drops the previous one, and
        // a disposed CompositeDisposable cannot hold new requests.
        mDisposable = new CompositeDisposable();
        getApplauseList();
    }

    @Override
    public void onRetry() {
        getApplauseList();
    }

    @Override
    public void onRefresh() {
        // Reloads page 0 whatever the loaded flag says, with no progress bar, and replaces the
        // list through initialize or the empty view.
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mDisposable.add(mDisplayApplauseSoundListUseCase.execute(mUserId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<ApplauseSoundListViewModel>() {
                    @Override
                    public void accept(ApplauseSoundListViewModel applauseSoundListViewModel) throws Exception {
                        mIsLoadedInitialData = true;
                        if (applauseSoundListViewModel.getFeedList().isEmpty()) {
                            showEmptyView();
                        } else {
                            mView.initialize(applauseSoundListViewModel);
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

    @Override
    public void onLoadMore(int page) {
        // One page request at a time: onRefresh and onLoadMore share this flag, and a call made
        // while either runs is dropped.
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        mView.showProgressBar();
        mDisposable.add(mDisplayApplauseSoundListUseCase.execute(mUserId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<ApplauseSoundListViewModel>() {
                    @Override
                    public void accept(ApplauseSoundListViewModel applauseSoundListViewModel) throws Exception {
                        // The page and its has-next flag are appended; an empty page does not
                        // switch to the empty view.
                        mView.addItemList(applauseSoundListViewModel.getFeedList(), applauseSoundListViewModel.hasNextFeed());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed page clears the loaded flag, so the next resume or retry
                        // fetches page 0 again and replaces the list.
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag lets a recreated view load its data on the next onResume.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private void showEmptyView() {
        // The own-list empty view is used only when isMyApplauseList was true in onCreate.
        if (mIsMyApplauseList) {
            mView.showMyEmptyView();
        } else {
            mView.showEmptyView();
        }
    }

    private void getApplauseList() {
        // No request while paused or once page 0 has been shown; this path neither checks nor sets
        // mIsLoading.
        if (mDisposable == null || mIsLoadedInitialData) {
            return;
        }

        mView.showProgressBar();
        mDisposable.add(mDisplayApplauseSoundListUseCase.execute(mUserId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Hides the spinner shown above after success, error or disposal by
                        // onPause.
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<ApplauseSoundListViewModel>() {
                    @Override
                    public void accept(ApplauseSoundListViewModel applauseSoundListViewModel) throws Exception {
                        mIsLoadedInitialData = true;
                        if (applauseSoundListViewModel.getFeedList().isEmpty()) {
                            showEmptyView();
                        } else {
                            mView.initialize(applauseSoundListViewModel);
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
