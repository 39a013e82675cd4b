/*
 * Fills a single-choice list of genres or parts and reports the chosen entry back through the
 * view. The item type given to the constructor picks the source: genres come from an asynchronous
 * use case with a progress dialog, while search and post parts are built synchronously.
 * mSelectItemId is passed to the use case to mark a current choice, except for -1, which calls the
 * argument-less variant. mIsInitialized stops each resume from rebuilding the list, and
 * onDestroyView resets it so a new view is filled again.
 */
package com.lorrevik.android.presenter;

import android.support.annotation.Nullable;

import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;
import com.lorrevik.android.interfaces.SelectItemListInterface;
import com.lorrevik.android.usecase.DisplaySelectItemGenreListUseCase;
import com.lorrevik.android.usecase.DisplaySelectPostItemPartListUseCase;
import com.lorrevik.android.usecase.DisplaySelectSearchItemPartListUseCase;
import com.lorrevik.android.usecase.impl.DisplaySelectItemGenreListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySelectPostItemPartListUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplaySelectSearchItemPartListUseCaseImpl;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SelectItemListPresenter implements SelectItemListInterface.Presenter {

    private SelectItemListInterface.View mView;
    private DisplaySelectItemGenreListUseCase mDisplaySelectItemGenreListUseCase;
    private DisplaySelectSearchItemPartListUseCase mDisplaySelectItemPartListUseCase;
    private DisplaySelectPostItemPartListUseCase mDisplaySelectPostItemPartListUseCase;

    private SelectItemListActivity.ItemType mItemType;
    /**
     * Id of the entry to pass to the use case; -1 selects the overload without an id.
     */
    private int mSelectItemId;

    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * True once the view has received a list; it is reset when the view is destroyed.
     */
    private boolean mIsInitialized = false;

    public SelectItemListPresenter(SelectItemListInterface.View view, SelectItemListActivity.ItemType itemType, int selectItemId) {
        mView = view;
        mDisplaySelectItemGenreListUseCase = new DisplaySelectItemGenreListUseCaseImpl();
        mDisplaySelectItemPartListUseCase = new DisplaySelectSearchItemPartListUseCaseImpl();
        mDisplaySelectPostItemPartListUseCase = new DisplaySelectPostItemPartListUseCaseImpl();
        mItemType = itemType;
        mSelectItemId = selectItemId;
    }

    /**
     * Only the genre list is fetched asynchronously, so it alone needs the paused check and the
     * disposable container.
     */
    private void displayGenreList() {
        if (mDisposable == null) {
            return;
        }

        Single<SelectItemViewModel> useCaseResult = null;
        // With an id of -1 no selection is passed, and for example an id of 5 is forwarded to the
        // use case as is.
        if (mSelectItemId == -1) {
            useCaseResult = mDisplaySelectItemGenreListUseCase.execute();
        } else {
            useCaseResult = mDisplaySelectItemGenreListUseCase.execute(mSelectItemId);
        }
        mView.showProgressDialog();
        mDisposable.add(useCaseResult
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mView.hideProgressDialog();
                    }
                })
                .subscribe(new Consumer<SelectItemViewModel>() {
                               @Override
                               public void accept(SelectItemViewModel viewModel) throws Exception {
                                   mView.initialize(viewModel);
                                   // Set only on success, so a failure leaves the next resume or
                                   // retry free to load again.
                                   mIsInitialized = true;
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   mView.showNetworkErrorView();
                               }
                           }));
    }

    /**
     * Built synchronously, so the list and the flag are set at once without a progress dialog or
     * error path.
     */
    private void displayPostPartList() {
        if (mSelectItemId == -1) {
            mView.initialize(mDisplaySelectPostItemPartListUseCase.execute());
        } else {
            mView.initialize(mDisplaySelectPostItemPartListUseCase.execute(mSelectItemId));
        }
        mIsInitialized = true;
    }

    /**
     * Same synchronous pattern as the post-part list, but using the search-part use case.
     */
    private void displaySearchPartList() {
        if (mSelectItemId == -1) {
            mView.initialize(mDisplaySelectItemPartListUseCase.execute());
        } else {
            mView.initialize(mDisplaySelectItemPartListUseCase.execute(mSelectItemId));
        }
        mIsInitialized = true;
    }

    @Override
    public void onCheckedChangedGenre(Song.Genre genre) {
        mView.finishForGenre(genre);
    }

    @Override
    public void onCheckedChangedPart(Song.Part part) {
        mView.finishForPart(part);
    }

    @Override
    public void onDestroyView() {
        // The next view instance starts empty, so the next resume has to rebuild the list.
        mIsInitialized = false;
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
        // The container has to exist before displayGenreList runs, since it returns early while
        // the container is null.
        mDisposable = new CompositeDisposable();

        // The title and list are set only once per view; a later resume keeps what is already
        // shown.
        if (!mIsInitialized) {
            mView.setTitle(mItemType.getTitleResId());
            if (mItemType == SelectItemListActivity.ItemType.Genre) {
                displayGenreList();
            } else if (mItemType == SelectItemListActivity.ItemType.SearchPart) {
                displaySearchPartList();
            } else if (mItemType == SelectItemListActivity.ItemType.PostPart) {
                displayPostPartList();
            }
        }
    }

    @Override
    public void onRetry() {
        displayGenreList();
    }
}
