/*
 * Loads paged lists of users to follow from Twitter, Facebook or a popular list, and follows or
 * unfollows them. onActivityCreated attaches the view and sets which of the three sources the
 * screen shows. loadData only passes the page cursor back to the view through setTwitterData,
 * setFacebookData or setPopularData; the request itself starts in getSearchFriendUserList. The
 * Facebook path can first refresh its access token in updateFacebookToken. Requests run on the io
 * scheduler, report on the main thread and are held in a CompositeDisposable that is created in
 * onResume or after a login and disposed in onPause. While it is null, the request methods do
 * nothing. A maxId of 0 asks for the first page, which replaces the list; any other value appends
 * to it.
 */
package com.lorrevik.android.presenter;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.lorrevik.android.activities.SearchFriendsActivity;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.fragments.viewmodel.SearchUsersFriendsViewModel;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.interfaces.SearchFriendsFragmentInterface;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.NanaAPIRetrofitException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplaySearchFriendUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.util.UserPreferences;
import com.lorrevik.android.util.UserUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SearchFriendsFragmentPresenter implements SearchFriendsFragmentInterface.Presenter {
    private SearchFriendsFragmentInterface.View mView;
    /**
     * Null until onResume or a login result creates it, and null again after onPause.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Set once a non-empty first page arrives; while it is true, onInternetAvailableLoadData skips
     * loading unless asked to refresh. It is cleared on a list error and in onDestroyView.
     */
    private boolean mIsLoadedData = false;
    /**
     * Set in getSearchFriendUserList and cleared in each list request's doFinally, so only one
     * list request runs at a time; follow and unfollow ignore it.
     */
    private boolean mIsLoadingMore = false;
    private DisplaySearchFriendUseCase mDisplaySearchFriendUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;
    private UserPreferences mUserPreferences;
    /**
     * Null until onActivityCreated sets it.
     */
    private SearchFriendsActivity.SearchFriendsType mSearchFriendsType;

    /**
     * All collaborators are passed in; the view is attached later in onActivityCreated.
     */
    public SearchFriendsFragmentPresenter(
            DisplaySearchFriendUseCase displaySearchFriendUseCase,
            FollowUserUseCase followUserUseCase,
            UnfollowUserUseCase unfollowUserUseCase,
            UserPreferences userPreferences) {
        mDisplaySearchFriendUseCase = displaySearchFriendUseCase;
        mFollowUserUseCase = followUserUseCase;
        mUnfollowUserUseCase = unfollowUserUseCase;
        mUserPreferences = userPreferences;
    }

    /**
     * For maxId 0, an empty list shows the no-data view and leaves the loaded flag false, so a
     * later load tries again; a non-empty list marks the data loaded and replaces the feed. For
     * maxId 120, the page is appended whether or not it is empty, and hasNextPage is passed along
     * so the view knows if more pages follow.
     */
    private void doAcceptResult(@NonNull final SearchUsersFriendsViewModel searchUsersFriends,
            final int maxId) {
        if (maxId == 0) {
            if (searchUsersFriends.getSearchFriendFeedList().isEmpty()) {
                //show no data view
                mView.displayNoDataView(false);
                return;
            } else {
                mIsLoadedData = true;
            }
            mView.showFeedLayout();
            mView.initialize(searchUsersFriends.getSearchFriendFeedList(),
                    searchUsersFriends.hasNextPage());
        } else {
            mView.showFeedLayout();
            mView.addAllToFeedList(searchUsersFriends.getSearchFriendFeedList(),
                    searchUsersFriends.hasNextPage());
        }
    }

    /**
     * The progress bar is shown before the request; doFinally clears the loading flag, ends the
     * refresh and hides the bar in every outcome. Any error only shows the no-data view, without
     * the snackbar that the other two sources add.
     */
    private void executeWithFacebook(final int maxId) {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressbar();
        mDisposable.add(mDisplaySearchFriendUseCase.executeWithFacebook(maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoadingMore = false;
                        mView.onRefreshComplete();
                        mView.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<SearchUsersFriendsViewModel>() {
                    @Override
                    public void accept(@NonNull final SearchUsersFriendsViewModel searchUsers)
                            throws Exception {

                        doAcceptResult(searchUsers, maxId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull final Throwable throwable) throws Exception {
                        mIsLoadedData = false;
                        //show error view
                        mView.displayNoDataView(false);
                    }
                }));
    }

    /**
     * Same flow as the Facebook request, but an error of the API exception type also shows its
     * message in a snackbar.
     */
    private void executeWithPopular(final int maxId) {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressbar();
        mDisposable.add(mDisplaySearchFriendUseCase.executeWithPopular(maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoadingMore = false;
                        mView.onRefreshComplete();
                        mView.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<SearchUsersFriendsViewModel>() {
                    @Override
                    public void accept(@NonNull final SearchUsersFriendsViewModel searchUsers)
                            throws Exception {

                        doAcceptResult(searchUsers, maxId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull final Throwable throwable) throws Exception {
                        mIsLoadedData = false;

                        // Both branches show the same no-data view; only this exception type adds
                        // a message.
                        if (throwable instanceof NanaAPIRetrofitException) {
                            //show error view
                            mView.displayNoDataView(false);
                            mView.showErrorSnackbar(throwable.getMessage());
                        } else {
                            //show error view
                            mView.displayNoDataView(false);
                        }
                    }
                }));
    }

    /**
     * Same flow and error handling as the popular request.
     */
    private void executeWithTwitter(final int maxId) {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressbar();
        mDisposable.add(mDisplaySearchFriendUseCase.executeWithTwitter(maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoadingMore = false;
                        mView.onRefreshComplete();
                        mView.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<SearchUsersFriendsViewModel>() {
                    @Override
                    public void accept(@NonNull final SearchUsersFriendsViewModel searchUsers)
                            throws Exception {

                        doAcceptResult(searchUsers, maxId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull final Throwable throwable) throws Exception {
                        mIsLoadedData = false;

                        if (throwable instanceof NanaAPIRetrofitException) {
                            //show error view
                            mView.displayNoDataView(false);
                            mView.showErrorSnackbar(throwable.getMessage());
                        } else {
                            //show error view
                            mView.displayNoDataView(false);
                        }
                    }
                }));
    }

    /**
     * No request is made here. The method shows the progress bar unless isRefresh is true, then
     * hands maxId to the view setter for the screen's type. onLoadMore always passes true, so
     * paging never shows the bar from here. A type that matches none of the three checks does
     * nothing.
     */
    private void loadData(final boolean isRefresh, final int maxId,
            final SearchFriendsActivity.SearchFriendsType searchFriendsType) {
        if (!isRefresh) {
            mView.showProgressbar();
        }

        if (SearchFriendsActivity.SearchFriendsType.isTwitter(searchFriendsType)) {
            mView.setTwitterData(maxId);
        } else if (SearchFriendsActivity.SearchFriendsType.isFacebook(searchFriendsType)) {
            mView.setFacebookData(maxId);
        } else if (SearchFriendsActivity.SearchFriendsType.isPopular(searchFriendsType)) {
            mView.setPopularData(maxId);
        }
    }

    /**
     * Stops with the no-data views if no Facebook token is stored or no current token exists.
     * Otherwise it refreshes the token asynchronously and requests the list only when the
     * refreshed token exists and has read permissions.
     */
    private void updateFacebookToken(final int maxId) {
        if (!mUserPreferences.hasFacebookLoginToken()) {
            //show error view
            mView.setNoDataViews();
            return;
        }

        final AccessToken facebookAccessToken = UserUtils.getFacebookAccessToken();

        if (facebookAccessToken == null) {
            //show error view
            mView.setNoDataViews();
            return;
        }

        AccessToken.refreshCurrentAccessTokenAsync(
                new AccessToken.AccessTokenRefreshCallback() {
                    @Override
                    public void OnTokenRefreshFailed(final FacebookException exception) {
                        // The callback can arrive after onDestroy has cleared mView, so it returns
                        // instead of touching the view.
                        if (mView == null) {
                            return;
                        }
                        //show error view
                        mView.setNoDataViews();
                    }

                    @Override
                    public void OnTokenRefreshed(final AccessToken accessToken) {
                        if (mView == null) {
                            return;
                        }
                        if (accessToken == null) {
                            //show error view
                            mView.setNoDataViews();
                        } else if (UserUtils.hasFacebookReadPermissions(accessToken)) {
                            // The refreshed token is stored before the list request is made.
                            mUserPreferences.setFacebookLoginToken(accessToken);
                            //call api
                            getSearchFriendUserList(maxId);
                        } else {
                            //show error view
                            mView.setNoDataViews();
                        }
                    }
                });
    }

    @Override
    public void clearTwitterFriendListToken() {
        mUserPreferences.clearTwitterFriendListToken();
    }

    /**
     * A Twitter screen without a stored friend-list token shows the no-data views before the
     * disposable and loading checks are made. Past the guard, the loading flag is set and the
     * request goes to Twitter, to Facebook or, for any other type, to the popular list.
     */
    @Override
    public void getSearchFriendUserList(final int maxId) {
        if (SearchFriendsActivity.SearchFriendsType.isTwitter(mSearchFriendsType)
                && !mUserPreferences.hasTwitterFriendListToken()) {
            //show error view
            mView.setNoDataViews();
            return;
        }

        if (mDisposable == null || mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = true;

        if (SearchFriendsActivity.SearchFriendsType.isTwitter(mSearchFriendsType)) {
            executeWithTwitter(maxId);
        } else if (SearchFriendsActivity.SearchFriendsType.isFacebook(mSearchFriendsType)) {
            executeWithFacebook(maxId);
        } else {
            executeWithPopular(maxId);
        }
    }

    @Override
    public void onActivityCreated(SearchFriendsFragmentInterface.View view,
            @NonNull SearchFriendsActivity.SearchFriendsType searchFriendsType) {
        // onActivityCreated has to run before the other methods, because almost all of them use
        // mView and mSearchFriendsType.
        mView = view;
        mSearchFriendsType = searchFriendsType;
        mView.initViews(mSearchFriendsType);
    }

    /**
     * A cancelled login passes true to displayNoDataView, while the error paths pass false.
     */
    @Override
    public void onActivityResultCanceledFacebookLogin() {
        //show error view
        mView.displayNoDataView(true);
    }

    @Override
    public void onActivityResultCanceledTwitterLogin() {
        //show error view
        mView.displayNoDataView(true);
    }

    /**
     * A login result can arrive while the disposable is null after onPause, so it is created here;
     * otherwise getSearchFriendUserList would return without a request.
     */
    @Override
    public void onActivityResultSuccessedFacebookLogin() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        getSearchFriendUserList(0);

        // The token is stored after the first-page request has already been started.
        final AccessToken accessToken = UserUtils.getFacebookAccessToken();
        if (accessToken != null) {
            mUserPreferences.setFacebookLoginToken(accessToken);
        }
    }

    @Override
    public void onActivityResultSuccessedTwitterLogin() {
        // Same as the Facebook login result, but no token is stored here.
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        getSearchFriendUserList(0);
    }

    @Override
    public void onDestroy() {
        // The Facebook token callbacks check for this null before they use the view.
        mView = null;
    }

    @Override
    public void onDestroyView() {
        // Lets a recreated view load its data again through onInternetAvailableLoadData.
        mIsLoadedData = false;
    }

    @Override
    public void onDisplayFacebookTab(final int maxId) {
        // The progress bar is hidden first, because updateFacebookToken can end on the no-data
        // views without starting a request.
        mView.hideProgressbar();

        updateFacebookToken(maxId);
    }

    /**
     * Not limited by the loading flag, so a follow can run while a list page loads. On success the
     * user is shown as followed. A blocked-user error is ignored silently, a follow-limit error
     * shows its message and any other error shows the internet snackbar.
     */
    @Override
    public void onFollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressbar();
        mDisposable.add(mFollowUserUseCase.execute(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override
                    public void accept(FollowViewModel f) throws Exception {
                        mView.updateFollowStatus(userId, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (throwable instanceof UserBlockedOrBlockingException) {
                            // ignore this error
                            return;
                        }
                        if (throwable instanceof FollowLimitReachedException) {
                            mView.showFollowLimitReachedError(throwable.getMessage());
                        } else {
                            mView.showInternetErrorSnackbar();
                        }
                    }
                }));
    }

    @Override
    public void onInternetAvailableLoadData(final boolean isRefresh) {
        // A refresh clears the loaded flag first, so it always reloads, while a plain call returns
        // once data has loaded.
        if (isRefresh) {
            mIsLoadedData = false;
        }

        if (mIsLoadedData) {
            return;
        }

        // Without a network only the error view is shown; with one, the error view is hidden and
        // the first page is requested through loadData.
        if (!NetworkUtility.isNetworkAvailable()) {
            mView.showNetworkErrorView();
        } else {
            mView.hideNetworkErrorView();
            loadData(isRefresh, 0, mSearchFriendsType);
        }
    }

    @Override
    public void onLoadMore(final int maxId) {
        // Ignores the loaded flag, because the first page is already loaded by the time more pages
        // are requested.
        loadData(true, maxId, mSearchFriendsType);
    }

    @Override
    public void onPause() {
        // Disposal triggers the doFinally blocks of pending requests, which reset the loading flag
        // and hide the progress bar, so the next request is not blocked.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * A new disposable is needed after onPause, or every request method would return early.
     */
    @Override
    public void onResume() {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // Only the popular list loads on resume; the Twitter and Facebook lists are loaded through
        // the other entry points.
        if (SearchFriendsActivity.SearchFriendsType.isPopular(mSearchFriendsType)) {
            onInternetAvailableLoadData(false);
        }
    }

    /**
     * Mirrors onFollowClick, but every error shows the internet snackbar, and a success marks the
     * user as not followed.
     */
    @Override
    public void onUnfollowClick(final int userId) {
        if (mDisposable == null) {
            return;
        }

        mView.showProgressbar();
        mDisposable.add(mUnfollowUserUseCase.execute(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressbar();
                    }
                })
                .subscribe(new Consumer<FollowViewModel>() {
                    @Override
                    public void accept(FollowViewModel f) throws Exception {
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
    public void onUserClick(final int userId) {
        mView.navigateToFragmentControllerActivity(userId);
    }
}
