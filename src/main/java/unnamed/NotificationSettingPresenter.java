package unnamed;

import com.lorrevik.android.model.NotificationStatus;

/**
 * Presenter of the push notification settings (NotificationSettingFragment): loads the user's
 * notification status and saves each toggle.
 */
public interface NotificationSettingPresenter {

    /**
     * Sets up the preference views, all unchecked until the status is loaded.
     */
    void initializeView();

    /**
     * Identifies the device for the settings requests.
     */
    void setup(String registrationId, String endpointId);

    /**
     * Saves one toggle. osEnabled tells whether the OS allows the app's notifications; turning a
     * setting on is refused while they are off.
     *
     * @return whether the preference may take the new value now
     */
    boolean updateNotificationSetting(NotificationStatus.NotificationType type, boolean value, boolean osEnabled);

    void onResume();

    void onPause();

    void onDestroyView();
}
