/*
 * Shows a paged list of instrumental suggestions. On resume it fetches the first page through the
 * display use case on an IO thread and passes non-empty results to the view; later pages come
 * through onLoadMore and onRetry. Each request is held in a CompositeDisposable that exists only
 * from onResume until onPause, so pausing cancels any fetch still in flight. mIsLoadingMore makes
 * loadData ignore calls while a fetch runs. mIsLoadedData stops later resumes from fetching the
 * first page again once a non-empty page has been shown, and onDestroyView clears it so a
 * recreated view reloads.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.InstrumentalSuggestsViewModel;
import com.lorrevik.android.interfaces.InstrumentalSuggestFragmentInterface;
import com.lorrevik.android.usecase.impl.DisplayInstrumentalSuggestsUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

public class InstrumentalSuggestFragmentPresenter implements InstrumentalSuggestFragmentInterface.Presenter {

    /**
     * Offset used for the first page, by both the initial load in onResume and by onRetry.
     */
    private static int INIT_OFFSET = 0;

    private InstrumentalSuggestFragmentInterface.View mView;

    private DisplayInstrumentalSuggestsUseCaseImpl mInstrumentalSuggestUseCase;
    /**
     * Set before each subscription and cleared in doFinally. While it is true, loadData returns at
     * once, so repeated scroll callbacks during one fetch start nothing new.
     */
    private Boolean mIsLoadingMore = false;
    /**
     * Becomes true only when the first-page fetch in onResume returns a non-empty list. While it
     * holds, onResume skips that fetch.
     */
    private boolean mIsLoadedData = false;
    /**
     * Null before the first onResume and after each onPause. loadData treats null as not resumed
     * and starts nothing.
     */
    @Nullable
    private CompositeDisposable mDisposable = null;

    public InstrumentalSuggestFragmentPresenter(InstrumentalSuggestFragmentInterface.View view) {
        mView = view;
        mInstrumentalSuggestUseCase = new DisplayInstrumentalSuggestsUseCaseImpl();
    }

    @Override
    public void onActivityCreated() {
        mView.initVariables();
        mView.initActionBar();
    }

    @Override
    public void onClickSearchBox() {
        mView.startExitSearchBarAnimation();
        mView.navigateToSearchOnlyInstrumental();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the next onResume fetches the first page again for the new view.
        mIsLoadedData = false;
    }

    /**
     * Goes through loadData, so the call is dropped before onResume, after onPause, or while
     * another fetch is running.
     */
    public void onLoadMore(int offset) {
        loadData(offset);
    }

    @Override
    public void onPause(boolean shouldDismissTutorialView) {
        // Disposing cancels any fetch in flight, so its result never reaches the view. Setting the
        // field to null makes loadData a no-op until the next onResume.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        if (shouldDismissTutorialView) {
            mView.dismissTutorialView();
        }
    }

    @Override
    public void onResume(boolean shouldShowTutorialView) {
        // A new container is needed on every resume. The previous one was disposed in onPause, and
        // a disposed CompositeDisposable disposes anything added to it immediately.
        mDisposable = new CompositeDisposable();
        if (shouldShowTutorialView) {
            mView.showTutorialView();
        }
        if (!mIsLoadedData) {
            // Set before subscribing so that a load-more request arriving during the first-page
            // fetch is ignored by loadData.
            mIsLoadingMore = true;
            mView.showProgressbar();
            mDisposable.add(
                    mInstrumentalSuggestUseCase.execute(INIT_OFFSET)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(new Action() {
                                @Override
                                public void run()
                                        throws Exception {
                                    // doFinally runs after success, after error and on disposal,
                                    // so the flag and the progress bar are reset on every outcome.
                                    mIsLoadingMore = false;
                                    mView.hideProgressbar();
                                }
                            })
                            .subscribe(new Consumer<InstrumentalSuggestsViewModel>() {
                                           @Override
                                           public void accept(
                                                   InstrumentalSuggestsViewModel instrumentalSuggestsViewModel)
                                                   throws Exception {
                                               // An empty first page returns without setting
                                               // mIsLoadedData, so the next onResume tries again.
                                               if (instrumentalSuggestsViewModel.getSuggestList()
                                                       .isEmpty()) {
                                                   return;
                                               }
                                               mIsLoadedData = true;
                                               mView.showSuggestionList(
                                                       instrumentalSuggestsViewModel);
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable)
                                                throws Exception {
                                            // Any failure of the first-page fetch shows the
                                            // no-internet layout.
                                            mView.showNoInternetLayout();
                                        }
                                    }
                            )
            );
        }
    }

    private void loadData(int offset) {
        // Both conditions silently skip the request: no container means paused, and the flag means
        // a fetch is already running.
        if (mDisposable == null || mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = true;
        mView.showProgressbar();
        mDisposable.add(
                mInstrumentalSuggestUseCase.execute(offset)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                                       @Override
                                       public void run()
                                               throws Exception {
                                           mIsLoadingMore = false;
                                           mView.hideProgressbar();
                                       }
                                   }
                        )
                        .subscribe(new Consumer<InstrumentalSuggestsViewModel>() {
                                       @Override
                                       public void accept(
                                               InstrumentalSuggestsViewModel instrumentalSuggestsViewModel)
                                               throws Exception {
                                           // An empty later page changes nothing on screen; the
                                           // items already shown stay as they are.
                                           if (instrumentalSuggestsViewModel.getSuggestList()
                                                   .isEmpty()) {
                                               return;
                                           }
                                           mView.showSuggestionList(instrumentalSuggestsViewModel);
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable)
                                            throws Exception {
                                        // Cleared so the next onResume fetches the first page
                                        // again.
                                        mIsLoadedData = false;
                                        if (throwable instanceof UnknownHostException) {
                                            mView.showNoInternetLayout();
                                        } else {
                                            mView.showNoInternetLayout();
                                        }
                                    }
                                }
                        )
        );
    }

    @Override
    public void onRetry() {
        // Restarts from the first offset through loadData, so a retry is ignored while paused or
        // while another fetch runs.
        loadData(INIT_OFFSET);
    }
}
