package unnamed;

import android.os.Build;

/**
 * Whether MediaPlayer streams are fetched over plain http: only on HUAWEI devices, whose
 * MediaPlayer fails on some https streams.
 */
public final class HttpDowngradePolicy {

    private HttpDowngradePolicy() {
    }

    public static boolean shouldUseHttp() {
        return "HUAWEI".equals(Build.MANUFACTURER);
    }
}
