/*
 * Loads a user's communities page by page for a view, optionally carrying a post that is passed
 * along when a community is opened. The constructor sets the view and the use case. One of the two
 * onCreate overloads then picks plain mode or post-carrying mode. onResume creates a
 * CompositeDisposable and loads page 0, and onPause disposes it so later loads return early.
 * getCommunityList loads page 0 until it succeeds. An error, onDestroyView or
 * onActivityResultCreateCommunity clears mIsLoadedInitialData so it can run again. onRefresh and
 * onLoadMore share mIsLoading so they never overlap. Each request receives the caller's Context.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CommunityUserCommunityListViewModel;
import com.lorrevik.android.interfaces.CommunityUserCommunityListInterface;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.usecase.DisplayCommunityUserCommunityListUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunityUserCommunityListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityUserCommunityListPresenter implements CommunityUserCommunityListInterface.Presenter {

    private CommunityUserCommunityListInterface.View mView;
    /**
     * Null while paused. Every load method checks it, and disposing it cancels pending requests;
     * doFinally still runs then, so mIsLoading is reset.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayCommunityUserCommunityListUseCase mDisplayCommunityUserCommunityListUseCase;
    private int mUserId;
    /**
     * Guards getCommunityList. It is true after a first page succeeds and false after any error,
     * onDestroyView or onActivityResultCreateCommunity.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Checked and set by onRefresh and onLoadMore only. getCommunityList relies on
     * mIsLoadedInitialData instead.
     */
    private boolean mIsLoading = false;
    /**
     * Picks which navigateToCommunityDetail overload onCommunityClick uses. The post id, title and
     * artist below matter only when this is true.
     */
    private boolean mHasPost = false;
    private long mPostId = 0;
    private String mTitle = "";
    private String mArtist = "";

    public CommunityUserCommunityListPresenter(CommunityUserCommunityListInterface.View view) {
        mView = view;
        mDisplayCommunityUserCommunityListUseCase = new DisplayCommunityUserCommunityListUseCaseImpl();
    }

    @Override
    public void onCreate(int userId) {
        mUserId = userId;
        // Cleared explicitly so a reused presenter does not forward a post stored by the other
        // overload.
        mHasPost = false;
    }

    @Override
    public void onCreate(int userId, long postId, String title, String artist) {
        mUserId = userId;
        mHasPost = true;
        mPostId = postId;
        mTitle = title;
        mArtist = artist;
    }

    @Override
    public void onResume(Context context) {
        mDisposable = new CompositeDisposable();
        // Called on every resume, but it does nothing once the first page has loaded.
        getCommunityList(context);
    }

    @Override
    public void onPause() {
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onRefresh(Context context) {
        // Skips the request while paused or while another refresh or load-more is running.
        if (null == mDisposable || mIsLoading) {
            return;
        }

        mIsLoading = true;
        // Always fetches page 0 regardless of mIsLoadedInitialData, and shows no progress dialog.
        mDisposable.add(mDisplayCommunityUserCommunityListUseCase.execute(context, mUserId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityUserCommunityListViewModel>() {
                    @Override
                    public void accept(CommunityUserCommunityListViewModel viewModel) throws Exception {
                        // Set even for an empty result, so the empty list is not fetched again by
                        // getCommunityList.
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

    @Override
    public void onRetry(Context context) {
        getCommunityList(context);
    }

    @Override
    public void onActivityResultCommunityDetail(int position) {
        mView.removeCommunity(position);
    }

    @Override
    public void onClickButtonCommunityHome() {
        mView.navigateToCommunityHome();
    }

    @Override
    public void onActivityResultCreateCommunity(Context context) {
        // The guard in getCommunityList would otherwise skip the request, so clearing the flag
        // forces a fresh page-0 load after returning from the create screen.
        mIsLoadedInitialData = false;
        getCommunityList(context);
    }

    @Override
    public void onDestroyView() {
        // Resets both flags so the recreated view loads page 0 on its next resume or retry.
        mIsLoadedInitialData = false;
        mIsLoading = false;
    }

    @Override
    public void onLoadMore(Context context, int page) {
        if (null == mDisposable || mIsLoading) {
            return;
        }

        mIsLoading = true;
        // Hidden in doFinally, which runs after success, after error or on dispose.
        mView.showInternetProgressDialog();

        mDisposable.add(mDisplayCommunityUserCommunityListUseCase.execute(context, mUserId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideInternetProgressDialog();
                        mIsLoading = false;
                    }
                })
                .subscribe(new Consumer<CommunityUserCommunityListViewModel>() {
                    @Override
                    public void accept(CommunityUserCommunityListViewModel viewModel) throws Exception {
                        // Appends the page. hasNextCommunity tells the view whether more pages
                        // remain.
                        mView.addItemList(viewModel.getCommunityList(), viewModel.hasNextCommunity());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed later page clears the flag too, so onRetry reloads from page 0.
                        mIsLoadedInitialData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onCommunityClick(int position, CommunityList community) {
        mView.markCommunityAsRead(position);
        if (mHasPost) {
            // The artist is passed before the title here, the reverse of the onCreate parameter
            // order.
            mView.navigateToCommunityDetail(community, mPostId, mArtist, mTitle);
        } else {
            mView.navigateToCommunityDetail(community);
        }
    }

    private void getCommunityList(Context context) {
        // Returns early while paused or once a first page has succeeded.
        if (null == mDisposable || mIsLoadedInitialData) {
            return;
        }

        mView.showInternetProgressDialog();

        mDisposable.add(mDisplayCommunityUserCommunityListUseCase.execute(context, mUserId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideInternetProgressDialog();
                    }
                })
                .subscribe(new Consumer<CommunityUserCommunityListViewModel>() {
                    @Override
                    public void accept(CommunityUserCommunityListViewModel viewModel) throws Exception {
                        // Marks the list loaded before choosing between the empty view and
                        // initialize, so both outcomes stop further first-page loads.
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
}
