/*
 * Runs the create-community form. On start it sets up the views and loads the category choices. It
 * carries an optional icon through the pick and crop steps, enables saving once name and
 * description are filled, and submits the new community. Requests run on the IO scheduler, arrive
 * on the main thread and are held in mDisposable, which is created in onActivityCreated and
 * released in onDestroyView; each request method does nothing while it is null.
 */
package com.lorrevik.android.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.android.fragments.viewmodel.CommunityCreateViewModel;
import com.lorrevik.android.interfaces.CommunityCreateFragmentInterface;
import com.lorrevik.android.usecase.CreateCommunityUseCase;
import com.lorrevik.android.usecase.DisplayCommunityCreateUseCase;
import com.lorrevik.android.usecase.impl.CreateCommunityUseCaseImpl;
import com.lorrevik.android.usecase.impl.DisplayCommunityCreateUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CommunityCreateFragmentPresenter implements CommunityCreateFragmentInterface.Presenter {

    private CommunityCreateFragmentInterface.View mView;

    @Nullable
    private CompositeDisposable mDisposable = null;
    @Nullable
    private String mCommunityIconPath = null;

    private CreateCommunityUseCase mCreateCommunityUseCase;
    private DisplayCommunityCreateUseCase mDisplayCommunityCreateUseCase;

    public CommunityCreateFragmentPresenter(CommunityCreateFragmentInterface.View view) {
        mView = view;
        mCreateCommunityUseCase = new CreateCommunityUseCaseImpl();
        mDisplayCommunityCreateUseCase = new DisplayCommunityCreateUseCaseImpl();
    }

    private void loadCategoryData() {
        if (mDisposable != null) {
            mView.showNetworkProcessDialog();
            mDisposable.add(mDisplayCommunityCreateUseCase.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            mView.hideNetworkProcessDialog();
                        }
                    })
                    .subscribe(
                            new Consumer<CommunityCreateViewModel>() {
                                @Override
                                public void accept(CommunityCreateViewModel viewModel) throws Exception {
                                    // The view receives the categories together with the id to
                                    // preselect.
                                    mView.addCategoryList(viewModel.getCategoryList(), viewModel.getSelectDefaultCategoryId());
                                }
                            }
                            , new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Any failure to load categories shows an error dialog and
                                    // finishes the screen rather than leaving the form open.
                                    mView.showGeneralErrorDialogAndFinish();
                                }
                            }));
        }
    }

    @Override
    public void onActivityCreated() {
        FlurryAnalytics.Flurry.trackEvent("CreateCommunity");
        mView.hideKeyboard();
        mView.initActionBar();
        mView.initViews();
        // The container must exist before loadCategoryData, which skips its request while it is
        // null.
        mDisposable = new CompositeDisposable();
        loadCategoryData();
    }

    @Override
    public void onActivityResultCroppedImage(Uri uri) {
        // The path is kept for the save request and also used for the icon preview.
        mCommunityIconPath = uri.getPath();
        mView.showCommunityIcon(uri.getPath());
    }

    @Override
    public void onActivityResultSelectedImage(Uri uri) {
        // Picking and cropping are separate steps: a picked image goes to cropping, and only the
        // crop result sets the icon.
        mView.navigateToCropArthurCommunityIcon(uri);
    }

    @Override
    public void onAfterTextChanged(String name, String description) {
        // Whitespace-only text counts as filled, because only isEmpty is checked.
        boolean enableSaveButton = !name.isEmpty() && !description.isEmpty();
        mView.updateSaveButton(enableSaveButton);
    }

    @Override
    public void onCancelProgressDialog() {
        if (mDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so a new one
            // replaces it to let the form keep sending requests after the user cancels.
            mDisposable.dispose();
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onClickCommunityIcon() {
        mView.navigateToActionPick();
    }

    @Override
    public void onClickSaveButton(String name, String description, int categoryId) {
        if (mDisposable != null) {
            mView.showUpdatingProgressDialog();
            // mCommunityIconPath may be null here when no icon was set.
            mDisposable.add(mCreateCommunityUseCase.execute(name, description, categoryId, mCommunityIconPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    mView.hideUpdatingProgressDialog();
                }
            })
            .subscribe(
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            // The screen finishes only after the server confirms the creation.
                            mView.finishForCreated();
                        }
                    }
                    ,new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            mView.showGeneralErrorForSnackbar();
                        }
                    }));
        }
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
            // Nulling the container makes later request methods no-ops once the view is gone.
            mDisposable = null;
        }
    }
}
