/*
 * Loads the push notification status for a device id from the v2.2 service and converts it to a
 * NotificationStatus. A not-found HTTP response is turned into a status built with false instead
 * of an error. Other failures pass through unchanged.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.model.NotificationStatus;
import com.lorrevik.android.network.NanaApiService;
import com.lorrevik.android.network.NetworkManager;
import com.lorrevik.android.network.response.NotificationResponse;
import com.lorrevik.android.usecase.DisplayNotificationUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import retrofit2.HttpException;
import retrofit2.Response;

public class DisplayNotificationUseCaseImpl implements DisplayNotificationUseCase {

    @Override
    public Single<NotificationStatus> execute(String deviceId) {
        return NetworkManager.getServiceV2_2().getDevicePushNotifyAndroid(deviceId)
                .flatMap(new Function<NotificationResponse, SingleSource<NotificationStatus>>() {
                    @Override
                    public SingleSource<NotificationStatus> apply(@NonNull NotificationResponse notificationResponse)
                            throws Exception {
                        return Single.just(NotificationStatus.convert(notificationResponse));
                    }
                }).onErrorResumeNext(new Function<Throwable, SingleSource<NotificationStatus>>() {
                    @Override
                    public SingleSource<NotificationStatus> apply(Throwable throwable) throws Exception {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            Response response = httpException.response();
                            if (response.code() == NanaApiService.ResponseCode.NOT_FOUND.getCode()) {
                                // A device the server has no record for therefore yields
                                // NotificationStatus(false) rather than failing.
                                return Single.just(new NotificationStatus(false));
                            }
                        }
                        // The original throwable is re-emitted so callers keep its type.
                        return Single.error(throwable);
                    }
                });
    }

}
