/*
 * Presenter and view contract for creating a community. The icon comes from two activity results,
 * a selected image Uri and then a cropped one, with the view launching the pick and the crop. Text
 * changes pass the name and description for the save button, and saving adds a category id. The
 * view also lists categories, shows the icon by URL and finishes once created.
 */
package com.lorrevik.android.interfaces;

import android.net.Uri;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

public interface CommunityCreateFragmentInterface {

    interface Presenter {
        void onDestroyView();

        void onActivityResultSelectedImage(Uri uri);

        void onActivityResultCroppedImage(Uri uri);

        void onClickCommunityIcon();

        void onAfterTextChanged(String name, String description);

        void onActivityCreated();

        void onCancelProgressDialog();

        void onClickSaveButton(String name, String description, int categoryId);
    }

    interface View {

        void navigateToCropArthurCommunityIcon(Uri uri);

        void navigateToActionPick();

        void initViews();

        void initActionBar();

        void hideKeyboard();

        void showNetworkProcessDialog();

        void hideNetworkProcessDialog();

        void showUpdatingProgressDialog();

        void hideUpdatingProgressDialog();

        void showGeneralErrorForSnackbar();

        void showGeneralErrorDialogAndFinish();

        void updateSaveButton(boolean enabled);

        void addCategoryList(List<CommunityCategory> categories, int count);

        void showCommunityIcon(String url);

        void finishForCreated();
    }
}
