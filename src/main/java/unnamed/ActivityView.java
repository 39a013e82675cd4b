package unnamed;

/** What every screen offers its {@link ActivityPresenter}: window setup, dialogs and keyboard. */
public interface ActivityView {

    void setSoftInputMode();

    void setTypeFace();

    void overridePendingTransition();

    void setNavigationBarColor();

    void pauseInternetProcessDialog();

    void resumeInternetProcessDialog();

    void showServiceMaintenanceDialog(String messageTitle, String messageContent);

    void hideKeyboard();

    void removeHandlerCallbacks();
}
