/*
 * Drives a paged list of community search results, queried either by keyword or by category, and
 * pushes each outcome to the view. onCreate fixes the query mode once. onResume creates a fresh
 * CompositeDisposable and onPause disposes it, so the load methods do nothing while paused. The
 * first-page search, onRefresh and onLoadMore all check and set mIsLoading, so only one of them
 * has a request running at a time. mIsLoadedInitialData stops the first-page search from repeating
 * after a success. Requests run on the io scheduler, results are handled on the main thread, and
 * doFinally resets the flags.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.interfaces.CommunitySearchResultCommunityListInterface;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.usecase.SearchCommunityListUseCase;
import com.lorrevik.android.usecase.impl.SearchCommunityListUseCaseImpl;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunitySearchResultCommunityListPresenter implements CommunitySearchResultCommunityListInterface.Presenter {

    private CommunitySearchResultCommunityListInterface.View mView;
    /**
     * Null outside the onResume–onPause window, and every load path checks it first. Disposing it
     * cancels pending requests; RxJava still runs doFinally on dispose, so mIsLoading is reset.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Sentinel value for categoryId in onCreate, meaning the search uses the keyword instead of a
     * category.
     */
    private static final int NOT_EXIST_CATEGORY_ID = -1;
    private Community.SearchResultType mSearchResultType;
    private String mKeyword = "";
    private int mCategoryId = NOT_EXIST_CATEGORY_ID;
    private SearchCommunityListUseCase mSearchCommunityListUseCase;
    /**
     * Fixed in onCreate; decides which use case method getSearchCommunityListObservable calls for
     * every page.
     */
    private boolean mIsSearchForKeyword = false;
    /**
     * Set after a first page succeeds and cleared on any error or in onDestroyView. While it is
     * true, searchCommunityList returns early, so selecting the page, retrying or resuming does
     * not reload.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Keeps the initial load, onRefresh and onLoadMore from running at the same time.
     */
    private boolean mIsLoading = false;

    public CommunitySearchResultCommunityListPresenter(@NonNull CommunitySearchResultCommunityListInterface.View view) {
        mView = view;
        mSearchCommunityListUseCase = new SearchCommunityListUseCaseImpl();
    }

    @Override
    public void onCreate(Community.SearchResultType searchResultType,
                         String keyword, int categoryId) {
        mSearchResultType = searchResultType;
        // Without a category id the search is done by keyword
        mIsSearchForKeyword = NOT_EXIST_CATEGORY_ID == categoryId;
        if (mIsSearchForKeyword) {
            mKeyword = keyword;
        } else {
            mCategoryId = categoryId;
        }
    }

    @Override
    public void onPause() {
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onRefresh() {
        // Unlike searchCommunityList, this ignores mIsLoadedInitialData, so it always refetches
        // page 0. It also shows no progress bar of its own.
        if (null != mDisposable && !mIsLoading) {
            mIsLoading = true;

            mDisposable.add(getSearchCommunityListObservable(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<CommunityListViewModel>() {
                        @Override
                        public void accept(CommunityListViewModel viewModel) throws Exception {
                            // Set even when the result is empty, so an empty first page counts as
                            // loaded and is not requested again by searchCommunityList.
                            mIsLoadedInitialData = true;
                            if (viewModel.getCommunityList().isEmpty()) {
                                mView.showEmptyView();
                            } else {
                                mView.initialize(viewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Clearing the flag lets onRetry or onPageSelected run the first-page
                            // search again.
                            mIsLoadedInitialData = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onLoadMore(int page) {
        if (null != mDisposable && !mIsLoading) {
            mIsLoading = true;
            // Hidden again in doFinally, which runs after success, after error or on dispose, so
            // the bar never stays visible.
            mView.showProgressBar();

            mDisposable.add(getSearchCommunityListObservable(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<CommunityListViewModel>() {
                        @Override
                        public void accept(CommunityListViewModel viewModel) throws Exception {
                            // Appends the page to what the view already shows; the second argument
                            // tells the view whether another page exists.
                            mView.addCommunityList(viewModel.getCommunityList(),
                                    viewModel.hasNextCommunity());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed later page also clears the flag, so a retry reloads from
                            // page 0 rather than resuming at this page.
                            mIsLoadedInitialData = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onCommunityClick(int position, @NonNull CommunityList community) {
        // Marks the row first, then opens the detail screen with the clicked item.
        mView.markAsRead(position);
        mView.navigateToCommunityDetail(community);
    }

    @Override
    public void onPageSelected() {
        searchCommunityList();
    }

    @Override
    public void onRetry() {
        searchCommunityList();
    }

    @Override
    public void onActivityResultCommunityDetail(int position) {
        mView.removeCommunity(position);
    }

    @Override
    public void onDestroyView() {
        // Resets both flags so a recreated view gets a fresh first-page load on its next resume,
        // selection or retry.
        mIsLoading = false;
        mIsLoadedInitialData = false;
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();

        // Only POPULAR results load on resume. Every other type waits for onPageSelected or
        // onRetry to start its first search.
        if (Community.SearchResultType.POPULAR == mSearchResultType) {
            searchCommunityList();
        }
    }

    private void searchCommunityList() {
        // All three conditions stop the load: paused, already loaded, or another request still
        // running.
        if (null == mDisposable || mIsLoadedInitialData || mIsLoading) {
            return;
        }

        mIsLoading = true;
        mView.showProgressBar();

        mDisposable.add(getSearchCommunityListObservable(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityListViewModel>() {
                    @Override
                    public void accept(CommunityListViewModel viewModel) throws Exception {
                        mIsLoadedInitialData = true;
                        if (viewModel.getCommunityList().isEmpty()) {
                            mView.showEmptyView();
                        } else {
                            mView.initialize(viewModel);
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

    private Single<CommunityListViewModel> getSearchCommunityListObservable(int page) {
        // Example: in keyword mode, page 2 calls executeForKeyword(mKeyword, 2,
        // mSearchResultType). In category mode, the same page calls
        // executeForCategory(mCategoryId, 2, mSearchResultType).
        return mIsSearchForKeyword ? mSearchCommunityListUseCase
                .executeForKeyword(mKeyword, page, mSearchResultType) : mSearchCommunityListUseCase
                .executeForCategory(mCategoryId, page, mSearchResultType);
    }
}
