/*
 * Holds one ad request and the ad it got back. load starts an HTTP task through the shared
 * HttpRequestExecutor unless one is still pending. parseResponse turns the UTF-8 body into an
 * AdResponse, and the completion callback hands that response to dispatchResponse.
 * dispatchResponse checks the ad size against the screen, copies fields according to the view type
 * and notifies the weakly held listener. The getters expose the fields of the last response
 * applied.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

import net.nend.android.NendAdView;

/**
 * 広告リクエストの状態と応答を扱うクラス.
 */
public final class NendAdRequest implements AdParameters, HttpRequestExecutor.Request<AdResponse> {

	/**
	 * Always true, so the assertion branches below never throw, and the failure handling after
	 * them runs instead.
	 */
	private static final boolean assertionsDisabled = true;

    public final Context context;
	public final String userAgent;

	public DisplayMetrics displayMetrics;
    public final RequestUrlBuilder requestBuilder;

	public AdResponse.ViewType adType = AdResponse.ViewType.NONE;
	public String adContent = null;
	public String detailUrl = null;
	public String redirectUrl = null;
	public String campaignId = null;
	/**
	 * These defaults hold until a response is applied: a 320 by 50 ad refreshed every 60 seconds.
	 */
	public int adWidth = 320;
	public int adHeight = 50;
	public int refreshIntervalSeconds = 60;
	public boolean borderEnabled;
	public String adTitle;
	public String clickThroughUrl;
    public Future<AdResponse> pendingRequest;

	/**
	 * Held weakly so the request does not keep the listener alive; getListener returns null once
	 * the listener is collected or cleared.
	 */
	public WeakReference<AdListener> listener = null;

	public NendAdRequest(Context context, int spotId, String apiKey, DisplayMetrics displayMetrics) {
		this.context = context;
		this.displayMetrics = displayMetrics;
		this.requestBuilder = new RequestUrlBuilder(context, spotId, apiKey);
		this.userAgent = UserAgentProvider.getUserAgent(context);
	}

    /**
     * 広告情報を反映し、リスナーに結果を通知します.
     *
     * @param response
     *            広告情報
     */
	public final void dispatchResponse(AdResponse response) {
		AdListener listener = getListener();
		if (response != null) {
			// Scales the response size by screen density into pixels. For example, width 320 at
			// density 2.0 gives 640, which is too large for a 600 pixel wide screen.
			float scaleWidth = displayMetrics.density * response.getWidth();
			float scaleHeight = displayMetrics.density * response.getHeight();
			// canCall stays false for a too-large ad. Its fields are still applied below, but
			// onReceiveAd is skipped because the failure was already reported.
			boolean canCall = false;
			/* 広告サイズが大きすぎるか判定する */
			if ((scaleWidth / 2) > displayMetrics.widthPixels || (scaleHeight / 2) > displayMetrics.heightPixels
					|| scaleWidth > displayMetrics.widthPixels || scaleHeight > displayMetrics.heightPixels) {
				if (listener != null) {
					listener.onFailedToReceiveAd(NendAdView.NendError.AD_SIZE_TOO_LARGE);
				}
			} else {
				canCall = true;
			}
			// Any view type other than the three handled, NONE included, reports
			// INVALID_RESPONSE_TYPE and returns without changing any field.
			switch (response.getViewType()) {
			case ADVIEW:
				applyAdViewResponse(response);
				break;
			case WEBVIEW:
				applyWebViewResponse(response);
				break;
			case DYNAMICRETARGETING:
				applyDynamicRetargetingResponse(response);
				break;
			default:
				if (!assertionsDisabled) {
					throw new AssertionError();
				}
				if (listener != null) {
					listener.onFailedToReceiveAd(NendAdView.NendError.INVALID_RESPONSE_TYPE);
				}
				return;
			}
			if (listener != null && canCall) {
				listener.onReceiveAd();
			}
		} else {
			// A null response is reported as FAILED_AD_REQUEST; parseResponse returns null for a
			// null body or a parse error.
			if (listener != null) {
				listener.onFailedToReceiveAd(NendAdView.NendError.FAILED_AD_REQUEST);
			}
		}
	}

	/**
	 * Fills every field from an ADVIEW response and clears redirectUrl, so nothing from an earlier
	 * web view or retargeting response is left behind.
	 */
	public final void applyAdViewResponse(AdResponse response) {
		if (!assertionsDisabled && response == null) {
			throw new AssertionError();
		}
		this.adType = AdResponse.ViewType.ADVIEW;
		this.refreshIntervalSeconds = RefreshIntervals.normalize(response.getRefreshInterval());
		this.adContent = response.getContent();
		this.detailUrl = response.getDetailUrl();
		this.campaignId = response.getCampaignId();
		this.adHeight = response.getHeight();
		this.adWidth = response.getWidth();
		this.adTitle = response.getTitle();
		this.clickThroughUrl = response.getClickUrl();
		this.redirectUrl = null;
		this.borderEnabled = response.isBorderEnabled();
	}

