/*
 * Drives the create-community screen. attachView binds the view, makes the disposable container
 * and loads the categories. Input changes enable saving only when both fields are non-empty, and
 * the chosen image path is sent along with the create request. Requests run on the IO scheduler
 * and report on the main thread. While mDisposables is null, createCommunity and loadCategories do
 * nothing, so attachView must come first and onDestroyView stops later requests.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.model.event.CreateCommunityEvent;
import com.lorrevik.android.usecase.CreateCommunityUseCase;
import com.lorrevik.android.usecase.DisplayCommunityCreateUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

public class CreateCommunityPresenter implements CreateCommunityView {

    /**
     * Null before attachView and after onDestroyView; it holds the create and category requests so
     * they can be cancelled together.
     */
    @Nullable
    public CompositeDisposable mDisposables = null;
    public CommunityCategoryView mView;
    public CreateCommunityUseCase createCommunityUseCase;
    public DisplayCommunityCreateUseCase categoryUseCase;
    /**
     * Path of the last selected image; it stays null when none was chosen and is passed unchanged
     * to the create request.
     */
    @Nullable
    public String croppedImagePath = null;

    public CreateCommunityPresenter(
            CreateCommunityUseCase createCommunityUseCase,
            DisplayCommunityCreateUseCase categoryUseCase) {
        this.createCommunityUseCase = createCommunityUseCase;
        this.categoryUseCase = categoryUseCase;
    }

    @Override
    public void onInputChanged(String name, String desc) {
        // Example: name "a" with an empty desc gives false, so saving stays off. A string of
        // spaces counts as input because only isEmpty is checked.
        boolean isInputValid = !(name.isEmpty() || desc.isEmpty());
        mView.updateSaveButton(isInputValid);
    }

    @Override
    public void onImageSelected(Uri uri) {
        croppedImagePath = uri.getPath();
        mView.showCommunityIcon(uri.getPath());
    }

    @Override
    public void createCommunity(String name, String desc, int categoryId) {
        // With no view attached this returns before the progress dialog is shown.
        if (mDisposables == null) return;

        mView.showUpdatingProgressDialog();
        // The dialog hides on success, on error and on dispose. Success tells the community lists
        // and leaves the screen through onBackPressed.
        mDisposables.add(createCommunityUseCase.execute(name, desc,
                categoryId, croppedImagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideUpdatingProgressDialog())
                .subscribe(() -> {
                    RxBusProvider.getInstance().send(new CreateCommunityEvent());
                    mView.onBackPressed();
                }, throwable -> {
                    // ErrorHandler picks one callback from the throwable; general and unknown
                    // errors both end in the same snackbar.
                    ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                        @Override
                        public void onErrorMessage(String message) {
                            mView.showErrorSnackBar(message);
                        }

                        @Override
                        public void onNetworkError(ErrorHandler.ErrorType type) {
                            mView.showInternetErrorSnackBar();
                        }

                        @Override
                        public void onGeneralError(ErrorHandler.ErrorType type) {
                            mView.showGeneralErrorSnackBar();
                        }

                        @Override
                        public void onUnknownError() {
                            mView.showGeneralErrorSnackBar();
                        }
                    });
                }));
    }


    @Override
    public void onSelectImageClicked() {
        // Older versions go straight to the picker after a permission check; newer ones first show
        // a sheet to choose the crop type.
        if (CropTypeDialogsKt.isBeforeAndroid10) {
            mView.navigateToActionPickWithPermissionCheck();
        } else {
            mView.showSelectCropTypeBottomSheetDialogFragment();
        }
    }

    @Override
    public void attachView(CommunityCategoryView view) {
        mView = view;

        // The event is tracked on every attach, including repeated ones.
        FlurryAnalytics.Flurry.trackEvent("CreateCommunity");
        mView.initActionBar();
        mView.initViews();

        // An existing container is kept, so attaching again without onDestroyView leaves running
        // requests alive.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        loadCategories();
    }

    @Override
    public void onClickSelectFromGallery() {
        mView.navigateToOpenGalleryWithPermissionCheck();
    }

    @Override
    public void onClickSelectFromCamera() {
        mView.navigateToTakePictureWithPermissionCheck();
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels the create and category requests, and the null makes later create and
        // load calls do nothing.
        if (mDisposables != null) {
            mDisposables.dispose();
            mDisposables = null;
        }
    }

    @Override
    public void onCancelProgressDialog() {
        // Drop running requests but keep accepting new ones
        if (mDisposables != null) {
            mDisposables.dispose();
            // A disposed CompositeDisposable disposes anything added later, so new requests need a
            // fresh container.
            mDisposables = new CompositeDisposable();
        }
    }

    public final void loadCategories() {
        if (mDisposables == null) return;

        // doFinally below hides this dialog on success, error or dispose.
        mView.showNetworkProcessDialog();
        mDisposables.add(categoryUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mView.hideNetworkProcessDialog())
                .subscribe(categoryResult -> mView.addCategoryList(categoryResult.getCategoryList(), categoryResult.getSelectDefaultCategoryId()),
                        throwable -> {
                            // Any failure to load categories shows an error dialog that also
                            // finishes the screen.
                            mView.showGeneralErrorDialogAndFinish();
                        }));
    }
}
