/*
 * Copies push notification settings from one device id to another. It reads the status stored
 * under oldDeviceId through the v2.1 service, then writes that status under newDeviceId through
 * the v2.2 service, together with the registration id and the device's default time zone. The
 * write starts only after the read succeeds, and an error in either step ends the Completable with
 * that error.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.network.response.NotificationResponse;
import com.lorrevik.android.usecase.DisplayNotificationMigrationUseCase;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.TimeZone;

public class DisplayNotificationMigrationUseCaseImpl implements DisplayNotificationMigrationUseCase {

    @Override
    public Completable execute(final String registrationId, String oldDeviceId, final String newDeviceId) {
        return NetworkManager.getServiceV2_1().getDevicePushNotifyAndroid(oldDeviceId)
                .flatMapCompletable(new Function<NotificationResponse, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull NotificationResponse response) throws Exception {
                        NotificationStatus status = NotificationStatus.convert(response);
                        // The zone id string is taken from TimeZone.getDefault at the moment the
                        // response arrives.
                        String timeZone = TimeZone.getDefault().getID();
                        PutNotificationRequest request = new PutNotificationRequest(registrationId, status, timeZone);
                        // The caller's Completable finishes when this put finishes.
                        return NetworkManager.getServiceV2_2().putDevicePushNotifyAndroid(newDeviceId, request);
                    }
                });
    }
}
