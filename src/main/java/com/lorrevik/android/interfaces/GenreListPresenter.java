/*
 * Loads the genre list on a background thread and hands it to the view, tying the subscription to
 * the resume/pause cycle. onCreate must run first to set the view and preselected id. onResume
 * creates a fresh CompositeDisposable and starts the load, and onPause disposes it. A loaded flag
 * stops a second fetch on later resumes until onDestroyView clears it.
 */
package com.lorrevik.android.interfaces;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.GenreListViewModel;
import com.lorrevik.android.usecase.DisplayGenreListUseCase;
import com.lorrevik.android.usecase.impl.DisplayGenreListUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GenreListPresenter implements GenreListInterface.Presenter {
    @Nullable
    private CompositeDisposable mDisposable = null;
    private DisplayGenreListUseCase mDisplayGenreListUseCase;
    private GenreListInterface.View mView;
    private int mSelectGenreId;
    /**
     * Set only after a successful load, which blocks refetching on resume; it is cleared on error
     * so a retry can run.
     */
    private boolean isLoadedData = false;

    public GenreListPresenter() {
        mDisplayGenreListUseCase = new DisplayGenreListUseCaseImpl();
    }

    private void displayGenreList() {
        // Skips when paused, because there is no container to hold the subscription, or when data
        // is already shown.
        if (mDisposable == null || isLoadedData) {
            return;
        }
        mView.showProgressBar();
        Single<GenreListViewModel> single;
        if (mSelectGenreId == GenreListInterface.NO_SELECT_GENRE_ID) {
            single = mDisplayGenreListUseCase.execute();
        } else {
            single = mDisplayGenreListUseCase.execute(mSelectGenreId);
        }

        // Work runs on the io scheduler and results arrive on the main thread, where the view may
        // be touched.
        mDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressBar();
                    }
                })
                .subscribe(new Consumer<GenreListViewModel>() {
                    @Override
                    public void accept(GenreListViewModel genreListViewModel) throws Exception {
                        isLoadedData = true;
                        mView.initialize(genreListViewModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        isLoadedData = false;
                        mView.showNetworkErrorView();
                    }
                }));
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.screen("SelectGenre");
    }

    @Override
    public void onCreate(GenreListInterface.View view, int selectGenreId) {
        this.mView = view;
        this.mSelectGenreId = selectGenreId;
    }

    @Override
    public void onDestroyView() {
        // A recreated view is empty, so the next resume must fetch again.
        isLoadedData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        mDisposable = new CompositeDisposable();
        displayGenreList();
    }

    @Override
    public void onRetry() {
        // Does nothing while paused, since displayGenreList needs a live disposable.
        displayGenreList();
    }

    @Override
    public void onSelectGenre(GenreListViewModel.Genre genre) {
        FlurryAnalytics.Flurry.trackEvent("SelectedGenre", "Name", genre.getName());
        mView.finishForSelectedGenre(genre.geGenreId(), genre.getName());
    }
}
