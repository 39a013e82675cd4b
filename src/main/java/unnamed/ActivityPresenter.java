package unnamed;

/** What every screen leaves to its presenter ({@link ActivityPresenterImpl}). */
public interface ActivityPresenter {

    void attachView(ActivityView view);

    void onResume();

    void onPause();

    void onDestroy();

    void updateShortcut();

    void checkForInvitationCode();

    void checkForMaintenanceText();
}
