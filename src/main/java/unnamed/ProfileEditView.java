/*
 * Operations a profile-editing screen exposes to its presenter: showing icons, country and pinned
 * sound or playlist labels, snackbar errors and progress, toggling the done button, and navigating
 * to pickers, image sources, playlists and subscription pages.
 */
package unnamed;

import com.lorrevik.android.model.BirthdayData;
import com.theartofdev.edmodo.cropper.CropImageView;

public interface ProfileEditView {
    /**
     * Receives the ProfileEditPresenter; initializeForPinnedContents separately takes the latest
     * ProgressRecord.
     */
    void initialize(ProfileEditPresenter profileEditPresenter);

    void initializeForPinnedContents(ProgressRecord latestProgressRecord);

    void initBillingViewModel();

    void showUserIcon(String imageUrl);

    void showCoverIcon(String imageUrl);

    void showUserCountryName(String countryName);

    void setAttachRecommendSoundText(String title);

    void showDefaultRecommendSoundView();

    void setAttachRecommendPlaylistText(String title);

    void showDefaultRecommendPlaylistView();

    void showSoundNotFoundErrorForSnackBar();

    void showNetworkErrorForSnackBar();

    void showGeneralErrorForSnackBar();

    void showAPIErrorForSnackbBar(String errorMessage);

    void showInternetProgress();

    void hideInternetProgress();

    /**
     * Two finish calls let the caller state whether the profile was changed.
     */
    void finishForChanged();

    void finishForNotChanged();

    void showSelectCropTypeBottomSheetDialogFragment();

    void enableDoneButton();

    void disableDoneButton();

    /**
     * The three image-source navigations take the same CropImageView.c argument.
     */
    void navigateToTakePictureWithPermissionCheck(CropImageView.c target);

    void navigateToOpenGalleryWithPermissionCheck(CropImageView.c target);

    void navigateToActionPickWithPermissionCheck(CropImageView.c target);

    void navigateToSelectCountryList();

    void navigateToSelectApplauseSoundList();

    void navigateToSelectMySoundList();

    /**
     * isPinned is passed through to both the sound and the playlist bottom sheets.
     */
    void showRecommendSoundBottomSheetDialog(boolean isPinned);

    void showRecommendPlaylistBottomSheetDialog(boolean isPinned);

    void navigateToPlaylistFromEditProfile();

    void navigateToSubscriptionPortalForPinnedPlaylist();

    void navigateToSubscriptionPortalForPinnedPost();

    void clearBillingViewModel();

    void initActionBar();

    void showPickBirthdayDialogFragment(BirthdayData today);
}
