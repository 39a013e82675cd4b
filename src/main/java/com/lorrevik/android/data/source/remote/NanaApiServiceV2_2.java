/*
 * Repeats, as a separate Retrofit interface, the four push-notification calls that the version 2.1
 * service also declares. They read, write and delete the settings stored under one device id. The
 * two PUT overloads share a URL and differ only in which request object is serialized as the body.
 */
package com.lorrevik.android.data.source.remote;

import com.lorrevik.android.model.network.request.PutNotificationEmptyRequest;
import com.lorrevik.android.model.network.request.PutNotificationRequest;
import com.lorrevik.android.model.network.response.NotificationResponse;

import retrofit2.http.Body;
import io.reactivex.Completable;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import io.reactivex.Single;

/**
 * API service, version 2.2.
 */
public interface NanaApiServiceV2_2 {

    @GET("device/push_notify/android/{device_id}")
    Single<NotificationResponse> getDevicePushNotifyAndroid(@Path("device_id") String deviceId);

    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationRequest likeRequest);

    /**
     * Chosen at compile time whenever the argument is a PutNotificationEmptyRequest.
     */
    @PUT("device/push_notify/android/{device_id}")
    Completable putDevicePushNotifyAndroid(@Path("device_id") String deviceId,
            @Body PutNotificationEmptyRequest followRequest);

    @DELETE("device/push_notify/android/{device_id}")
    Completable deleteDevicePushNotifyAndroid(@Path("device_id") String deviceId);
}
