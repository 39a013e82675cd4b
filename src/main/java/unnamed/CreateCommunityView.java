/*
 * Declares the calls the create-community screen makes to its handler: text input changes, image
 * choice from gallery or camera, community creation with a category id, progress dialog cancel and
 * view teardown.
 */
package unnamed;

import android.net.Uri;

/**
 * What the create-community screen reports to its presenter.
 */
public interface CreateCommunityView {

    void attachView(CommunityCategoryView view);

    void onInputChanged(String name, String desc);

    void onImageSelected(Uri uri);

    void createCommunity(String name, String desc, int categoryId);

    void onSelectImageClicked();

    void onClickSelectFromGallery();

    void onClickSelectFromCamera();

    void onCancelProgressDialog();

    void onDestroyView();
}
