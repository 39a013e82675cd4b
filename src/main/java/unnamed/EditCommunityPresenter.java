/*
 * Drives a community edit screen: setCommunityInfo stores the current values, attachView shows
 * them and loads the category list, and save sends changes through the update use case. Both use
 * cases run on the io scheduler and deliver on the main scheduler, and the matching progress
 * dialog is hidden in doFinally. setCommunityInfo has to run before attachView and save, since
 * both read the stored name and description.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.FlurryAnalytics;
import com.lorrevik.android.fragments.viewmodel.CommunityEditViewModel;
import com.lorrevik.android.model.event.EditCommunityEvent;
import com.lorrevik.android.usecase.DisplayCommunityEditUseCase;
import com.lorrevik.android.usecase.UpdateCommunityUseCase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class EditCommunityPresenter implements CommunityEditPresenter {

    public DisplayCommunityEditUseCase categoryListUseCase;
    public UpdateCommunityUseCase editCommunityUseCase;

    /**
     * Set in attachView; every Rx callback below reads it when results arrive.
     */
    public CommunityEditView view;
    /**
     * Null before attachView and after onDestroyView; while null, loadCategoryList and
     * onClickSaveButton return without doing anything.
     */
    @Nullable
    public CompositeDisposable disposable = null;

    /**
     * communityId through imageUrl hold the values from setCommunityInfo; save compares the edited
     * input against name, description and categoryId to decide whether anything changed.
     */
    public int communityId;
    public int categoryId;
    public String name;
    public String description;
    public String imageUrl;

    /**
     * Stays null until onImageSelected runs; a non-null path counts as a change on save even when
     * the text and category are unchanged.
     */
    @Nullable
    public String imagePath = null;


    public EditCommunityPresenter(DisplayCommunityEditUseCase categoryListUseCase, UpdateCommunityUseCase editCommunityUseCase) {
        this.categoryListUseCase = categoryListUseCase;
        this.editCommunityUseCase = editCommunityUseCase;
    }

    @Override
    public void setCommunityInfo(int communityId, int categoryId, String name, String description, String photoUrl) {
        this.communityId = communityId;
        this.categoryId = categoryId;
        this.name = name;
        this.description = description;
        this.imageUrl = photoUrl;
    }

    @Override
    public void attachView(CommunityEditView view) {
        this.view = view;
        FlurryAnalytics.Flurry.trackEvent("EditCommunity");
        this.view.initialize(name, description, imageUrl);
        // An existing container is kept when the view is attached again before onDestroyView, so
        // running subscriptions are not dropped.
        if (null == disposable) {
            disposable = new CompositeDisposable();
        }
        loadCategoryList();
    }

    public final void loadCategoryList() {
        if (null == disposable) {
            return;
        }
        // The dialog is shown before subscribing and hidden in doFinally, which runs after
        // success, error or disposal alike.
        view.showNetworkProcessDialog();
        disposable.add(categoryListUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideNetworkProcessDialog();
                    }
                })
                .subscribe(new Consumer<CommunityEditViewModel>() {
                    @Override
                    public void accept(CommunityEditViewModel categoryList) throws Exception {
                        view.addCategoryList(categoryList.getCategoryList(), categoryId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showGeneralErrorDialogAndFinish();
                    }
                })
        );
    }

    @Override
    public void onCancelProgressDialog() {
        if (null != disposable) {
            // Disposing cancels a running load or save; a fresh container is needed because a
            // disposed CompositeDisposable disposes anything added to it later.
            disposable.dispose();
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void onClickSaveButton(final String name, final String description, final int categoryId) {
        if (null == disposable) {
            return;
        }
        // Example: name, description and categoryId equal to the stored values with no new image
        // finishes as not updated without any network call; changing only the category, say 3 to
        // 5, goes on to the update.
        if (this.name.equals(name) && this.description.equals(description) && this.categoryId == categoryId && imagePath == null) {
            view.finishForNotUpdated();
            return;
        }
        view.showUpdatingProgressDialog();
        // imagePath is still null here when no new image was picked.
        disposable.add(editCommunityUseCase.execute(communityId, name, description, categoryId, imagePath)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideUpdatingProgressDialog();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // the detail and the member lists reload the edited community
                        RxBusProvider.getInstance().send(new EditCommunityEvent(communityId));
                        view.finishForUpdated();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // ErrorHandler routes the failure to a message, network, general or
                        // unknown case; the last two both show the general snackbar.
                        ErrorHandler.handle(throwable, new ErrorHandler.ErrorCallback() {
                            @Override
                            public void onErrorMessage(String message) {
                                view.showErrorForSnackbar(message);
                            }

                            @Override
                            public void onNetworkError(ErrorHandler.ErrorType errorType) {
                                view.showInternetErrorForSnackbar();
                            }

                            @Override
                            public void onGeneralError(ErrorHandler.ErrorType errorType) {
                                view.showGeneralErrorForSnackbar();
                            }

                            @Override
                            public void onUnknownError() {
                                view.showGeneralErrorForSnackbar();
                            }
                        });
                    }
                })
        );
    }

    @Override
    public void onClickSelectImageButton() {
        // Before Android 10 the picker opens directly behind a permission check; otherwise a
        // bottom sheet is shown first, leading to the camera or gallery handlers below.
        if (CropTypeDialogsKt.isBeforeAndroid10) {
            view.navigateToActionPickWithPermissionCheck();
            return;
        }
        view.showSelectCropTypeBottomSheetDialogFragment();
    }

    @Override
    public void onClickSelectFromCamera() {
        view.navigateToTakePictureWithPermissionCheck();
    }

    @Override
    public void onClickSelectFromGallery() {
        view.navigateToOpenGalleryWithPermissionCheck();
    }

    @Override
    public void onNameAndDescriptionChanged(String name, String description) {
        // Save is enabled only when both fields are non-empty; a single space already counts as
        // non-empty.
        view.toggleSaveButton(!name.isEmpty() && !description.isEmpty());
    }

    @Override
    public void onImageSelected(Uri uri) {
        // Only the URI path is kept, and it is what save sends as the new image; picking again
        // replaces it.
        imagePath = uri.getPath();
        view.showCommunityIcon(uri.getPath());
    }

    @Override
    public void onDestroyView() {
        if (null != disposable) {
            // Nulling instead of recreating turns later load or save calls into no-ops until
            // attachView creates a new container.
            disposable.dispose();
            disposable = null;
        }
    }

}
