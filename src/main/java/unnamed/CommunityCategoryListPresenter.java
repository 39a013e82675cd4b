/*
 * Loads the community categories once per view and shows them, or shows an error view whose retry
 * loads again. mRequests exists only from onStart, or a retry, until onStop, and fetchData does
 * nothing without it or once mLoaded is set. saveState stores the outgoing view's state and clears
 * mLoaded. The next onStart first replays that state through restoreState, which may set mLoaded
 * again so that fetchData skips the request.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.common.custom.NetworkErrorView;
import com.lorrevik.android.model.CommunityCategory;
import com.lorrevik.android.model.RestoreType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the community category list tab. Requests run only between onStart and onStop; a
 * state saved when the view is destroyed is replayed once on the next start.
 */
public class CommunityCategoryListPresenter implements CategoryTapListener, NetworkErrorView.RetryListener {

    private final CommunityCategorySource mCategorySource;
    private CommunityCategoryListView mView;
    @Nullable
    private CompositeDisposable mRequests;
    @Nullable
    private CategoryListState mRestoreState;
    /**
     * Set once a list is shown or restored, so later page selections, starts and retries don't
     * fetch again.
     */
    private boolean mLoaded;

    public CommunityCategoryListPresenter(CommunityCategorySource categorySource) {
        mCategorySource = categorySource;
    }

    public void attachView(CommunityCategoryListView view) {
        mView = view;
    }

    /** Keeps the list of the destroyed view; a state without a loaded list reloads instead. */
    public void saveState(CategoryListState state) {
        // A state saved before any load finished is marked NETWORK_ERROR, so restoring it leaves
        // mLoaded false and the next start fetches.
        if (!mLoaded) {
            state.setRestoreType(RestoreType.NETWORK_ERROR);
        }
        mRestoreState = state;
        mLoaded = false;
    }

    public void onStart() {
        if (mRequests == null) {
            mRequests = new CompositeDisposable();
        }
        restoreState();
        fetchData();
    }

    public void onStop() {
        if (mRequests != null) {
            mRequests.dispose();
            mRequests = null;
        }
    }

    public void onPageSelected() {
        fetchData();
    }

    @Override
    public void onRetry() {
        // Recreates the container when it is missing, so that fetchData doesn't skip the retry.
        if (mRequests == null) {
            mRequests = new CompositeDisposable();
        }
        fetchData();
    }

    @Override
    public void onCategoryTapped(CommunityCategory category) {
        mView.navigateToCommunitySearchResult(category.getCategoryId(), category.getLabel());
    }

    private void fetchData() {
        if (mRequests == null || mLoaded) {
            return;
        }
        mView.showInternetProgressDialog();
        // doFinally hides the dialog on success, on error and when onStop disposes the request.
        mRequests.add(mCategorySource.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideInternetProgressDialog())
                .subscribe(result -> {
                    mLoaded = true;
                    mView.initialize(result);
                }, throwable -> {
                    mLoaded = false;
                    mView.showNetworkErrorView();
                }));
    }

    private void restoreState() {
        if (mRestoreState == null) {
            return;
        }
        switch (mRestoreState.getRestoreType()) {
            case MAIN:
                mView.initializeForRestore(mRestoreState);
                mLoaded = true;
                break;
            case NETWORK_ERROR:
                mLoaded = false;
                break;
            default:
                break;
        }
        mRestoreState = null;
    }
}
