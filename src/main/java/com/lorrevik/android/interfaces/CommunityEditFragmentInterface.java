/*
 * Contract for editing an existing community. The presenter's onCreate receives the current id,
 * category, name, description and cover image URL. The view is initialized with the three text
 * values and is given a category list along with the selected category id. A new icon goes through
 * a pick step and then a crop step, and each step hands a Uri back to the presenter.
 */
package com.lorrevik.android.interfaces;

import android.net.Uri;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

public interface CommunityEditFragmentInterface {

    interface View {
        void initialize(String name, String description, String coverImageUrl);

        void toggleSaveButton(boolean enable);

        void showCommunityIcon(String imageUrl);

        void addCategoryList(List<CommunityCategory> categoryList, int categoryId);

        void navigateToCropArthurCommunityIcon(Uri uri);

        void navigateToActionPick();

        void showGeneralErrorForSnackbar();

        void finishForUpdated();

        void finishForNotUpdated();

        void showNetworkProcessDialog();

        void hideNetworkProcessDialog();

        void showUpdatingProgressDialog();

        void hideUpdatingProgressDialog();

        void showGeneralErrorDialogAndFinish();
    }

    interface Presenter {
        void onCreate(int communityId, int categoryId, String name, String description, String coverImageUrl);

        void onActivityCreated();

        void onClickSaveButton(String name, String description, int selectedPracticeType);

        void onClickCommunityIcon();

        void onActivityResultCroppedImage(Uri uri);

        void onActivityResultSelectedImage(Uri uri);

        void onCancelProgressDialog();

        void onAfterTextChanged(String name, String description);

        void onDestroyView();
    }
}
