/*
 * Builds the Retrofit clients for the app's REST APIs and caches one instance per API in static
 * fields. Each getter builds its service on the first call and returns that same object
 * afterwards. Each build makes its own OkHttp client from getHttpClient, so every service gets the
 * same timeouts and interceptor chain. On each request the header interceptor runs first and adds
 * auth and device headers, then the response interceptor and the logger run, and Stetho runs last
 * at the network layer. Gson parses bodies, and the RxJava 2 adapter turns calls into Single or
 * Completable.
 */
package com.lorrevik.android.network;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.appsflyer.AppsFlyerLib;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lorrevik.android.model.api.EnvironmentConfiguration;
import com.lorrevik.android.network.exception.HttpUnauthorizedException;
import com.lorrevik.android.rxbus.RxBusProvider;
import com.lorrevik.android.util.AppUtils;
import com.lorrevik.android.util.NanaApplication;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {

    /**
     * Connect, read and write timeouts, all in seconds, so each phase of a call may wait up to 30
     * seconds before OkHttp fails it.
     */
    private static final long CONNECTION_TIMEOUT_TIME = 30;
    private static final long READ_TIMEOUT_TIME = 30;
    private static final long WRITE_TIMEOUT_TIME = 30;

    private static final String APPLICATION_JSON = "application/json";
    private static final String ACCEPT_ENCODING = "Accept-Encoding";
    private static final String GZIP_DEFLATE = "gzip,deflate";
    private static final String CONTENT_TYPE = "Content-Type";
    /**
     * Built once when the class loads, from the default locale's language and country: "en" and
     * "US" give "en-US". A later change of the device locale does not reach this value while the
     * process keeps running.
     */
    private static final String CURRENT_LANG = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

    /**
     * Cached service instances, each null until its getter first builds it.
     */
    @Nullable
    private static NanaApiService sInstanceV2 = null;

    @Nullable
    private static NanaApiServiceV2_1 sInstanceV2_1 = null;

    @Nullable
    private static NanaApiServiceV2_2 sInstanceV2_2 = null;

    @Nullable
    private static NanaStaticService sInstanceStatic = null;

    /**
     * Creates a fresh client and Retrofit instance on every call; getServiceV2 is the cached path.
     * The converter uses the Gson instance from GsonFactory, and the RxJava 2 adapter makes each
     * call return the Rx type declared in the interface.
     */
    public static NanaApiService buildServiceV2() {
        final OkHttpClient client = getHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(NanaApiService.class);
    }

    public static NanaApiServiceV2_1 buildServiceV2_1() {
        final OkHttpClient client = getHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2_1())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(NanaApiServiceV2_1.class);
    }

    public static NanaApiServiceV2_2 buildServiceV2_2() {
        final OkHttpClient client = getHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(EnvironmentConfiguration.BASE_URL_V2_2())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(NanaApiServiceV2_2.class);
    }

    /**
     * Returns a new client on every call. Application interceptors run in the order they are
     * added, so the request already carries the added headers when the response interceptor and
     * the logger see it. Stetho is a network interceptor, so it sees the request as actually sent,
     * including the headers OkHttp adds itself.
     */
    @NonNull
    public static OkHttpClient getHttpClient() {
        // The logger is built with OkHttp's default settings and sits after the header and
        // response interceptors.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT_TIME, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_TIME, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT_TIME, TimeUnit.SECONDS)
                .addInterceptor(new AddRequestHeaderInterceptor())
                .addInterceptor(new com.lorrevik.android.data.source.remote.ResponseInterceptor(NanaApplication.getContext()))
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

    /**
     * Builds the service on the first call, then keeps returning that same instance for the life
     * of the process.
     */
    public static NanaApiService getServiceV2() {
        if (sInstanceV2 == null) {
            sInstanceV2 = buildServiceV2();
        }
        return sInstanceV2;
    }

    public static NanaApiServiceV2_1 getServiceV2_1() {
        if (sInstanceV2_1 == null) {
            sInstanceV2_1 = buildServiceV2_1();
        }
        return sInstanceV2_1;
    }

    public static NanaApiServiceV2_2 getServiceV2_2() {
        if (sInstanceV2_2 == null) {
            sInstanceV2_2 = buildServiceV2_2();
        }
        return sInstanceV2_2;
    }

    public static NanaStaticService getStaticService() {
        if (sInstanceStatic == null) {
            final OkHttpClient client = getHttpClient();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(EnvironmentConfiguration.BASE_URL_V2_1())
                    .addConverterFactory(GsonConverterFactory.create(GsonFactory.create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
            sInstanceStatic = retrofit.create(NanaStaticService.class);
        }
        return sInstanceStatic;
    }

    private static class ResponseInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            try {
                Response response = chain.proceed(chain.request());
                switch (response.code()) {
                    case 401:
                        RxBusProvider.getInstance().send(new HttpUnauthorizedException());
                        throw new HttpUnauthorizedException();
                    case 503:
                        LocalBroadcastManager.getInstance(NanaApplication.getContext())
                                .sendBroadcast(new Intent("MAINTENANCE"));
                        throw new MaintenanceException("Service Unavailable.");
                    default:

                }
                return response;
            } catch (SocketTimeoutException e) {
                throw new SocketTimeoutException("timeout");
            }
        }
    }

    /**
     * Adds identification headers to every outgoing request. The token and ids are read from
     * preferences at request time, so a token saved or cleared after the client was built takes
     * effect on the next call.
     */
    private static class AddRequestHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder requestBuilder = original.newBuilder();

            // Authorization is added only when a token is stored. Its value is the token prefixed
            // with "token ", so a stored "abc" is sent as "token abc"; with an empty token the
            // request goes without authorization.
            if (!UserPreferences.getInstance(NanaApplication.getContext()).getUserToken().isEmpty()) {
                String authToken = "token " + UserPreferences.getInstance(NanaApplication.getContext()).getUserToken();
                requestBuilder.addHeader("Authorization", authToken);
            }

            // addHeader appends rather than replaces, so any same-named header already on the
            // request stays beside the new one. The device id and AppsFlyer id are looked up fresh
            // for each request.
            Request request = requestBuilder
                    .addHeader("Accept-Language", CURRENT_LANG)
                    .addHeader("X-Android-Manufacture", Build.MANUFACTURER)
                    .addHeader("X-Android-Model", Build.MODEL)
                    .addHeader("X-Android-Version", Build.VERSION.RELEASE)
                    .addHeader("X-App-Version", "2.14.0")
                    .addHeader(ACCEPT_ENCODING, GZIP_DEFLATE)
                    .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                    .addHeader("X-Device-Identifier", UserPreferences.getInstance(NanaApplication.getContext()).getDeviceId())
                    .addHeader("User-Agent", AppUtils.getUserAgentString())
                    .addHeader("X-Version-Code", Integer.toString(127))
                    .addHeader("X-Appsflyer-Identifier", AppsFlyerLib.getInstance().getAppsFlyerUID(NanaApplication.getContext()))
                    .build();

            return chain.proceed(request);
        }
    }

    private static class MaintenanceException extends RuntimeException {
        /**
         * Constructs a new runtime exception with the specified detail
         * message.  The cause is not initialized, and may subsequently be
         * initialized by a call to {@link #initCause}.
         *
         * @param message the detail message. The detail message is saved for
         *                later retrieval by the {@link #getMessage()} method.
         */
        public MaintenanceException(String message) {
            super(message);
        }
    }
}
