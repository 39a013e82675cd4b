/*
 * Sends the device id and the default time zone id, such as "Asia/Tokyo", to the v2.2 Android
 * push-notify PUT endpoint keyed by the device token. The call's Completable is returned
 * unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.usecase.DeleteNotificationUseCase;

import io.reactivex.Completable;

import java.util.TimeZone;

public class DeleteNotificationUseCaseImpl implements DeleteNotificationUseCase {

    @Override
    public Completable execute(String deviceId, String deviceToken) {
        String timeZone = TimeZone.getDefault().getID();
        PutNotificationRequest request = new PutNotificationRequest(deviceId, timeZone);
        return NetworkManager.getServiceV2_2().putDevicePushNotifyAndroid(deviceToken, request);
    }
}
