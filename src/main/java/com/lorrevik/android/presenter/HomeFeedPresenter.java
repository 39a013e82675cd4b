/*
 * Drives the home feed screen. It loads feed pages through the display use case on the IO
 * scheduler and hands each result to the view on the main thread. It also routes clicks on feed
 * items and submenus from the section adapter. onResume creates the subscription container and
 * loads page 0 unless a feed is already loaded. onPause disposes the container and nulls it, so
 * onLoadMore, onRefresh and onRetry do nothing until the next onResume. Two flags are shared
 * across callbacks: isLoadedFeed decides whether a resume refetches, and isLoading stops a
 * load-more and a refresh from overlapping.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.fragments.viewmodel.HomeFeedViewModel;
import com.lorrevik.android.interfaces.HomeFeedInterface;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.usecase.DisplayHomeFeedUseCase;
import com.lorrevik.android.usecase.impl.DisplayHomeFeedUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeFeedPresenter
        implements HomeFeedSectionAdapter.OnAdapterInteractionListener, HomeFeedInterface.Presenter {

    private HomeFeedInterface.View mView;
    private DisplayHomeFeedUseCase mDisplayHomeFeedUseCase;
    /**
     * Non-null only between onResume and onPause; the load methods check it, so a request made
     * while paused is dropped rather than started.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * True once page 0 has been delivered, including an empty result. It is cleared by
     * onDestroyView, by the start of a refresh and by any load error, so the next onResume fetches
     * page 0 again.
     */
    private boolean isLoadedFeed = false;
    /**
     * Set by onLoadMore and onRefresh and reset in their doFinally, so a second load-more or
     * refresh is ignored while one is still running.
     */
    private boolean isLoading = false;

    public HomeFeedPresenter(HomeFeedInterface.View view) {
        this.mView = view;
        // The use case is built here rather than passed in, so only the view is supplied by the
        // caller.
        mDisplayHomeFeedUseCase = new DisplayHomeFeedUseCaseImpl();
    }

    @Override
    public void onClickFeed(List<Feed> defaultList, int position) {
        mView.openPlayer(defaultList, position);
    }

    @Override
    public void onClickSubmenu(HomeFeedViewModel.Submenu submenu, boolean isHeader) {
        // Builds the analytics label from the submenu label and where it was clicked: a label
        // "TOP" gives "TOP_HEADER" from a header and "TOP_FOOTER" from a footer.
        String eventLabel = isHeader ? String.format("%s_HEADER", submenu.getLabel()) :
                String.format("%s_FOOTER", submenu.getLabel());
        FlurryAnalytics.Flurry
                .trackEvent("SelectSubmenu",
                        "Name", eventLabel);
        // Search is tested before sound feed, so a type reporting both goes to the search list;
        // any other type uses the generic sound list.
        if (submenu.getType().isSearch()) {
            mView.navigateToSoundListForSearch(submenu);
        } else if (submenu.getType().isSoundFeed()) {
            mView.navigateToSoundListForSoundFeed(submenu);
        } else {
            mView.navigateToSoundList(submenu);
        }
    }

    @Override
    public void onDestroyView() {
        // A recreated view starts with no content, so clearing the flag makes the next onResume
        // load page 0 again.
        isLoadedFeed = false;
    }

    @Override
    public void onLoadMore(int nextPage) {
        // nextPage is passed to the use case unchanged; the initial, refresh and retry loads all
        // ask for page 0.
        if (mDisposable != null && !isLoading) {
            isLoading = true;
            mView.showProgressBar();
            mDisposable.add(mDisplayHomeFeedUseCase.execute(nextPage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            isLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<HomeFeedViewModel>() {
                        @Override
                        public void accept(HomeFeedViewModel viewModel) throws Exception {
                            // The next page is appended to what is shown, and hasNextPage lets the
                            // view decide whether to ask for another page.
                            mView.addSubmenuList(viewModel.getSubmenuList(), viewModel.hasNextPage());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed later page also clears isLoadedFeed, so the next onResume
                            // reloads from page 0 instead of keeping the partial list.
                            isLoadedFeed = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }


    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Disposing cancels every running load, so no callback reaches the view after pause. A
            // disposed CompositeDisposable also disposes anything added to it later, which is why
            // onResume builds a new one.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onRefresh() {
        if (mDisposable != null && !isLoading) {
            isLoading = true;
            // The flag is cleared before the request starts, so a refresh cut short by onPause
            // still leads to a full reload on resume.
            isLoadedFeed = false;
            mDisposable.add(mDisplayHomeFeedUseCase.execute(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Refresh does not show or hide the progress bar; its doFinally only
                            // releases the isLoading guard.
                            isLoading = false;
                        }
                    })
                    .subscribe(new Consumer<HomeFeedViewModel>() {
                        @Override
                        public void accept(HomeFeedViewModel viewModel) throws Exception {
                            isLoadedFeed = true;
                            // An empty submenu list shows the empty view but still counts as
                            // loaded, so a resume will not refetch it.
                            if (viewModel.getSubmenuList().isEmpty()) {
                                mView.showEmptyView();
                            } else {
                                mView.initialize(viewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isLoadedFeed = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onResume() {
        // A fresh container replaces the one that onPause disposed and nulled, which re-enables
        // the load methods.
        mDisposable = new CompositeDisposable();
        // This is true on the first resume, and again after onDestroyView or a failed load, when
        // page 0 is fetched behind the progress bar.
        if (!isLoadedFeed) {
            mView.showProgressBar();
            mDisposable.add(mDisplayHomeFeedUseCase.execute(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<HomeFeedViewModel>() {
                        @Override
                        public void accept(HomeFeedViewModel viewModel) throws Exception {
                            isLoadedFeed = true;
                            if (viewModel.getSubmenuList().isEmpty()) {
                                mView.showEmptyView();
                            } else {
                                mView.initialize(viewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isLoadedFeed = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }

    @Override
    public void onRetry() {
        // Retry reloads page 0 whatever isLoadedFeed says and skips the isLoading guard; it does
        // nothing while paused.
        if (mDisposable != null) {
            mView.showProgressBar();
            mDisposable.add(mDisplayHomeFeedUseCase.execute(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<HomeFeedViewModel>() {
                        @Override
                        public void accept(HomeFeedViewModel viewModel) throws Exception {
                            isLoadedFeed = true;
                            if (viewModel.getSubmenuList().isEmpty()) {
                                mView.showEmptyView();
                            } else {
                                mView.initialize(viewModel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isLoadedFeed = false;
                            mView.showNetworkErrorView();
                        }
                    }));
        }
    }
}
