package com.fenvinor.android.sdk.http;

import android.content.Context;

import com.fenvinor.android.sdk.AppDavis;
import com.fenvinor.android.sdk.model.ADVSClickURLInfoModel;
import com.fenvinor.android.sdk.util.CustomLogger;
import com.fenvinor.android.sdk.util.UrlBuilder;

import java.util.List;

/**
 * One method per endpoint. Each builds its URL through UrlBuilder and sends it as a GET.
 */
public class HttpRequest extends BaseHttpRequest {

    public HttpRequest() {
        super();
        if (AppDavis.getAppConfInfo() != null) {
            // appconf gives the timeout in seconds, and the cast truncates. For example, 2.5 gives
            // 2500 ms. Before appconf has loaded, the DEFAULT model's value applies.
            setTimeout((int)(AppDavis.getAppConfInfo().getHttpTimeout() * 1000.0));
        }
    }

    /**
     * Returns the body only on status 200. Other statuses and a null response throw
     * HttpRequestException. A 200 whose body cannot be read still returns "".
     */
    private String requestHttpGet(Context context, String requestUrl) throws HttpRequestException {

        CustomLogger.d("requestUrl=" + requestUrl);
        BaseHttpRequest.HttpResponseItem responseItem =
                super.execute(new BaseHttpRequest.HttpRequestItem(context, requestUrl, null, null));

        String result = null;
        if (responseItem != null) {
            // execute() never builds a response item around a null HttpResponse, so this
            // dereference holds.
            int statusCode = responseItem.httpResponse.getStatusLine().getStatusCode();

            if (statusCode == 200) {
                result = responseItem.toString();
            } else {
                // The message carries the status code, and it can reach listeners as their error
                // text.
                throw new HttpRequestException("HTTP Status Code is " + statusCode);
            }
        } else {
            throw new HttpRequestException("Null Response");
        }

        return result;
    }

    /**
     * Sends an ad icon request
     *
     * @param context Context
     * @param width Creative width desired
     * @param height Creative height desired
     * @return Response body
     * @throws HttpRequestException
     */
    public String adIconRequest(Context context, int width, int height) throws
            HttpRequestException {
        String url = UrlBuilder.adIconUrl(context, width, height);
        return requestHttpGet(context, url);
    }

    /**
     * Sends an ad instream request
     *
     * @param context Context
     * @param placementId Placement ID of instream ad
     * @param repeatingInterval Repeating interval
     * @param positions Positions
     * @param count Items count
     * @return Response body
     * @throws HttpRequestException
     */
    public String adInstreamRequest(Context context, String placementId, int repeatingInterval,
                                    List<Integer> positions,
                                    int count) throws HttpRequestException {
        String url =
                UrlBuilder.adInstreamUrl(context, placementId, repeatingInterval, positions,
                        count);
        return requestHttpGet(context, url);
    }

    /**
     * Sends an ad wall request
     *
     * @param context Context
     * @return Response body
     * @throws HttpRequestException
     */
    public String adWallRequest(Context context) throws HttpRequestException {
        String url = UrlBuilder.adWallUrl(context);
        return requestHttpGet(context, url);
    }

    /**
     * Sends an app impression request
     *
     * @param context Context
     * @return Response body
     * @throws HttpRequestException
     */
    public String appImpRequest(Context context) throws HttpRequestException {
        String url = UrlBuilder.appImpUrl(context);
        return requestHttpGet(context, url);
    }

    /**
     * Sends an appconf request
     *
     * @param context Context
     * @return Response body, parsed by {@link com.fenvinor.android.sdk.model.AppConfInfoModel}
     * @throws HttpRequestException
     */
    public String appconfRequest(Context context) throws HttpRequestException {
        String url = UrlBuilder.appconfUrl(context);
        return requestHttpGet(context, url);
    }

    /**
     * Sends an ad click request
     *
     * @param context Context
     * @param uwEntry Click URL information of the ad
     * @throws HttpRequestException
     */
    public void clickRequest(Context context, ADVSClickURLInfoModel uwEntry) throws
            HttpRequestException {
        String url = UrlBuilder.clickUrl(context, uwEntry);
        // The body is discarded. Only a non-200 status or a failed request surfaces, as an
        // exception.
        requestHttpGet(context, url);
    }

    /**
     * Sends an ad conversion request
     *
     * @param context Context
     * @param uwEntry Click URL information of the ad
     * @throws HttpRequestException
     */
    public void convRequest(Context context, ADVSClickURLInfoModel uwEntry) throws
            HttpRequestException {
        String url = UrlBuilder.convUrl(context, uwEntry);
        // Same contract as clickRequest: the body is discarded and only failures surface.
        requestHttpGet(context, url);
    }

    /**
     * Sends an ad impression request
     *
     * @param context Context
     * @param uwEntry Click URL information of the ad
     * @throws HttpRequestException
     */
    public void impRequest(Context context, ADVSClickURLInfoModel uwEntry) throws
            HttpRequestException {
        String url = UrlBuilder.impUrl(context, uwEntry);
        // Same contract as clickRequest: the body is discarded and only failures surface.
        requestHttpGet(context, url);
    }
}
