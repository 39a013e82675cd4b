/*
 * Contract for editing a user profile. The presenter gets a Context and its view in onCreate. It
 * then handles taps on the user icon, cover image and country, and receives picked image Uris,
 * cropped image Uris and a selected country. The view shows images by URL, opens separate crop
 * routes for the icon and the cover, and finishes either with or without changes.
 */
package com.lorrevik.android.interfaces;

import android.content.Context;
import android.net.Uri;

import com.lorrevik.android.activities.viewmodel.EditProfileViewModel;

public interface EditProfileInterface {

    interface View {

        void initialize(EditProfileViewModel viewModels);

        void showDefaultCoverImage();

        void showCoverIcon(String imageUrl);

        void showUserIcon(String imageUrl);

        void showUserCountryName(String userCountry);

        void hideInternetProgress();

        void navigateToCropArthurUserIcon(Uri imageUri);

        void navigateToCropArthurCoverImage(Uri imageUri);

        void navigateToSelectCountryList();

        void navigateToActionPick();

        void showNetworkErrorForSnackBar();

        void showInternetProgress();

        void finishForChanged();

        void finishForNotChanged();

        void showCoverBottomSheetDialog(boolean isCoverPhotoChanged);
    }

    interface Presenter {

        void onCreate(Context context, View view);

        void onClickUserIcon();

        void onClickCoverImage();

        void onClickChangeCoverImage();

        void onClickRemoveCoverImage();

        void onClickUserCountry();

        void onClickSaveButton(Context context, String userName, String profile);

        void onCancelProgressDialog();

        void onActivityResultSelectedImage(Uri uri);

        void onActivityResultCroppedImage(Uri uri);

        /**
         * The user id arrives here as a String, while other user ids across these contracts are
         * ints.
         */
        void onActivityResultSelectedCountryList(String userId, String countryName);

        void onDestroy();

    }
}
