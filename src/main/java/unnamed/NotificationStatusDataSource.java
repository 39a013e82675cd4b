package unnamed;

import com.lorrevik.android.model.NotificationStatus;

import io.reactivex.Completable;

/**
 * Saves which push notifications this device receives.
 */
public interface NotificationStatusDataSource {

    /**
     * @param registrationId the device's push token
     * @param deviceId       the device's push endpoint id
     */
    Completable updateNotificationStatus(String registrationId, String deviceId, NotificationStatus status);
}
