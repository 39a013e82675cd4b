/*
 * Builds the fixed HTTPS endpoint strings for video ads and video events once, when the class
 * loads. buildAdUrl appends its argument straight to "v1/video/ad", so callers pass a leading
 * slash. buildEventUrl adds the slash itself after "v1/video/event".
 */
package unnamed;

import android.net.Uri;

public final class NendVideoUrls {
    public static final String EVENT_CLICK_URL = buildEventUrl("click");
    public static final String EVENT_CLOSE_ENDCARD_URL = buildEventUrl("close_endcard");
    /**
     * Example: this path becomes "v1/video/event/start/native", one level deeper than the other
     * event paths.
     */
    public static final String EVENT_START_NATIVE_URL = buildEventUrl("start/native");
    public static final String EVENT_START_URL = buildEventUrl("start");
    public static final String EVENT_STOP_URL = buildEventUrl("stop");
    public static final String EVENT_VIEW_URL = buildEventUrl("view");
    public static final String INTERSTITIAL_AD_URL = buildAdUrl("/interstitial");
    public static final String NATIVE_AD_URL = buildAdUrl("/native");
    public static final String REWARDED_AD_URL = buildAdUrl("/rewarded");

    public static String buildAdUrl(String str) {
        return new Uri.Builder().scheme("https").authority("vdapp.nend.net").path("v1/video/ad" + str).toString();
    }

    public static String buildEventUrl(String str) {
        return new Uri.Builder().scheme("https").authority("vdapp.nend.net").path("v1/video/event/" + str).toString();
    }
}
