package unnamed;

import com.lorrevik.android.model.NotificationStatus;

import io.reactivex.Single;

/**
 * Reads which push notifications this device receives.
 */
public interface NotificationStatusRepository {

    /**
     * @param deviceId the device's push endpoint id
     */
    Single<NotificationStatus> fetchNotificationStatus(String deviceId);
}
