/*
 * Makes one server call for the device's settings and copies the response into a
 * NotificationStatus flag by flag. Errors from the call, not-found included, pass through
 * unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.source.remote.NanaApiServiceV2_2;
import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.model.network.response.NotificationResponse;

import io.reactivex.Single;

/**
 * Reads the device's push notification settings from the server. A device the server does not
 * know fails with not-found, which the settings screen shows as "all off".
 */
public class NotificationStatusRepositoryImpl implements NotificationStatusRepository {

    private final NanaApiServiceV2_2 apiService;

    public NotificationStatusRepositoryImpl(@NonNull NanaApiServiceV2_2 apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<NotificationStatus> fetchNotificationStatus(String deviceId) {
        // The mapping runs only on success; an error goes straight to the subscriber.
        return apiService.getDevicePushNotifyAndroid(deviceId)
                .map(NotificationStatusRepositoryImpl::toNotificationStatus);
    }

    /**
     * The 14 arguments are positional and must follow the constructor's parameter order. A swap
     * between two neighbours of the same type would still compile but would move one setting into
     * another's place.
     */
    private static NotificationStatus toNotificationStatus(@NonNull NotificationResponse response) {
        return new NotificationStatus(
                response.general,
                response.follow,
                response.applause,
                response.comment,
                response.collabo,
                response.playlist,
                response.community,
                response.recommendation,
                response.collaboWaiting,
                response.repost,
                response.favoriteFollowPost,
                response.partyChannelCreate,
                response.liveCreate,
                response.gift);
    }
}
