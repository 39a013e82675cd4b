/*
 * Builds ad requests and turns their JSON responses into typed objects. Two request events each
 * pair a parse step with a fixed URL from NendVideoUrls. requestAd and requestMedia pass the
 * matching event to requestAndLog. requestAndLog runs executeRequest, logs the time since
 * lastRequestTime, then hands the parsed value and the context to settingsManager.process, whose
 * Deferred becomes the result. cacheResponse separately stores a response through both the static
 * SettingsManager and the settingsManager instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import org.json.JSONException;
import org.json.JSONObject;

public class NendApiClient extends NendAdRequester {
    /**
     * JsonObjectのレスポンスをパースするイベントをマッピングします.
     */
    @VisibleForTesting
    public final RequestExecutor.RequestEvent<net.nend.android.b.d.d.a> adResponseEvent =
            new JsonResponseHandler<net.nend.android.b.d.d.a>() {
                // The raw JSON is logged under JsonResponseEvent before parsing, so the body is
                // logged even when parsing then throws JSONException.
                @Override
                public net.nend.android.b.d.d.a parseJson(JSONObject jsonObject)
                        throws JSONException {
                    EventLogger.log("JsonResponseEvent", jsonObject);
                    return net.nend.android.b.d.d.a.i(jsonObject);
                }

                @Override
                public String getRequestUrl() {
                    return NendVideoUrls.INTERSTITIAL_AD_URL;
                }
            };
    /**
     * JsonObjectのレスポンスをパースするイベントをマッピングします.
     */
    public final RequestExecutor.RequestEvent<net.nend.android.b.d.d.c> mediaResponseEvent =
            new JsonResponseHandler<net.nend.android.b.d.d.c>() {
                @Override
                public net.nend.android.b.d.d.c parseJson(JSONObject jsonObject)
                        throws JSONException {
                    // Follows the same log-then-parse order as adResponseEvent, but parses into
                    // the other response type with its own URL.
                    EventLogger.log("JsonResponseEvent", jsonObject);
                    return net.nend.android.b.d.d.c.h(jsonObject);
                }

                @Override
                public String getRequestUrl() {
                    return NendVideoUrls.REWARDED_AD_URL;
                }
            };

    public NendApiClient(Context context) {
        super(context);
    }

    @Override
    public AdRequest.Builder newRequestBuilder(int siteId, String apiKey, String userId) {
        // The builder is filled from site id, API key and user id only.
        return new AdRequest.Builder()
                .setSiteId(siteId)
                .setApiKey(apiKey)
                .setUserId(userId);
    }

    /**
     * レスポンスを {@link net.nend.android.b.d.d.a} に変換して取得します.
     *
     * @see #adResponseEvent
     */
    public Deferred<net.nend.android.b.d.d.a> requestAd(int siteId, String spotId, String apiKey, String userId) {
        return requestAndLog(siteId, spotId, apiKey, userId, adResponseEvent);
    }

    /**
     * Does nothing when TextUtils.isEmpty reports response.g as empty, which includes null.
     * Otherwise the response goes to the static SettingsManager.updateResponse first, and then g
     * goes to the instance settingsManager.store.
     */
    public void cacheResponse(net.nend.android.b.d.d.d response) {
        if (!TextUtils.isEmpty(response.g)) {
            SettingsManager.updateResponse(response);
            settingsManager.store(response.g);
        }
    }

    /**
     * レスポンスを {@link net.nend.android.b.d.d.c} に変換して取得します.
     *
     * @see #mediaResponseEvent
     */
    public Deferred<net.nend.android.b.d.d.c> requestMedia(int siteId, String spotId, String apiKey, String userId) {
        return requestAndLog(siteId, spotId, apiKey, userId, mediaResponseEvent);
    }

    public final <V extends net.nend.android.b.d.d.d> Deferred<V> requestAndLog(final int siteId, final String spotId, final String apiKey, final String userId, RequestExecutor.RequestEvent<V> event) {
        // The context is read from contextRef when the request starts, not when the response
        // arrives, and that captured value is what settingsManager.process receives.
        final Context context = contextRef.get();
        return executeRequest(siteId, spotId, apiKey, userId, event)
                .then(new DeferredFunction<V, Deferred<? extends V>>() {
                    @Override
                    public Deferred<? extends V> apply(V value) {
                        // Runs only after executeRequest resolves with a parsed value. It logs the
                        // milliseconds since lastRequestTime, and the chain then resolves with
                        // whatever Deferred settingsManager.process returns.
                        EventLogger.log("ApiResponseTimeEvent", System.currentTimeMillis() - lastRequestTime);
                        return settingsManager.process(value, context);
                    }
                });
    }
}
