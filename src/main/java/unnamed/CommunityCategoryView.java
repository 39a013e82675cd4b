/*
 * Declares the screen operations a presenter can drive for a community category editor: progress
 * dialogs, error snack bars and dialogs, the category list and icon, picture and crop pickers
 * behind permission checks, and the save button state.
 */
package unnamed;

import com.lorrevik.android.model.CommunityCategory;

import java.util.List;

public interface CommunityCategoryView {
    void addCategoryList(List<CommunityCategory> categoryList, int categoryId);

    void hideNetworkProcessDialog();

    void hideUpdatingProgressDialog();

    void initActionBar();

    void initViews();

    void navigateToActionPickWithPermissionCheck();

    void navigateToOpenGalleryWithPermissionCheck();

    void navigateToTakePictureWithPermissionCheck();

    void onBackPressed();

    void showCommunityIcon(String filePath);

    void showErrorSnackBar(String errorCode);

    void showGeneralErrorDialogAndFinish();

    void showGeneralErrorSnackBar();

    void showInternetErrorSnackBar();

    void showNetworkProcessDialog();

    void showSelectCropTypeBottomSheetDialogFragment();

    void showUpdatingProgressDialog();

    void updateSaveButton(boolean status);
}
