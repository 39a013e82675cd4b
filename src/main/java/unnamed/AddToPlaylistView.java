/*
 * initialize shows the first page, addItemList appends later pages; the progress bar covers page
 * loads, internet progress the add request.
 */
package unnamed;

/**
 * The add-to-playlist dialog as {@link AddToPlaylistPresenter} drives it.
 */
public interface AddToPlaylistView {

    void initialize(PlaylistData data);

    void addItemList(PlaylistData data);

    void showErrorResponseError(String errorMessage);

    void showGeneralError();

    void showNoInternetError();

    void showProgressBar();

    void hideProgressBar();

    void showRegisteredToPlaylistSuccessDialog();

    void showInternetProgress();

    void hideInternetProgress();
}
