/*
 * Assembles an ad request as JSON and sends it, leaving the request builder for each ad type to
 * subclasses. requestAd chains promises: it reads the Android ID on the network executor, loads
 * three JSON data sets together and moves to a main-looper executor. executeRequest then fills
 * device and app details into the builder, and the JSON is sent through the network executor with
 * the response going to the caller's handler. The Context is held weakly, and the static helpers
 * read device properties from it. JsonResponseHandler turns a success response body into a value
 * through parseJson.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NendAdRequester {

    /**
     * Weak so that the requester doesn't keep a Context alive; requestAd rejects once the Context
     * has been collected.
     */
    public WeakReference<Context> contextRef;
    /**
     * Shared across instances and filled on the first getUserAgent call.
     */
    public static String userAgent;

    public SettingsManager settingsManager;
    public SdkHelper sdkHelper;

    /**
     * Passed to loadTestData for each request.
     */
    public boolean enabled = true;
    /**
     * Time in milliseconds of the last request actually sent, set only when the network was
     * active.
     */
    public long lastRequestTime = 0;
    public SdkInfo sdkInfo;

    public NendAdRequester(Context context) {
        contextRef = new WeakReference<>(context);
        settingsManager = SettingsManager.getInstance(context);
        sdkHelper = SdkHelper.getInstance();
    }

    public <V extends net.nend.android.b.d.a> Promise<V> requestAd(int adType, final String apiKey, String provider, final String userId, final NetworkClient.ResponseHandler<V> responseHandler) {
        final Context context = contextRef.get();
        if (context == null) {
            return Promises.rejected(new IllegalStateException("Context is null"));
        }

        EventReporter.report("ApiKeyEvent", apiKey);

        final ExecutorService executorService = NetworkClient.getInstance().getExecutor();
        // Executor bound to the main looper. The chain moves onto it with runOn before
        // executeRequest, whose getUserAgent may create a WebView, and Android WebViews belong on
        // the UI thread.
        final MainThreadExecutor mainExecutorService = new MainThreadExecutor(context.getMainLooper());
        final AdRequest.Builder requestBuilder = newRequestBuilder(adType, apiKey, provider);
        final RequestDataLoader requests = new RequestDataLoader(context);

        return Promises.run(executorService, new NetworkClient.AndroidIdTask(context))
                .then(new PromiseFunction<String, Promise<? extends Triple<JSONObject, JSONObject, JSONObject>>>() {
                    @Override
                    public Promise<? extends Triple<JSONObject, JSONObject, JSONObject>> apply(String androidId) {
                        // The Android ID must be on the builder before executeRequest builds the
                        // device info from it.
                        requestBuilder.deviceInfoBuilder.setAndroidId(androidId);
                        // The three loads run together and resolve as one Triple in the order rest
                        // raw data, custom rest data, test data.
                        return Promises.all(requests.loadRestRawData(), requests.loadCustomRestData(), requests.loadTestData(enabled));
                    }
                })
                .runOn(mainExecutorService)
                .then(new PromiseFunction<Triple<JSONObject, JSONObject, JSONObject>, Promise<? extends JSONObject>>() {
                    @Override
                    public Promise<? extends JSONObject> apply(Triple<JSONObject, JSONObject, JSONObject> value) {
                        return executeRequest(context, requestBuilder, value, userId);
                    }
                })
                .then(new PromiseFunction<JSONObject, Promise<? extends V>>() {
                    @Override
                    public Promise<? extends V> apply(JSONObject jsonObject) {
                        EventReporter.report("JsonRequestEvent", jsonObject);
                        // When the network is inactive, the chain rejects with
                        // NETWORK_IS_NOT_ACTIVE instead of sending.
                        if (sdkHelper.isNetworkActive()) {
                            lastRequestTime = System.currentTimeMillis();
                            return Promises.run(executorService, NetworkClient.RequestTask.create(responseHandler, jsonObject));
                        } else {
                            return Promises.rejected(new net.nend.android.b.b.a(AdErrorCode.NETWORK_IS_NOT_ACTIVE));
                        }
                    }
                });
    }

    /**
     * Completes both sub-builders and the request, stamping platform 2, the SDK name and version,
     * the current time and sdkInfo, and returns the JSON as a resolved promise. A JSONException
     * from toJson becomes a rejected promise, so the chain fails instead of throwing.
     */
    public Promise<JSONObject> executeRequest(final Context context, final AdRequest.Builder requestBuilder, Triple<JSONObject, JSONObject, JSONObject> values, final String userId) {
        DeviceInfo requestInfo = requestBuilder.deviceInfoBuilder.setPlatform(2).setOsVersion(Build.VERSION.RELEASE).setModel(Build.MODEL).setUserAgent(getUserAgent(context)).setLanguage(getLanguage2(context)).setOrientation(getOrientation(context)).setScreen(getScreenInfo(context)).setRequestData(buildRequestData(values.first, values.second, values.third)).setMediaVolume(getMediaVolume(context)).setCarrier(getCarrierName(context)).setConnectionType(sdkHelper.getConnectionType()).build();
        AnalyticsPayload analytics = requestBuilder.appInfoBuilder.setPackageName(context.getPackageName()).setAppVersion(getAppVersion(context)).setUserId(userId).build();

        requestBuilder.setDeviceInfo(requestInfo).setAnalytics(analytics).setSdkName("Nend SDK").setSdkVersion("5.3.0").setTimestamp(System.currentTimeMillis()).setSdkInfo(sdkInfo);
        AdRequest request = requestBuilder.build();

        try {
            return Promises.resolved(request.toJson());
        } catch (JSONException e) {
            return Promises.rejected(e);
        }
    }

    public abstract AdRequest.Builder newRequestBuilder(int adType, String apiKey, String provider);


    public static RequestData buildRequestData(JSONObject restRawData, JSONObject customRestData, JSONObject testData) {
        return new RequestData.Builder().setRestRawData(restRawData).setCustomRestData(customRestData).setTestData(testData).build();
    }

    /**
     * The WebView exists only to read its user agent, which is cached in the static field; an
     * empty cached value triggers the lookup again.
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent)) {
            WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        }
        return userAgent;
    }

    /**
     * From API 24, the first entry of the configuration's locale list is used; older versions read
     * the single locale field.
     */
    public static String getLanguage2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        }
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Returns an empty string if the package lookup fails.
     */
    public static String getAppVersion(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Portrait maps to 1, and every other orientation value, landscape included, maps to 2.
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 2;
    }

    /**
     * Width and height are raw pixels, paired with densityDpi from the resources' display metrics.
     */
    public static ScreenInfo getScreenInfo(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo.Builder().setWidth(displayMetrics.widthPixels).setHeight(displayMetrics.heightPixels).setDpi(displayMetrics.densityDpi).build();
    }

    /**
     * Returns null when the app lacks READ_PHONE_STATE or no TelephonyManager is available.
     */
    @VisibleForTesting
    public static String getCarrierName(Context context) {
        if (PermissionUtil.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getNetworkOperatorName();
            }
        }
        return null;
    }

    /**
     * Returns the current STREAM_MUSIC volume index, or 0 when no AudioManager is available.
     */
    @VisibleForTesting
    public static int getMediaVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    // ResponseHandlers

    public abstract static class JsonResponseHandler<V> implements NetworkClient.ResponseHandler<V> {
        /**
         * Byte responses are ignored; this handler produces values only from handleResponse.
         */
        @Override
        public V handleBytes(byte[] data) {
            // not use byte data
            return null;
        }

        /**
         * Only the exact code of HttpStatus.SUCCESS is parsed, and any other status throws with
         * the code and the body text. Bad JSON is rethrown as IllegalArgumentException carrying
         * the JSONException's cause.
         */
        @Override
        public V handleResponse(HttpResponse response) throws net.nend.android.b.b.a {
            int statusCode = response.getStatusCode();
            String text = toText(response.getBody());
            if (HttpStatus.SUCCESS.getCode() == statusCode) {
                try {
                    return parseJson(new JSONObject(text));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e.getCause());
                }
            } else {
                throw new net.nend.android.b.b.a(statusCode, text);
            }
        }

        public abstract V parseJson(JSONObject json) throws JSONException;

        /**
         * Null or empty data yields an empty string; otherwise the bytes are decoded with the
         * platform default charset.
         */
        public final String toText(byte[] data) {
            if (data != null && data.length != 0) {
                return new String(data);
            }
            return "";
        }
    }
}
