/*
 * Lists what the edit screen shows or does when told: the category choices with the current one,
 * and the loaded name, description and icon. It also covers two progress dialogs, error snackbars
 * and dialogs, image pickers behind permission checks, the save button state and the two ways of
 * finishing.
 */
package unnamed;

import com.lorrevik.android.model.CommunityCategory;
import java.util.List;

/** The community edit screen as its presenter ({@link EditCommunityPresenter}) drives it. */
public interface CommunityEditView {

    void addCategoryList(List<CommunityCategory> categoryList, int currentCategoryId);

    void finishForNotUpdated();

    void finishForUpdated();

    void hideNetworkProcessDialog();

    void hideUpdatingProgressDialog();

    void initialize(String communityName, String communityDescription, String iconUrl);

    void navigateToActionPickWithPermissionCheck();

    void navigateToOpenGalleryWithPermissionCheck();

    void navigateToTakePictureWithPermissionCheck();

    void showCommunityIcon(String url);

    void showErrorForSnackbar(String message);

    void showGeneralErrorDialogAndFinish();

    void showGeneralErrorForSnackbar();

    void showInternetErrorForSnackbar();

    void showNetworkProcessDialog();

    void showSelectCropTypeBottomSheetDialogFragment();

    void showUpdatingProgressDialog();

    void toggleSaveButton(boolean isEnable);
}
