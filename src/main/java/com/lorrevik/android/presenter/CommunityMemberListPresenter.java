/*
 * Shows one community's members page by page and lets the user follow or unfollow each member.
 * Requests run only between onResume, which creates a CompositeDisposable and loads page 0 unless
 * it has already loaded, and onPause, which disposes the container and sets it to null. Three
 * flags coordinate the calls: mIsLoadedData records a successful non-empty first page,
 * mIsLoadingMore guards the first-page load, and mIsLoading guards later pages. Results and all
 * flag changes happen on the main thread. onDestroy drops the view reference, after onPause has
 * already cancelled the requests.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CommunityMembersViewModel;
import com.lorrevik.android.fragments.viewmodel.FollowViewModel;
import com.lorrevik.android.interfaces.CommunityMemberListInterface;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.exception.FollowLimitReachedException;
import com.lorrevik.android.network.exception.UserBlockedOrBlockingException;
import com.lorrevik.android.usecase.DisplayCommunityMembersUseCase;
import com.lorrevik.android.usecase.FollowUserUseCase;
import com.lorrevik.android.usecase.UnfollowUserUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunityMembersUseCaseImpl;
import com.lorrevik.android.usecase.impl.FollowUserUseCaseImpl;
import com.lorrevik.android.usecase.impl.UnfollowUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityMemberListPresenter implements CommunityMemberListInterface.Presenter {

    private DisplayCommunityMembersUseCase mDisplayCommunityMembersUseCase;
    private FollowUserUseCase mFollowUserUseCase;
    private UnfollowUserUseCase mUnfollowUserUseCase;

    private CommunityMemberListInterface.View mView;

    private int mCommunityId;
    /**
     * True only after page 0 returned at least one member. Load errors and onDestroyView clear it.
     */
    private boolean mIsLoadedData = false;
    /**
     * Guards loadMemberList only; its doFinally clears it.
     */
    private boolean mIsLoadingMore = false;
    /**
     * Guards onLoadMore only; its doFinally clears it.
     */
    private boolean mIsLoading = false;

    @Nullable
    private CompositeDisposable mDisposable = null;

    public CommunityMemberListPresenter(CommunityMemberListInterface.View view, int communityId) {
        mView = view;
        mCommunityId = communityId;
        mDisplayCommunityMembersUseCase = new DisplayCommunityMembersUseCaseImpl();
        // The follow and unfollow use cases are built on the same service instance from
        // NetworkManager.
        mFollowUserUseCase = new FollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
        mUnfollowUserUseCase = new UnfollowUserUseCaseImpl(NetworkManager.getServiceV2_1());
    }

    @Override
    public void onCreate() {
        addFlurryEvent();
        mView.initActionBar();
        mView.initViews();
    }

    @Override
    public void onResume() {
        // A fresh container is required because the one from onPause is disposed. The first page
        // is fetched only if no earlier load succeeded.
        mDisposable = new CompositeDisposable();
        if (!mIsLoadedData) {
            loadMemberList();
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing runs each pending doFinally, so the loading flags reset and the process
            // view is hidden.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onUserClick(int userId) {
        mView.navigateToFragmentController(userId);
    }

    @Override
    public void onDestroyView() {
        // The view is rebuilt empty, so the next resume must load again.
        mIsLoadedData = false;
    }

    @Override
    public void onDestroy() {
        // Safe only because onPause has already disposed the requests; a callback arriving after
        // this would find no view.
        mView = null;
    }

    @Override
    public void onFollowClick(int userId) {
        if (mDisposable != null) {
            // The process view stays until doFinally, which runs after success, after error, or on
            // disposal.
            mView.showProcessView();
            mDisposable.add(
                    mFollowUserUseCase
                            .execute(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideProcessView();
                                }
                            })
                            .subscribe(new Consumer<FollowViewModel>() {
                                           @Override
                                           public void accept(FollowViewModel followViewModel) throws Exception {
                                               // The row switches to followed only after the
                                               // request succeeds; the returned model is not used.
                                               mView.updateFollowStatus(userId, true);
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A block between the users shows no message. A
                                            // follow-limit error shows the exception's message.
                                            // Anything else shows the generic network snackbar.
                                            if (throwable instanceof UserBlockedOrBlockingException) {
                                                // nothing to do
                                            } else if (throwable instanceof FollowLimitReachedException) {
                                                mView.showFollowLimitReachedError(throwable.getMessage());
                                            } else {
                                                mView.showInternetErrorSnackbar();
                                            }
                                        }
                                    })
            );
        }
    }

    @Override
    public void onUnfollowClick(int userId) {
        if (mDisposable != null) {
            mView.showProcessView();
            mDisposable.add(
                    mUnfollowUserUseCase
                            .execute(userId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideProcessView();
                                }
                            })
                            .subscribe(new Consumer<FollowViewModel>() {
                                           @Override
                                           public void accept(FollowViewModel followViewModel) throws Exception {
                                               mView.updateFollowStatus(userId, false);
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Every unfollow failure gets the generic snackbar,
                                            // and the row keeps its current state.
                                            mView.showInternetErrorSnackbar();
                                        }
                                    })
            );
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads page 0. It is ignored while a first-page load is still running.
        loadMemberList();
    }

    @Override
    public void onLoadMore(int page) {
        // Later pages are appended together with whether another page exists. A second call is
        // ignored until the first finishes.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProcessView();
            mDisposable.add(
                    mDisplayCommunityMembersUseCase
                            .execute(mCommunityId, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mIsLoading = false;
                                    mView.hideProcessView();
                                }
                            })
                            .subscribe(new Consumer<CommunityMembersViewModel>() {
                                           @Override
                                           public void accept(CommunityMembersViewModel communityMemberViewModel) throws Exception {
                                               mView.addAllToMemberList(communityMemberViewModel.getMembersList()
                                                       , communityMemberViewModel.hasNextPage());
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed later page shows the full error view and
                                            // clears the loaded flag, so a retry or the next
                                            // resume starts again from page 0.
                                            mIsLoadedData = false;
                                            mView.showNetworkErrorView();
                                        }
                                    })
            );
        }
    }

    private void loadMemberList() {
        // Checks only mIsLoadingMore, so it can run alongside an onLoadMore request.
        if (mDisposable != null && !mIsLoadingMore) {
            mIsLoadingMore = true;
            mView.showProcessView();
            mDisposable.add(
                    mDisplayCommunityMembersUseCase
                            .execute(mCommunityId, 0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mIsLoadingMore = false;
                                    mView.hideProcessView();
                                }
                            })
                            .subscribe(new Consumer<CommunityMembersViewModel>() {
                                           @Override
                                           public void accept(CommunityMembersViewModel communityMembersViewModel) throws Exception {
                                               // An empty first page leaves the flag false and the
                                               // view untouched, so the next resume asks again.
                                               if (!communityMembersViewModel.getMembersList().isEmpty()) {
                                                   mIsLoadedData = true;
                                                   mView.initialize(communityMembersViewModel.getMembersList(),
                                                           communityMembersViewModel.hasNextPage());
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            mIsLoadedData = false;
                                            mView.showNetworkErrorView();
                                        }
                                    })
            );
        }

    }

    private void addFlurryEvent() {
        // Records a screen view once per onCreate.
        FlurryAnalytics.Flurry.screen("CommunityMembers");
    }

}
