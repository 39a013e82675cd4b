/*
 * Presenter for a paged play-history list: it loads page 0 when the screen resumes, appends later
 * pages on load-more, reloads page 0 on refresh, and deletes the whole history from the clear
 * button. Each request runs on the RxJava io scheduler, delivers to the main thread, and is added
 * to a CompositeDisposable that exists only between onResume and onPause. Requests made outside
 * that window are skipped silently, and pending ones are cancelled on pause. Two flags coordinate
 * the calls: one records whether the first page has arrived, the other keeps load-more and refresh
 * from overlapping. onCreate must run first, because every callback uses the stored view.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.PlayHistoryViewModel;
import com.lorrevik.android.interfaces.PlayHistoryInterface;
import com.lorrevik.android.usecase.DeletePlayHistoryUseCase;
import com.lorrevik.android.usecase.DisplayPlayHistoryUseCase;
import com.lorrevik.android.usecase.impl.DeletePlayHistoryUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayPlayHistoryUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PlayHistoryPresenter implements PlayHistoryInterface.Presenter {

    private PlayHistoryInterface.View mView;
    /**
     * Set once page 0 has been delivered, so getPlayHistory skips loading and returning from pause
     * does not refetch what is already shown. onDestroyView and every load error reset it.
     */
    private boolean mIsLoadedInitialData = false;
    /**
     * Guards onLoadMore and onRefresh against overlapping requests and is cleared in their
     * doFinally. getPlayHistory neither checks nor sets it.
     */
    private boolean mIsLoading = false;
    /**
     * Created in onResume, then disposed and nulled in onPause. While it is null the screen is not
     * resumed, and every request method does nothing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayPlayHistoryUseCase mDisplayPlayHistoryUseCase = new DisplayPlayHistoryUseCaseImpl();
    private DeletePlayHistoryUseCase mDeletePlayHistoryUseCase = new DeletePlayHistoryUseCaseImpl();


    private void getPlayHistory() {
        // Example: onResume after a successful first load finds the flag true and fetches nothing.
        // After a network error the flag is false, so onRetry fetches page 0 again.
        if (mDisposable != null && !mIsLoadedInitialData) {
            mView.showProgressBar();
            mDisposable.add(mDisplayPlayHistoryUseCase.execute(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<PlayHistoryViewModel>() {
                        @Override
                        public void accept(PlayHistoryViewModel viewModel) throws Exception {
                            mIsLoadedInitialData = true;
                            // An empty first page shows the empty view instead of initializing the
                            // list.
                            if (viewModel.getFeedList().isEmpty()) {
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
                    })
            );
        }
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("Profile/History");
    }

    @Override
    public void onClickClearButton() {
        if (mDisposable != null) {
            mView.showProgressDialog();
            mDisposable.add(mDeletePlayHistoryUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    })
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // On success the view first drops its items and then switches to the
                            // empty view.
                            mView.clearPlayHistory();
                            mView.showEmptyView();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showClearPlayHistoryError();
                        }
                    })
            );
        }
    }

    @Override
    public void onClickMenuClear() {
        // Only opens the confirmation dialog; the deletion request itself is issued by
        // onClickClearButton.
        mView.showConfirmClearPlayHistoryDialog();
    }

    @Override
    public void onCreate(PlayHistoryInterface.View view) {
        mView = view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag makes the next onResume load page 0 again for the recreated view.
        mIsLoadedInitialData = false;
    }

    @Override
    public void onLoadMore(int page) {
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mView.showProgressBar();
            // page is passed straight to the use case. Page 0 is the one used by the initial load
            // and by refresh.
            mDisposable.add(mDisplayPlayHistoryUseCase.execute(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                            mView.hideProgressBar();
                        }
                    })
                    .subscribe(new Consumer<PlayHistoryViewModel>() {
                        @Override
                        public void accept(PlayHistoryViewModel viewModel) throws Exception {
                            // Items are appended rather than replaced, and hasNextFeed tells the
                            // view whether more pages exist.
                            mView.addItemList(viewModel.getFeedList(), viewModel.hasNextFeed());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed page also clears the first-load flag, so onRetry reloads
                            // from page 0.
                            mIsLoadedInitialData = false;
                            mView.showNetworkErrorView();
                        }
                    })
            );
        }
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh shows no progress bar. Unlike getPlayHistory it ignores the first-load flag and
        // refetches page 0 whenever no paged request is running.
        if (mDisposable != null && !mIsLoading) {
            mIsLoading = true;
            mDisposable.add(mDisplayPlayHistoryUseCase.execute(0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mIsLoading = false;
                        }
                    })
                    .subscribe(new Consumer<PlayHistoryViewModel>() {
                        @Override
                        public void accept(PlayHistoryViewModel viewModel) throws Exception {
                            mIsLoadedInitialData = true;
                            if (viewModel.getFeedList().isEmpty()) {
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
                    })
            );
        }
    }

    @Override
    public void onResume() {
        // A fresh container is needed on each resume, because the one from onPause was disposed,
        // and a disposed CompositeDisposable immediately disposes anything added to it.
        mDisposable = new CompositeDisposable();
        getPlayHistory();
    }

    @Override
    public void onRetry() {
        // Retries only the initial load, so it does nothing if page 0 already arrived or the
        // screen is paused.
        getPlayHistory();
    }
}
