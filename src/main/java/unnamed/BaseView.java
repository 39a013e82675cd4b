package unnamed;

/**
 * What every presenter-driven screen shows: progress, and the error snackbars.
 */
public interface BaseView {

    void showProgressBar();

    void hideProgressBar();

    void showErrorSnackBar(String errorMessage);

    void showGeneralErrorSnackBar();

    void showNoInternetSnackBar();
}
