/*
 * Reports this device's push notification status to the v2.2 service. The request is keyed by the
 * device token and sends the install id, the new status and the device's current default time zone
 * ID.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.usecase.UpdateNotificationUseCase;

import io.reactivex.Completable;

import java.util.TimeZone;

public class UpdateNotificationUseCaseImpl implements UpdateNotificationUseCase {

    @Override
    public Completable execute(String installId, String deviceToken, NotificationStatus newStatus) {
        // The zone is read on every call, so a later change of device time zone is sent with the
        // next update, for example as "Europe/Paris".
        final String timeZoneID = TimeZone.getDefault().getID();
        PutNotificationRequest request = new PutNotificationRequest(installId, newStatus, timeZoneID);
        return NetworkManager.getServiceV2_2().putDevicePushNotifyAndroid(deviceToken, request);
    }
}
