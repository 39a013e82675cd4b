/*
 * Loads the community category list when its page is selected, shows it, and routes a tapped
 * category to the search result screen. The request runs on the IO scheduler, is delivered on the
 * main thread and is held in mDisposable. mDisposable exists only between onResume and onPause, so
 * a page selection while paused loads nothing. mIsLoadedInitialData stops repeat loads after a
 * success and is reset on failure and in onDestroyView, so onRetry or the next page selection
 * fetches again.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CommunityCategoryListViewModel;
import com.lorrevik.android.interfaces.CommunityCategoryListInterface;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.usecase.DisplayCommunityCategoryListUseCase;
import com.lorrevik.android.usecase.impl.DisplayCommunityCategoryListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityCategoryListPresenter implements CommunityCategoryListInterface.Presenter {

    private CommunityCategoryListInterface.View mView;

    private boolean mIsLoadedInitialData = false;

    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayCommunityCategoryListUseCase mDisplayCommunityCategoryListUseCase;

    public CommunityCategoryListPresenter(CommunityCategoryListInterface.View view) {
        mView = view;
        // The use case is built here rather than passed in.
        mDisplayCommunityCategoryListUseCase = new DisplayCommunityCategoryListUseCaseImpl();
    }

    private void getCommunityList() {
        // Skips the request when paused or when the list is already shown.
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showInternetProgressDialog();
            mDisposable.add(mDisplayCommunityCategoryListUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideInternetProgressDialog();
                        }
                    })
                    .subscribe(
                            new Consumer<CommunityCategoryListViewModel>() {
                                @Override
                                public void accept(CommunityCategoryListViewModel viewModel) throws Exception {
                                    mIsLoadedInitialData = true;
                                    mView.initialize(viewModel);
                                }
                            }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Left false so that onRetry from the error view can load
                                    // again.
                                    mIsLoadedInitialData = false;
                                    mView.showNetworkErrorView();
                                }
                            }));
        }
    }

    @Override
    public void onCategoryClick(CommunityCategory communityCategory) {
        mView.navigateToCommunitySearchResult(communityCategory.getCategoryId(), communityCategory.getLabel());
    }

    @Override
    public void onDestroyView() {
        // Forces a reload the next time the page is selected after the view is rebuilt.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onPageSelected() {
        getCommunityList();
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels a pending load; nulling makes getCommunityList a no-op until
            // onResume.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // Replaces whatever container is held with a new one on every resume.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onRetry() {
        getCommunityList();
    }
}
