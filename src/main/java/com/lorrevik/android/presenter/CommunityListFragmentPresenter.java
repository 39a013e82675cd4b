/*
 * Loads one list type of communities into a view and handles the first load, pull-to-refresh and
 * paging. Requests run only between onResume, which creates the CompositeDisposable, and onPause,
 * which disposes it and sets it to null. Two flags coordinate the calls. mIsLoadedInitialData
 * makes page selection, retry and create-result loads run only until page 0 has loaded once.
 * mIsLoading keeps refresh and load-more from overlapping. getCommunityList checks only the loaded
 * flag and the container. Results arrive on the main thread, so the flags are read and written
 * there.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.data.Community;
import com.lorrevik.android.fragments.viewmodel.CommunityListViewModel;
import com.lorrevik.android.interfaces.CommunityListInterface;
import com.lorrevik.android.model.CommunityList;
import com.lorrevik.android.usecase.DisplayCommunityListUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunityListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityListFragmentPresenter implements CommunityListInterface.Presenter {

    private CommunityListInterface.View mView;
    private DisplayCommunityListUseCase mDisplayCommunityListUseCase;

    @Nullable
    private CompositeDisposable mDisposable = null;

    /**
     * Fixed at construction and passed with every page request.
     */
    private Community.ListType mListType;
    /**
     * True after a successful page-0 load. Errors, onDestroyView and
     * onActivityResultCreateCommunity clear it. While it is true, getCommunityList does nothing.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Set by onRefresh and onLoadMore and cleared in their doFinally, which also runs when onPause
     * disposes the request, so the flag cannot stay stuck.
     */
    private boolean mIsLoading = false;

    public CommunityListFragmentPresenter(CommunityListInterface.View view, Community.ListType listType) {
        mView = view;
        mListType = listType;
        mDisplayCommunityListUseCase = new DisplayCommunityListUseCaseImpl();
    }

    @Override
    public void onResume() {
        // A new container is needed each time, because the one from onPause is disposed and would
        // reject additions.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The view is rebuilt later with no items, so both flags are reset and the next page
        // selection loads again.
        mIsLoadedInitialData = false;
        mIsLoading = false;
    }

    @Override
    public void onRefresh() {
        // Refresh always requests page 0 and shows no progress dialog. It is skipped while a
        // refresh or load-more is running.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mDisposable.add(
                    mDisplayCommunityListUseCase
                            .execute(mListType, 0)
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
                                           public void accept(CommunityListViewModel communityListViewModel) throws Exception {
                                               mIsLoadedInitialData = true;
                                               // A successful refresh replaces the content. An
                                               // empty list shows the empty view instead of
                                               // initializing the list.
                                               if (communityListViewModel.getCommunityList().isEmpty()) {
                                                   mView.showEmptyView();
                                               } else {
                                                   mView.initialize(communityListViewModel);
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Clearing the flag lets a retry or page selection
                                            // load page 0 again.
                                            mIsLoadedInitialData = false;
                                            mView.showNetworkErrorView();
                                        }
                                    })
            );
        }
    }

    @Override
    public void onCommunityClick(int position, CommunityList communityList) {
        // The row is marked read before navigating, so it is already updated when the user comes
        // back.
        mView.markCommunityAsRead(position);
        mView.navigateToCommunityDetail(communityList);
    }

    @Override
    public void onPageSelected() {
        // Loads the first page when this list becomes visible. After a success it does nothing.
        getCommunityList();
    }

    @Override
    public void onLoadMore(int page) {
        // Only one page request may be in flight. The page number comes from the view, and the
        // result is appended along with whether more pages follow.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showInternetProgressDialog();
            mDisposable.add(
                    mDisplayCommunityListUseCase
                            .execute(mListType, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideInternetProgressDialog();
                                    mIsLoading = false;
                                }
                            })
                            .subscribe(new Consumer<CommunityListViewModel>() {
                                           @Override
                                           public void accept(CommunityListViewModel communityListViewModel) throws Exception {
                                               mView.addItemList(communityListViewModel.getCommunityList(), communityListViewModel.hasNextCommunity());
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed page replaces the list with the error view
                                            // and clears the loaded flag, so a retry starts again
                                            // from page 0.
                                            mIsLoadedInitialData = false;
                                            mView.showNetworkErrorView();
                                        }
                                    })
            );
        }
    }

    @Override
    public void onActivityResultCreateCommunity() {
        // Clearing the flag forces getCommunityList to fetch again, so the newly created community
        // appears.
        mIsLoadedInitialData = false;
        getCommunityList();
    }

    @Override
    public void onActivityResultCommunityDetail(int communityId) {
        // The item is removed from the view by id, without reloading.
        mView.removeCommunity(communityId);
    }

    @Override
    public void onRetry() {
        getCommunityList();
    }

    @Override
    public void onClickCreateCommunity() {
        mView.navigateToCommunityCreate();
    }

    private void getCommunityList() {
        // Unlike refresh and load-more, this does not set or check mIsLoading, so it can run while
        // one of those is in flight.
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showInternetProgressDialog();
            mDisposable.add(
                    mDisplayCommunityListUseCase
                            .execute(mListType, 0)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run() throws Exception {
                                    mView.hideInternetProgressDialog();
                                }
                            })
                            .subscribe(new Consumer<CommunityListViewModel>() {
                                           @Override
                                           public void accept(CommunityListViewModel communityListViewModel) throws Exception {
                                               // The loaded flag is set even for an empty result,
                                               // so an empty list is not fetched again on the next
                                               // page selection.
                                               mIsLoadedInitialData = true;
                                               if (communityListViewModel.getCommunityList().isEmpty()) {
                                                   mView.showEmptyView();
                                               } else {
                                                   mView.initialize(communityListViewModel);
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            mIsLoadedInitialData = false;
                                            mView.showNetworkErrorView();
                                        }
                                    })
            );
        }
    }

}
