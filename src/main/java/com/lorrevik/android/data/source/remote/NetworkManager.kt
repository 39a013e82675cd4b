/*
 * Builds and caches one Retrofit service per API version, plus a static service. Each service has
 * its own OkHttpClient with 30-second timeouts and the header and response interceptors. The
 * singleton manager only holds a context, and its build methods forward to the companion getters.
 * Those getters create a service on first request and reuse it until releaseServices clears them
 * all. Development builds also add body logging, the debug slowdown interceptor and a Stetho
 * network interceptor.
 */
package com.lorrevik.android.data.source.remote

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lorrevik.android.model.api.EnvironmentConfiguration
import com.lorrevik.android.model.util.EnvironmentUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

const val ERROR_RESPONSE_STATUS_CODE_MINIMUM = 400

const val EMPTY_ERROR_CODE = 0

/**
 * These connect, read and write timeouts apply to every client built by getHttpClient.
 */
private const val CONNECTION_TIMEOUT_TIME = 30L
private const val READ_TIMEOUT_TIME = 30L
private const val WRITE_TIMEOUT_TIME = 30L

class NetworkManager private constructor(val context: Context) {

    /**
     * When the service is already cached, the context held here is not used, so it only matters
     * for the first build after a release.
     */
    fun buildServiceV2() = getServiceV2(context)

    fun buildServiceV21() = getServiceV21(context)

    fun buildServiceV22() = getServiceV22(context)

    fun buildStaticService() = getStaticService(context)

    companion object {

        // Volatile, so the unlocked read in getInstance sees a fully built manager.
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: NetworkManager? = null
        // Each cache is null until first requested and again after releaseServices.
        private var staticService: NanaStaticService? = null
        private var serviceV2: NanaApiService? = null
        private var serviceV21: NanaApiServiceV2_1? = null
        private var serviceV22: NanaApiServiceV2_2? = null

        private fun buildInstance(context: Context) = NetworkManager(context)

        // Every builder makes a fresh OkHttpClient, so the four services share no connection pool
        // or dispatcher.
        private fun buildServiceV2(context: Context): NanaApiService {
            val httpClient = getHttpClient(context)
            return Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(NanaApiService::class.java)
        }

        private fun buildServiceV21(context: Context): NanaApiServiceV2_1 {
            val httpClient = getHttpClient(context)
            return Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2_1())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(NanaApiServiceV2_1::class.java)
        }

        private fun buildServiceV22(context: Context): NanaApiServiceV2_2 {
            val httpClient = getHttpClient(context)
            return Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2_2())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(NanaApiServiceV2_2::class.java)
        }

        // Uses the same v2.1 base URL as buildServiceV21, but with a different service interface.
        private fun buildStaticService(context: Context): NanaStaticService {
            val httpClient = getHttpClient(context)
            return Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2_1())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
                .create(NanaStaticService::class.java)
        }

        private fun getHttpClient(context: Context): OkHttpClient {
            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT_TIME, TimeUnit.SECONDS)
            okHttpClientBuilder.readTimeout(READ_TIMEOUT_TIME, TimeUnit.SECONDS)
            okHttpClientBuilder.writeTimeout(WRITE_TIMEOUT_TIME, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the header interceptor
            // acts before the response interceptor and before the development logger sees the
            // request.
            okHttpClientBuilder.addInterceptor(AddRequestHeaderInterceptor(context))
            okHttpClientBuilder.addInterceptor(ResponseInterceptor(context))
            if (EnvironmentUtils.isDevelopmentMode()) {
                val loggingInterceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
                okHttpClientBuilder.addInterceptor(loggingInterceptor)
                // Added after the logger, so the logger records the request before any delay, and
                // a fake 500 from here still passes back through the logger and
                // ResponseInterceptor.
                okHttpClientBuilder.addInterceptor(DebugNetworkSlowDownInterceptor(context))
                // As a network interceptor it only sees calls that reach the network, never the
                // fake failures.
                okHttpClientBuilder.addNetworkInterceptor(StethoInterceptor())
            }
            return okHttpClientBuilder.build()
        }

        @JvmStatic
        fun getInstance(context: Context): NetworkManager =
            instance ?: synchronized(this) {
                instance ?: buildInstance(context).also { instance = it }
            }

        @JvmStatic
        fun getServiceV2(context: Context): NanaApiService {
            // The service is built lazily on first call and the field is set just before the !!
            // read below.
            if (serviceV2 == null) {
                serviceV2 = buildServiceV2(context)
            }
            return serviceV2!!
        }

        @JvmStatic
        fun getServiceV21(context: Context): NanaApiServiceV2_1 {
            if (serviceV21 == null) {
                serviceV21 = buildServiceV21(context)
            }
            return serviceV21!!
        }

        @JvmStatic
        fun getServiceV22(context: Context): NanaApiServiceV2_2 {
            if (serviceV22 == null) {
                serviceV22 = buildServiceV22(context)
            }
            return serviceV22!!
        }

        @JvmStatic
        fun getStaticService(context: Context): NanaStaticService {
            if (staticService == null) {
                staticService = buildStaticService(context)
            }
            return staticService!!
        }

        @JvmStatic
        fun releaseServices() {
            // After this, each getter builds a new client and service on its next call, using the
            // base URL and development flag in effect at that time.
            serviceV2 = null
            serviceV21 = null
            serviceV22 = null
            staticService = null
        }
    }
}