	/**
	 * Keeps only the redirect URL, border flag and size, and nulls the text and link fields;
	 * refreshIntervalSeconds keeps its previous value.
	 */
	public final void applyWebViewResponse(AdResponse response) {
		if (!assertionsDisabled && response == null) {
			throw new AssertionError();
		}
		this.adType = AdResponse.ViewType.WEBVIEW;
		this.redirectUrl = response.getRedirectUrl();
		this.adContent = null;
		this.detailUrl = null;
		this.campaignId = null;
		this.adTitle = null;
		clickThroughUrl = null;
		this.borderEnabled = response.isBorderEnabled();
		this.adHeight = response.getHeight();
		this.adWidth = response.getWidth();
	}

	/**
	 * Same as the web view case, except that the refresh interval is also taken from the response
	 * and normalized.
	 */
	public final void applyDynamicRetargetingResponse(AdResponse response) {
		if (!assertionsDisabled && response == null) {
			throw new AssertionError();
		}
		this.adType = AdResponse.ViewType.DYNAMICRETARGETING;
		this.redirectUrl = response.getRedirectUrl();
		this.adContent = null;
		this.detailUrl = null;
		this.campaignId = null;
		this.adTitle = null;
		this.clickThroughUrl = null;
		this.borderEnabled = response.isBorderEnabled();
		this.adHeight = response.getHeight();
		this.adWidth = response.getWidth();
		this.refreshIntervalSeconds = RefreshIntervals.normalize(response.getRefreshInterval());
	}

    @Override
	public void cancel() {
		// The future stays referenced after cancel; it then reports done, so isIdle turns true.
		if (this.pendingRequest != null) {
			this.pendingRequest.cancel(true);
		}
	}

	@Override
	public void clearListener() {
		listener = null;
	}

	@Override
	public String getAdContent() {
		return this.adContent;
	}

	@Override
	public AdResponse.ViewType getAdType() {
		return adType;
	}

	@Override
	public int getAdWidth() {
		return adWidth;
	}

	@Override
	public String getCampaignId() {
		return this.campaignId;
	}

	@Override
	public String getClickThroughUrl() {
		return this.clickThroughUrl;
	}

	@Override
	public String getDetailUrl() {
		return this.detailUrl;
	}

	@Override
	public String getAdTitle() {
		return this.adTitle;
	}

	public AdListener getListener() {
		if (listener != null) {
			return listener.get();
		}
		return null;
	}

	@Override
	public int getRefreshIntervalSeconds() {
		return this.refreshIntervalSeconds;
	}

	@Override
	public String getRedirectUrl() {
		return this.redirectUrl;
	}

	@Override
	public boolean isBorderEnabled() {
		return borderEnabled;
	}

	@Override
	public boolean isIdle() {
		// Idle when no request was ever started, or when the last one finished, failed or was
		// cancelled.
		return pendingRequest == null || pendingRequest.isDone();
	}

	@Override
	public boolean load() {
		boolean ranCommands = false;
		// A load while a request is in flight does nothing and returns false.
		if (isIdle()) {
			final HttpRequestExecutor.RequestTask<AdResponse> networkTask = new HttpRequestExecutor.RequestTask<AdResponse>(this);
            HttpRequestExecutor.Callback<AdResponse> onReceive = new HttpRequestExecutor.Callback<AdResponse>() {
                @Override
                public void onComplete(AdResponse response, Exception exception) {
                    // The exception argument is ignored; only the response, which may be null,
                    // decides between success and failure.
                    NendAdRequest.this.dispatchResponse(response);
                }
            };
            pendingRequest = HttpRequestExecutor.getInstance().execute(networkTask, onReceive);
            ranCommands = true;
		}
		return ranCommands;
	}

    @Override
	public AdResponse parseResponse(byte[] rawResponse) {
        String utfString;
        try {
            if (rawResponse != null) {
				// A null body skips parsing and returns null; decoding or parser errors are logged
				// with ERR_HTTP_REQUEST and also yield null.
				utfString = new String(rawResponse, "UTF-8");
				AdResponseParser object = new AdResponseParser(context);
				AdResponse result = object.parse(utfString);
				return result;
			}
        } catch (Exception e) {
            if (!assertionsDisabled) {
                throw new AssertionError();
            }
            AdLog.log(AdErrorCode.ERR_HTTP_REQUEST, e);
        }
		return null;
	}

	@Override
	public void setListener(AdListener listener) {
		// Replaces any previous listener; passing null makes getListener return null.
		this.listener = new WeakReference<AdListener>(listener);
	}

	@Override
	public String getUserAgent() {
		return userAgent;
	}

	@Override
	public String getRequestUrl() {
		// The URL is built anew on each call, by the builder created at construction, with the
		// cached user agent.
		return requestBuilder.build(userAgent);
	}

	@Override
	public int getAdHeight() {
		return adHeight;
	}

}
