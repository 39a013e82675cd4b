/*
 * Calls must come in order: onCreate sets the view, onResume opens a fresh CompositeDisposable and
 * loads, onPause disposes it, and onDestroyView resets the loaded flag for the next view.
 */
package unnamed;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the country list once per view: resume and retry load again after a failure or a request
 * that onPause disposed, but not after a success.
 */
public class SelectCountryListPresenterImpl implements SelectCountryListPresenter {

    private final DisplayCountryListUseCase mDisplayCountryListUseCase;

    private SelectCountryListView mView;

    @Nullable
    private CompositeDisposable mDisposable = null;

    private boolean mIsLoadedData = false;

    public SelectCountryListPresenterImpl(DisplayCountryListUseCase displayCountryListUseCase) {
        mDisplayCountryListUseCase = displayCountryListUseCase;
    }

    private void displayCountryList() {
        // A null composite means paused or not yet resumed, so a retry then does nothing.
        if (mDisposable == null || mIsLoadedData) {
            return;
        }
        mView.showProgressDialog();
        mDisposable.add(mDisplayCountryListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideProgressDialog())
                .subscribe(data -> {
                    mView.initialize(data);
                    // Set only on success, so after an error onRetry or the next onResume loads
                    // again.
                    mIsLoadedData = true;
                }, throwable -> mView.showNetworkErrorView()));
    }

    @Override
    public void onCreate(SelectCountryListView view) {
        mView = view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag makes the next onResume fill the new view.
        mIsLoadedData = false;
    }

    @Override
    public void onPause() {
        if (mDisposable != null) {
            mDisposable.dispose();
            // Nulling stops displayCountryList from adding to a disposed composite, which would
            // dispose the new request at once.
            mDisposable = null;
        }
    }

    @Override
    public void onResume() {
        // A disposed CompositeDisposable cannot be reused, so each resume gets a new one.
        mDisposable = new CompositeDisposable();
        displayCountryList();
    }

    @Override
    public void onRetry() {
        displayCountryList();
    }
}
