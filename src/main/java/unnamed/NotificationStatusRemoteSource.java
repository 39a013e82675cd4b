/*
 * Sends a device's push notification status for a user to the server through NanaApiServiceV2_2.
 * The request carries the device's current time zone ID, and the server call is returned as a
 * Completable.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_2;
import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.model.network.request.PutNotificationRequest;

import java.util.TimeZone;

import io.reactivex.Completable;

public class NotificationStatusRemoteSource implements NotificationStatusDataSource{

    public NanaApiServiceV2_2 apiService;

    public NotificationStatusRemoteSource(NanaApiServiceV2_2 apiService) {
        this.apiService = apiService;
    }

    @Override
    public Completable updateNotificationStatus(String deviceToken, String userId, NotificationStatus status) {
        // The default zone is read on every call, so an update sent after the device's time zone
        // changes carries the new ID, for example Asia/Tokyo.
        String timeZoneId = TimeZone.getDefault().getID();
        PutNotificationRequest putNotificationRequest = new PutNotificationRequest(deviceToken, status, timeZoneId);
        return apiService.putDevicePushNotifyAndroid(userId, putNotificationRequest);
    }
}
