package unnamed;

/**
 * The report-a-sound dialog as ReportSoundPresenter drives it.
 */
public interface ReportSoundView {

    void showProgressBar();

    void hideProgressBar();

    void dismissDialog();

    void onErrorMessage(String message);

    void onErrorNoInternet();

    void onErrorGeneral();
}
