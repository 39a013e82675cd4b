/*
 * Searches users by keyword, pages further results in on scroll, and follows or unfollows users,
 * reporting each outcome to the view. onCreate must supply the view before any other call, and
 * network work only starts between onResume and onPause, when mDisposable is non-null. The current
 * search is tracked on its own in mSearchDisposable so a newer keyword can cancel it without
 * touching follow requests or page loads. mLoadMoreCount counts loaded pages past the first and is
 * reset to zero by every fresh search, and mIsLoading lets only one page load run at a time. A
 * search cancelled by pausing is replayed on the next onResume.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.fragments.viewmodel.SearchUserViewModel;
import com.lorrevik.android.interfaces.SearchSuggestUserInterface;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchSuggestUserPresenter implements SearchSuggestUserInterface.Presenter {

    private SearchSuggestUserInterface.View mView;
    private SearchUsersUseCase mSearchUsersUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;
    /**
     * Created in onResume and disposed and nulled in onPause; every request method checks it
     * first.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Guards onScrollLoadMore so that scrolling during a page load does not start a second request
     * for the same page.
     */
    private boolean mIsLoading = false;
    /**
     * Keyword of the latest search; page loads, retries and resumes all reuse it.
     */
    private String mSearchKeyword = "";
    /**
     * Set when a search was refused while paused or cancelled before delivering, so onResume knows
     * to search again.
     */
    private boolean mIsDisposed = false;
    /**
     * Handle to the latest keyword search only, kept apart so a newer search can cancel it alone.
     */
    @Nullable
    private Disposable mSearchDisposable = null;
    /**
     * Number of extra pages requested after the first; searches reset it to 0 and a failed or
     * cancelled page rolls it back.
     */
    private int mLoadMoreCount = 0;

    public SearchSuggestUserPresenter() {
        mSearchUsersUseCase = new SearchUsersUseCaseImpl();
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
    }

    /**
     * Stores the view used by all callbacks, so this has to run before any other method.
     */
    @Override public void onCreate(SearchSuggestUserInterface.View view) {
        mView = view;
    }

    /**
     * Records the keyword even before any request, then either shows the empty view for a blank
     * keyword or starts a new search whose result replaces the whole list.
     */
    private void searchUsers(String keyword) {
        // While paused no search starts; the flag makes onResume run it with mSearchKeyword later.
        if (mDisposable == null) {
            mIsDisposed = true;
            return;
        }
        mSearchKeyword = keyword;
        if (mSearchDisposable != null) {
            // A newer search cancels the pending one, so its late result cannot replace this one.
            mDisposable.remove(mSearchDisposable);
        }

        if (keyword.isEmpty()) {
            mView.showEmptyView();
        } else {
            // The handle is stored before being added so the next call can remove exactly this
            // request.
            mSearchDisposable = mSearchUsersUseCase.execute(keyword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Fires only when the search is cancelled before its result,
                                    // for example by onPause or by a newer keyword.
                                    mIsDisposed = true;
                                }
                            })
                            .doOnEvent(new BiConsumer<SearchUserViewModel, Throwable>() {
                                @Override
                                public void accept(SearchUserViewModel viewModel, Throwable throwable) throws Exception {
                                    // Fires on success and on error alike, so a finished search is
                                    // not repeated on resume.
                                    mIsDisposed = false;
                                }
                            })
                            .subscribe(new Consumer<SearchUserViewModel>() {
                                @Override
                                public void accept(SearchUserViewModel viewModel) throws Exception {
                                    mView.initialize(viewModel);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    mView.showNetworkErrorView();
                                }
                            });
            mDisposable.add(mSearchDisposable);
        }
    }

    /**
     * Shows progress for the request and, on success, marks the user as followed; the progress bar
     * is hidden whether the call succeeds, fails or is disposed.
     */
    @Override public void onFollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressBar();
        mDisposable.add(mFollowUserUseCase.execute(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override public void accept(FollowViewModel followViewModel) throws Exception {
                        mView.updateFollowStatus(userId, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        // A blocked or blocking user fails silently, a reached follow limit shows
                        // the server's message, and any other error shows the generic internet
                        // snackbar.
                        if (throwable instanceof UserBlockedOrBlockingException) {
                            // no error is shown for blocked users
                        } else if (throwable instanceof FollowLimitReachedException) {
                            mView.showFollowLimitReachedError(throwable.getMessage());
                        } else {
                            mView.showInternetErrorSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onListReload(String query) {
        // Reloading starts over from the first page, so the page counter goes back to 0 before
        // searching.
        mLoadMoreCount = 0;
        searchUsers(query);
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override public void onResume() {
        mDisposable = new CompositeDisposable();
        if (mIsDisposed) {
            // Replays the last keyword only if its search never delivered before the pause.
            searchUsers(mSearchKeyword);
        }
    }

    @Override
    public void onRetry() {
        mLoadMoreCount = 0;
        searchUsers(mSearchKeyword);
    }

    @Override
    public void onScrollLoadMore(List<FeedUser> feedUsers) {
        // Skips the request when paused or when a page load is already running.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mLoadMoreCount++;
            // Captures the page number this request asks for, so the rollbacks below can tell
            // whether a newer request has changed the counter since.
            final int page = mLoadMoreCount;
            mView.showProgressBar();
            // Passes the current list so the use case can build the next page on top of the items
            // already shown.
            mDisposable.add(mSearchUsersUseCase.execute(mSearchKeyword, mLoadMoreCount, feedUsers)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Undoes the increment only if no other request changed the
                                    // counter: with the count at 2 a scroll asks for page 3, and
                                    // cancelling it resets the count to 2 so the next scroll asks
                                    // for page 3 again.
                                    if (mLoadMoreCount == page) mLoadMoreCount = page - 1;
                                }
                            })
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Also runs on disposal, so pausing mid-load does not leave
                                    // mIsLoading stuck and block later scrolls.
                                    mIsLoading = false;
                                    mView.hideProgressBar();
                                }
                            })
                            .subscribe(new Consumer<SearchUserViewModel>() {
                                @Override
                                public void accept(SearchUserViewModel viewModel) throws Exception {
                                    // Appends the page to the list; the next-page flag tells the
                                    // view whether more pages can be requested.
                                    mView.addItemList(viewModel.getUserList(), viewModel.hasNextPage());
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Same rollback as on disposal, so a retry by scrolling asks
                                    // for the failed page again.
                                    if (mLoadMoreCount == page) mLoadMoreCount = page - 1;
                                    mView.showNetworkErrorView();
                                }
                            })
            );
        }
    }

    @Override
    public void onSearchTextChanged(String newText) {
        if (newText.equals(mSearchKeyword)) {
            // ignore, because same keyword
            return;
        }

        // New text starts a new result set from the first page.
        mLoadMoreCount = 0;
        searchUsers(newText);
    }

    @Override
    public void onSelectedFragment(String query) {
        if (query.equals(mSearchKeyword)) {
            return;
        }
        // Switching to this tab with a different query reruns the search from the first page.
        mLoadMoreCount = 0;
        searchUsers(query);
    }

    /**
     * Mirrors onFollowClick with false as the new status; every failure shows the same generic
     * snackbar.
     */
    @Override public void onUnfollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }
        mView.showProgressBar();
        mDisposable.add(mUnfollowUserUseCase.execute(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override public void accept(FollowViewModel followViewModel) throws Exception {
                        mView.updateFollowStatus(userId, false);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        mView.showInternetErrorSnackbar();
                    }
                }));
    }

    @Override public void onUserClick(int userId) {
        mView.navigateToFragmentController(userId);
    }
}
