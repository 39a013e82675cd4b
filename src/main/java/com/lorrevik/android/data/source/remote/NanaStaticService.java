/*
 * Fetches maintenance and settings data from addresses supplied at call time; with a bare @GET,
 * Retrofit takes the whole request URL from the @Url argument instead of a path on the base URL.
 */
package com.lorrevik.android.data.source.remote;

import com.lorrevik.android.model.network.response.ServiceMaintenanceResponse;
import com.lorrevik.android.model.network.response.ServiceSettingResponse;

import retrofit2.http.GET;
import io.reactivex.Single;
import retrofit2.http.Url;

/**
 * Service for static resources fetched by full URL.
 */
public interface NanaStaticService {

    @GET
    Single<ServiceMaintenanceResponse> getServiceMaintenance(@Url String url);

    @GET
    Single<ServiceSettingResponse> getServiceSetting(@Url String url);
}
