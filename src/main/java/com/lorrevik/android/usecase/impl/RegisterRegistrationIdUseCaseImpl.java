/*
 * Sends the push registration id and the device's default time-zone id to the user's Android
 * push-notification endpoint on the v2.2 service, and returns that call's Completable.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.request.PutNotificationEmptyRequest;
import com.lorrevik.android.usecase.RegisterRegistrationIdUseCase;

import io.reactivex.Completable;

import java.util.TimeZone;

public class RegisterRegistrationIdUseCaseImpl implements RegisterRegistrationIdUseCase {
    @Override
    public Completable execute(String registrationId, String userId) {
        // The zone is read each time execute runs, so a changed device zone is picked up.
        String timeZoneId = TimeZone.getDefault().getID();
        PutNotificationEmptyRequest request = new PutNotificationEmptyRequest(registrationId, timeZoneId);

        return NetworkManager.getServiceV2_2().putDevicePushNotifyAndroid(userId, request);
    }
}
