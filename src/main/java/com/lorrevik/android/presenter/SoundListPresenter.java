/*
 * Loads a paged list of sounds for one submenu and hands the result to a view. Requests go to a
 * use case on the io scheduler, and results come back on the Android main thread. onCreate must
 * run first to supply the view, submenu type, URL and queries. onResume opens a
 * CompositeDisposable and starts the first fetch; onPause disposes it, so every request method
 * does nothing while paused. Two flags are shared across calls: mIsLoadedData stops repeat
 * first-page fetches once data has arrived, and mIsLoading lets only one refresh or load-more run
 * at a time.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.data.ChannelSubmenu;
import com.lorrevik.android.fragments.viewmodel.SoundListViewModel;
import com.lorrevik.android.interfaces.SoundListInterface;
import com.lorrevik.android.usecase.DisplaySoundListUseCase;
import com.lorrevik.android.usecase.impl.DisplaySoundListUseCaseImpl;
import com.lorrevik.android.util.Log;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SoundListPresenter implements SoundListInterface.Presenter {

    private SoundListInterface.View mView;
    @Nullable
    private String mFeedUrl = null;
    @Nullable
    private HashMap<String, String> mFeedQueries = null;
    private DisplaySoundListUseCase mDisplaySoundListUseCase;
    private ChannelSubmenu.Type mSubmenuType;
    /**
     * True once the first page has arrived, even if it was empty. It is cleared by onDestroyView
     * and by any failed request, so the next getFeed fetches offset 0 again.
     */
    private boolean mIsLoadedData = false;
    /**
     * Set by onRefresh and the load-more methods and cleared in their doFinally. getFeed neither
     * checks nor sets it.
     */
    private boolean mIsLoading = false;
    /**
     * Non-null only between onResume and onPause; while it is null every request method returns
     * early.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    @Override
    public void onCreate(@NonNull SoundListInterface.View view,
            @NonNull ChannelSubmenu.Type submenuType, @Nullable String requestUrl,
            @Nullable HashMap<String, String> feedQueries) {
        mView = view;
        mFeedUrl = requestUrl;
        mDisplaySoundListUseCase = new DisplaySoundListUseCaseImpl();
        mFeedQueries = feedQueries;
        mSubmenuType = submenuType;
    }

    @Override
    public void onDestroyView() {
        // Lets the next getFeed, from onResume or onRetry, reload the first page instead of being
        // skipped.
        mIsLoadedData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            // Cancels in-flight requests. Their doFinally actions also run on dispose, so
            // mIsLoading is cleared and any progress bar is hidden.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // A new container is created on each resume because a disposed CompositeDisposable
        // disposes anything later added to it. It must exist before getFeed, which returns early
        // on null.
        mDisposable = new CompositeDisposable();
        getFeed();
    }

    @Override
    public void onRefresh() {
        // Ignored while paused or while another refresh or load-more is running.
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;

        Single<SoundListViewModel> single = null;
        // Search is checked before sound feed, so a type reporting both uses the search call;
        // every other type falls back to the sound list. Offset 0 requests the first page.
        if (mSubmenuType.isSearch()) {
            single = mDisplaySoundListUseCase.executeForSearch(mFeedUrl, 0, mFeedQueries);
        } else if (mSubmenuType.isSoundFeed()) {
            single = mDisplaySoundListUseCase.executeForSoundFeed(mFeedUrl, 0);
        } else {
            single = mDisplaySoundListUseCase.executeForSoundList(mFeedUrl, 0);
        }

        // Unlike getFeed, this path neither shows nor hides the progress bar.
        DisposableSingleObserver<SoundListViewModel> observer = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                    }
                })
                .subscribeWith(new DisposableSingleObserver<SoundListViewModel>() {
                    @Override
                    public void onSuccess(@NonNull SoundListViewModel soundListViewModel) {
                        // An empty first page still counts as loaded, so getFeed will not refetch
                        // it; the empty view is shown in place of initialize.
                        mIsLoadedData = true;
                        if (soundListViewModel.getFeedList().isEmpty()) {
                            mView.showEmptyView();
                            return;
                        }

                        mView.initialize(soundListViewModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clearing the flag lets onRetry or the next onResume fetch the first page
                        // again.
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                });
        mDisposable.add(observer);
    }

    @Override
    public void onRetry() {
        // Does nothing while paused or once data is loaded, because getFeed checks both.
        getFeed();
    }

    @Override
    public void onLoadMoreForSearch(int offset) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;

        // The progress bar is shown only after the guard passes, so a rejected call leaves the
        // view unchanged.
        mView.showProgressBar();

        DisposableSingleObserver<SoundListViewModel> observer = mDisplaySoundListUseCase.executeForSearch(mFeedUrl, offset, mFeedQueries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribeWith(new DisposableSingleObserver<SoundListViewModel>() {
                    @Override
                    public void onSuccess(@NonNull SoundListViewModel soundListViewModel) {
                        // Appends this page to the list already shown, whereas the first-page
                        // paths call initialize.
                        mView.addFeedList(soundListViewModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed page also clears mIsLoadedData, so the next getFeed reloads
                        // from offset 0 rather than from this offset.
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                });
        mDisposable.add(observer);
    }

    @Override
    public void onLoadMoreForSoundList(int offset) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;

        mView.showProgressBar();

        DisposableSingleObserver<SoundListViewModel> observer = mDisplaySoundListUseCase.executeForSoundList(mFeedUrl, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribeWith(new DisposableSingleObserver<SoundListViewModel>() {
                    @Override
                    public void onSuccess(@NonNull SoundListViewModel soundListViewModel) {
                        mView.addFeedList(soundListViewModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                });
        mDisposable.add(observer);
    }

    /**
     * Same flow as the other load-more methods, but the sound feed takes a long offset.
     */
    @Override
    public void onLoadMoreForSoundFeed(long offset) {
        if (mDisposable == null || mIsLoading) {
            return;
        }
        mIsLoading = true;

        mView.showProgressBar();

        DisposableSingleObserver<SoundListViewModel> observer = mDisplaySoundListUseCase.executeForSoundFeed(mFeedUrl, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mIsLoading = false;
                        mView.hideProgressBar();
                    }
                })
                .subscribeWith(new DisposableSingleObserver<SoundListViewModel>() {
                    @Override
                    public void onSuccess(@NonNull SoundListViewModel soundListViewModel) {
                        mView.addFeedList(soundListViewModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                });
        mDisposable.add(observer);
    }

    /**
     * Fetches the first page for the current submenu type, and is skipped while paused or once
     * data is loaded. It does not check or set mIsLoading, so it can run alongside a refresh.
     */
    private void getFeed() {
        if (mDisposable == null || mIsLoadedData) return;

        mView.showProgressBar();
        Single<SoundListViewModel> single = null;
        if (mSubmenuType.isSearch()) {
            single = mDisplaySoundListUseCase.executeForSearch(mFeedUrl, 0, mFeedQueries);
        } else if (mSubmenuType.isSoundFeed()) {
            single = mDisplaySoundListUseCase.executeForSoundFeed(mFeedUrl, 0);
        } else {
            single = mDisplaySoundListUseCase.executeForSoundList(mFeedUrl, 0);
        }

        DisposableSingleObserver<SoundListViewModel> observer = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, error or dispose, so the progress bar shown
                        // above is hidden in each case.
                        mView.hideProgressBar();
                    }
                })
                .subscribeWith(new DisposableSingleObserver<SoundListViewModel>() {
                    @Override
                    public void onSuccess(@NonNull SoundListViewModel soundListViewModel) {
                        mIsLoadedData = true;
                        if (soundListViewModel.getFeedList().isEmpty()) {
                            mView.showEmptyView();
                            return;
                        }

                        mView.initialize(soundListViewModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the first-page load logs its failure.
                        Log.e(SoundListPresenter.class.getSimpleName(), e.getMessage());
                        mIsLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                });
        mDisposable.add(observer);

    }
}
