/*
 * Runs post searches for a fixed keyword and instrumental-only flag, with the current sort, part
 * and genre filters, and hands the results to the view. Each request goes through the search use
 * case on an IO thread and is delivered on the Android main thread. onCreate must supply the view,
 * and onActivityCreated must create the disposable container before any request can start.
 * onDestroyView cancels pending work and resets the load flags. onSelectedFragment loads the first
 * page once, onScrollLoadMore appends further pages, and filter changes rerun the search only
 * after results have loaded.
 */
package com.lorrevik.android.presenter;

import com.lorrevik.android.model.SortType;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.SearchResultType;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.interfaces.SearchPostsInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.usecase.SearchPostsUseCase;
import com.lorrevik.android.usecase.impl.SearchPostsUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPostsPresenter implements SearchPostsInterface.Presenter {

    private SearchPostsInterface.View mView;

    private SearchPostsUseCase mSearchPostsUseCase;

    /**
     * Null before onActivityCreated and after onDestroyView; every request method checks it first,
     * so calls outside that window do nothing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    private SearchResultType mSearchResultType;

    private String mKeyword;

    private boolean mIsOnlyInst;

    /**
     * These filters start as relevance sort with no part or genre, and every request sends them.
     */
    private SortType mSortType = SortType.RELEVANCE;
    @Nullable private Song.Part mPart = null;
    @Nullable private Song.Genre mGenre = null;

    /**
     * Keeps onScrollLoadMore to one page request at a time; doFinally clears it, and so does
     * onDestroyView.
     */
    private boolean mIsLoading = false;
    /**
     * Set only when searchPosts succeeds and cleared by any request error. onSelectedFragment uses
     * it to skip reloading, and onFilterSearchResults uses it to decide whether to query again.
     */
    private boolean mIsLoadedPosts = false;

    public SearchPostsPresenter(SearchResultType searchResultType, String keyword, boolean onlyInst) {
        mSearchResultType = searchResultType;
        mKeyword = keyword;
        mSearchPostsUseCase = new SearchPostsUseCaseImpl();
        mIsOnlyInst = onlyInst;
    }

    @Override
    public void onCreate(SearchPostsInterface.View view) {
        mView = view;
    }

    @Override
    public void onActivityCreated() {
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onRetry() {
        // Forced, so it searches again even if results were already loaded.
        searchPosts(true);
    }

    @Override
    public void onRefresh() {
        // Refresh always asks for page 0 without showing the progress bar or sending analytics. On
        // success it leaves mIsLoadedPosts as it was.
        if (mDisposable != null) {
            mDisposable.add(
                    mSearchPostsUseCase
                            .execute(mKeyword, mIsOnlyInst, 0, mSortType, mPart, mGenre)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    searchPostsViewModel -> {
                                        Log.d("", "検索: " + mKeyword);
                                        // An empty feed list shows the not-found layout instead of
                                        // an empty result list.
                                        if (searchPostsViewModel.getFeedList().isEmpty()) {
                                            mView.showNotFoundLayout();
                                        } else {
                                            mView.showSearchResults(searchPostsViewModel);
                                        }
                                    }, error -> {
                                        mIsLoadedPosts = false;
                                        mView.showNetworkErrorView();
                                    })
            );
        }
    }

    @Override
    public void onSelectedFragment() {
        // Not forced: when the fragment is selected again after a successful load (mIsLoadedPosts
        // true), searchPosts does nothing.
        searchPosts(false);
    }

    @Override
    public void onFilterSearchResults(SortType sortType, @Nullable Song.Part part, @Nullable Song.Genre genre) {
        mSortType = sortType;
        mPart = part;
        mGenre = genre;

        // The new filters are always stored. Without loaded results no query runs, and the next
        // searchPosts call picks them up.
        if (mIsLoadedPosts) {
            if (mDisposable == null) {
                // Recreated when null so the forced search is not skipped by the disposable check
                // in searchPosts.
                mDisposable = new CompositeDisposable();
            }
            searchPosts(true);
        }
    }

    private void searchPosts(boolean isForce) {
        // Runs only while a disposable exists and either the call is forced or nothing has loaded
        // yet. For example, isForce false with mIsLoadedPosts true skips the request.
        if (mDisposable != null && (isForce || !mIsLoadedPosts)) {
            mView.showProgressBar();
            mDisposable.add(
                    mSearchPostsUseCase
                            .execute(mKeyword, mIsOnlyInst, 0, mSortType, mPart, mGenre)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> mView.hideProgressBar())
                            .subscribe(
                                    searchPostsViewModel -> {
                                        // Marked as loaded before the analytics call. Search
                                        // analytics are sent only from this path, not from refresh
                                        // or paging.
                                        mIsLoadedPosts = true;
                                        sendSearchEventToFlurry();

                                        Log.d("", "検索: " + mKeyword);
                                        if (searchPostsViewModel.getFeedList().isEmpty()) {
                                            mView.showNotFoundLayout();
                                        } else {
                                            mView.showSearchResults(searchPostsViewModel);
                                        }
                                    }, error -> {
                                        mIsLoadedPosts = false;
                                        mView.showNetworkErrorView();
                                    })
            );
        }
    }

    @Override
    public void onScrollLoadMore(int currentPage) {
        if (mDisposable != null) {
            // A scroll that arrives while a page is still loading is dropped rather than queued.
            if (!mIsLoading) {
                mIsLoading = true;
                mView.showProgressBar();
                mDisposable.add(
                        mSearchPostsUseCase
                                .execute(mKeyword, mIsOnlyInst, currentPage, mSortType, mPart, mGenre)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(() -> {
                                    // Runs on success, error or disposal, so the next scroll can
                                    // request a page even after a failure.
                                    mIsLoading = false;
                                    mView.hideProgressBar();
                                })
                                .subscribe(
                                        searchPostsViewModel -> {
                                            Log.d("", "検索: " + mKeyword);
                                            // Appends to the list already shown rather than
                                            // replacing it.
                                            mView.addFeedList(searchPostsViewModel);
                                        }, error -> {
                                            // A paging error also clears mIsLoadedPosts, so the
                                            // next onSelectedFragment reloads from page 0.
                                            mIsLoadedPosts = false;
                                            mView.showNetworkErrorView();
                                        })
                );
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both flags are reset so a rebuilt view loads from scratch.
        mIsLoading = false;
        mIsLoadedPosts = false;

        if (mDisposable != null) {
            // Disposing cancels requests still in flight. Their doFinally blocks still run, which
            // hides the progress bar.
            mDisposable.dispose();
            // Set to null so later calls are ignored until onActivityCreated makes a new
            // container.
            mDisposable = null;
        }
    }

    private void sendSearchEventToFlurry() {
        // A missing filter is reported as the text "null"; otherwise its id is converted to a
        // string.
        final String genreEvent = mGenre == null ? "null" : mGenre.getId() + "";
        final String partEvent = mPart == null ? "null" : mPart.getId() + "";

        // AllAndInst results report under "Search", including the search type and the
        // accompaniment flag. Every other type reports under "Record/Search" with only the genre,
        // part and sort.
        if (mSearchResultType == SearchResultType.AllAndInst) {
            // 検索フラグ送信
            FlurryAnalytics.Flurry.trackEvent("Search", "Search_type", "Text");
            FlurryAnalytics.Flurry.trackEvent("Search", "Genre_ID", genreEvent);
            FlurryAnalytics.Flurry.trackEvent("Search", "Part_ID", partEvent);
            FlurryAnalytics.Flurry.trackEvent("Search", "Sort", mSortType.getEventName());
            if (mIsOnlyInst) {
                FlurryAnalytics.Flurry.trackEvent("Search", "Accompaniment", "On");
            } else {
                FlurryAnalytics.Flurry.trackEvent("Search", "Accompaniment", "Off");
            }
        } else {
            FlurryAnalytics.Flurry.trackEvent("Record/Search", "Genre_ID", genreEvent);
            FlurryAnalytics.Flurry.trackEvent("Record/Search", "Part_ID", partEvent);
            FlurryAnalytics.Flurry.trackEvent("Record/Search", "Sort", mSortType.getEventName());
        }
    }
}
