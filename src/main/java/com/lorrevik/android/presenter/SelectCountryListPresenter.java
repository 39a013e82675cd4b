/*
 * Loads the country list once through the country use case and shows it, then reports the tapped
 * country back to the view. onCreate sets up the view and the use case and must come before
 * onResume, which opens the request container and starts loading. mIsLoadedData prevents reloads
 * on each resume once the list has arrived, and onDestroyView clears it so a recreated view is
 * filled again. A failed load shows the error view, from which onRetry tries again.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.SelectCountryListViewModel;
import com.lorrevik.android.interfaces.SelectCountryListInterface;
import com.lorrevik.android.usecase.DisplayCountryListUseCase;
import com.lorrevik.android.usecase.impl.DisplayCountryListUseCaseImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SelectCountryListPresenter implements SelectCountryListInterface.Presenter {

    private SelectCountryListInterface.View mView;
    private DisplayCountryListUseCase mDisplayCountryListUseCase;

    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Set only after a successful load; a failure leaves it false so resume or retry loads again.
     */
    private boolean mIsLoadedData = false;

    public SelectCountryListPresenter() {
    }

    /**
     * Loads only while resumed and only if no list has been shown yet; the progress dialog is
     * hidden on success, failure or disposal.
     */
    private void displayCountryList() {
        if (mDisposable != null && !mIsLoadedData) {
            mView.showProgressDialog();
            mDisposable.add(mDisplayCountryListUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideProgressDialog();
                        }
                    })
                    .subscribe(new Consumer<SelectCountryListViewModel>() {
                                   @Override
                                   public void accept(SelectCountryListViewModel viewModel) throws Exception {
                                       mView.initialize(viewModel);
                                       // Set after the view is filled, so an exception thrown by
                                       // initialize leaves the list marked as not loaded.
                                       mIsLoadedData = true;
                                   }
                               }, new Consumer<Throwable>() {
                                   @Override
                                   public void accept(Throwable throwable) throws Exception {
                                       mView.showNetworkErrorView();
                                   }
                               }));
        }
    }

    @Override
    public void onClickCountry(SelectCountryListViewModel.Country country) {
        mView.finishForSelectedCountry(country);
    }

    @Override
    public void onCreate(SelectCountryListInterface.View view) {
        mView = view;
        // The use case is created here rather than in the constructor, so displayCountryList
        // relies on onCreate having been called first.
        mDisplayCountryListUseCase = new DisplayCountryListUseCaseImpl();
    }

    @Override
    public void onDestroyView() {
        // The next view instance starts empty, so the next resume has to load the list again.
        mIsLoadedData = false;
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
        // Runs on every resume, but displayCountryList returns early once the data is loaded.
        displayCountryList();
    }

    @Override
    public void onRetry() {
        displayCountryList();
    }
}
