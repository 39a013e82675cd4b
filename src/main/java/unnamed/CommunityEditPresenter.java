/*
 * Declares the edit screen's presenter steps: receiving the community's current values, attaching
 * the view, and reacting to text changes, image choice and save. Each default method forwards its
 * arguments unchanged to one abstract step, so the screen's lifecycle and tap names reach the same
 * implementation.
 */
package unnamed;

import android.net.Uri;

/**
 * Presenter of the community edit screen ({@link EditCommunityPresenter}). The screen calls some
 * steps by other names; those forward to the presenter's own.
 */
public interface CommunityEditPresenter {

    void setCommunityInfo(int communityId, int categoryId, String name, String description, String photoUrl);

    void attachView(CommunityEditView view);

    void onCancelProgressDialog();

    void onClickSaveButton(String name, String description, int categoryId);

    void onClickSelectImageButton();

    void onClickSelectFromCamera();

    void onClickSelectFromGallery();

    void onNameAndDescriptionChanged(String name, String description);

    void onImageSelected(Uri uri);

    void onDestroyView();

    default void onCreate(int communityId, int categoryId, String name, String description, String photoUrl) {
        setCommunityInfo(communityId, categoryId, name, description, photoUrl);
    }

    default void onActivityCreated(CommunityEditView view) {
        attachView(view);
    }

    default void onChangeText(String name, String description) {
        onNameAndDescriptionChanged(name, description);
    }

    /**
     * Tapping the icon starts image selection the same way as the select-image button.
     */
    default void onClickCommunityIcon() {
        onClickSelectImageButton();
    }

    default void onClickSave(String name, String description, int categoryId) {
        onClickSaveButton(name, description, categoryId);
    }

    /**
     * A cropped image's uri is handled as the selected image.
     */
    default void onCropImageResult(Uri uri) {
        onImageSelected(uri);
    }
}
