/*
 * Fetches the service maintenance status from the URL the caller passes, overriding the base URL.
 */
package com.lorrevik.android.network;

import com.lorrevik.android.network.response.ServiceMaintenanceResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface NanaStaticService {
    @GET
    Single<ServiceMaintenanceResponse> getServiceMaintenance(@Url String endPoint);
}
