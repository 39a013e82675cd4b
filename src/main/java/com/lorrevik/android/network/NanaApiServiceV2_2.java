/*
 * Declares the Retrofit calls for one device's Android push-notification settings: a PUT stores
 * them, a GET reads them and a DELETE removes them, each addressed by the device id in the path.
 * NetworkManager binds this interface to the BASE_URL_V2_2 base URL.
 */
package com.lorrevik.android.network;

import com.lorrevik.android.network.request.PutNotificationEmptyRequest;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.network.response.NotificationResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NanaApiServiceV2_2 {
    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationRequest paramsRequest);

    /**
     * Same endpoint as the PUT above. Java picks this overload at compile time when the caller
     * passes a PutNotificationEmptyRequest, and that object becomes the body instead.
     */
    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationEmptyRequest paramsRequest);

    @GET("device/push_notify/android/{device_id}")
    Single<NotificationResponse> getDevicePushNotifyAndroid(@Path("device_id") String deviceId);

    @DELETE("device/push_notify/android/{device_id}")
    Completable deleteDevicePushNotifyAndroid(@Path("device_id") String deviceId);
}
