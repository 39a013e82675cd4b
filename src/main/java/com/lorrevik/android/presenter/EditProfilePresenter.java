/*
 * Drives the edit-profile screen: onCreate loads the current profile into a view model and hands
 * it to the view. The click and activity-result callbacks then record pending changes (icon path,
 * cover replacement or removal, country) in fields without sending anything. onClickSaveButton
 * compares those fields and the typed name and profile with the loaded view model and, only if
 * something differs, runs the update use case off the main thread and reports back on it. The
 * image flow depends on call order: onClickUserIcon or onClickChangeCoverImage sets which image is
 * being edited, and the later selected-image and cropped-image results are routed by that setting.
 * Requests are held in a CompositeDisposable created in onCreate and disposed in onDestroy or when
 * the progress dialog is cancelled.
 */
package com.lorrevik.android.presenter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;
import com.lorrevik.android.data.UserCountry;
import com.lorrevik.android.interfaces.EditProfileInterface;
import com.lorrevik.android.usecase.DisplayEditProfileUseCase;
import com.lorrevik.android.usecase.UpdateUserUseCase;
import com.lorrevik.android.usecase.impl.DisplayEditProfileUseCaseImpl;
import com.lorrevik.android.usecase.impl.UpdateUserUseCaseImpl;
import com.lorrevik.android.util.FlurryAnalytics;
import com.lorrevik.android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class EditProfilePresenter implements EditProfileInterface.Presenter {
    private static String TAG = EditProfilePresenter.class.getSimpleName();
    private EditProfileInterface.View mView;
    private EditProfileViewModel mViewModel;
    private UpdateUserUseCase mUpdateUserUseCase;
    @Nullable
    private CompositeDisposable mDisposable = null;
    /**
     * Tells which image the pick and crop results belong to; it is set by the two change clicks
     * and never reset, so later results keep going to the last chosen image.
     */
    private EditingImageStatus mEditingImageStatus = EditingImageStatus.NONE;
    @Nullable
    private String mChangedUserIconPath = null;
    /**
     * Together with mChangedCoverImagePath this encodes three cover states: unchanged (false),
     * replaced (true with a path) and removed (true with null).
     */
    private boolean mIsChangedCoverImage = false;
    @Nullable
    private String mChangedCoverImagePath = null;
    @Nullable
    private UserCountry mChangedUserCountry = null;

    @Override
    public void onCreate(Context context, EditProfileInterface.View view) {
        mView = view;
        DisplayEditProfileUseCase useCase = new DisplayEditProfileUseCaseImpl();
        mUpdateUserUseCase = new UpdateUserUseCaseImpl();
        FlurryAnalytics.Flurry.screen("Settings/Profile");
        mViewModel = useCase.execute(context);
        mIsChangedCoverImage = false;
        mView.initialize(mViewModel);
        // Save requests are ignored while this is null, that is before onCreate and after
        // onDestroy.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onActivityResultCroppedImage(Uri imageUri) {
        // With status NONE, meaning no change click has happened yet, the cropped result is
        // dropped.
        if (mEditingImageStatus == EditingImageStatus.USER_ICON) {
            mChangedUserIconPath = imageUri.getPath();
            mView.showUserIcon(imageUri.getPath());
        } else if (mEditingImageStatus == EditingImageStatus.COVER_IMAGE) {
            mIsChangedCoverImage = true;
            mChangedCoverImagePath = imageUri.getPath();
            mView.showCoverIcon(imageUri.getPath());
        }
    }

    @Override
    public void onActivityResultSelectedCountryList(String countryCode, String countryName) {
        mChangedUserCountry = new UserCountry(countryCode, countryName);
        mView.showUserCountryName(countryName);
    }

    @Override
    public void onActivityResultSelectedImage(Uri imageUri) {
        if (mEditingImageStatus == EditingImageStatus.USER_ICON) {
            mView.navigateToCropArthurUserIcon(imageUri);
        } else if (mEditingImageStatus == EditingImageStatus.COVER_IMAGE) {
            mView.navigateToCropArthurCoverImage(imageUri);
        }
    }

    @Override
    public void onCancelProgressDialog() {
        // Disposing cancels a running save, and RxJava's doFinally also runs on dispose, so the
        // progress is hidden; a fresh container is made so a later save can still be subscribed.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onClickChangeCoverImage() {
        mEditingImageStatus = EditingImageStatus.COVER_IMAGE;
        mView.navigateToActionPick();
    }

    @Override
    public void onClickCoverImage() {
        // Offers the remove option only when a cover is currently shown: unchanged with a
        // non-empty server URL gives true, unchanged with an empty URL gives false, a newly
        // cropped cover (changed, path set) gives true, and an already removed cover (changed,
        // path null) gives false.
        boolean isRemoveMode = (!mIsChangedCoverImage || mChangedCoverImagePath != null)
                && (mIsChangedCoverImage || !mViewModel.getCoverImageUrl().isEmpty());
        mView.showCoverBottomSheetDialog(isRemoveMode);
    }

    @Override
    public void onClickRemoveCoverImage() {
        mIsChangedCoverImage = true;
        mChangedCoverImagePath = null;
        mView.showDefaultCoverImage();
    }

    @Override
    public void onClickSaveButton(Context context, String userName, String profile) {
        if (mDisposable != null) {
            // Any difference from the loaded view model triggers an update; for example, a changed
            // country alone still saves, while an identical name and profile with no pending image
            // or country closes through finishForNotChanged without a request.
            if (!mViewModel.getUserName().equals(userName)
                    || !mViewModel.getProfile().equals(profile)
                    || mChangedUserIconPath != null
                    || mIsChangedCoverImage
                    || mChangedUserCountry != null) {
                mView.showInternetProgress();
                // Removal is the changed-with-no-path state; for a replaced cover this is false
                // and the new path is passed instead.
                boolean isRemoveCoverImage = mIsChangedCoverImage && (mChangedCoverImagePath == null);
                mDisposable.add(mUpdateUserUseCase.execute(
                        context, userName, profile, mChangedUserCountry,
                        mChangedUserIconPath, isRemoveCoverImage, mChangedCoverImagePath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() throws Exception {
                                mView.hideInternetProgress();
                            }
                        })
                        .subscribe(new Consumer<EditProfileViewModel>() {
                                       @Override
                                       public void accept(@NonNull EditProfileViewModel userViewModel) throws Exception {
                                           // User is updated
                                           mView.finishForChanged();
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Error in updating user
                                        Log.d(TAG, throwable.getMessage());
                                        mView.showNetworkErrorForSnackBar();
                                    }
                                }));
            } else {
                mView.finishForNotChanged();
            }
        }
    }

    @Override
    public void onClickUserCountry() {
        mView.navigateToSelectCountryList();
    }

    @Override
    public void onClickUserIcon() {
        mEditingImageStatus = EditingImageStatus.USER_ICON;
        mView.navigateToActionPick();
    }

    private enum EditingImageStatus {
        NONE,
        COVER_IMAGE,
        USER_ICON,
    }
}
