package unnamed;

import android.content.Context;

/** Whether a request can't be made now, because the device has no network connection. */
public final class ContextStateChecker {

    private ContextStateChecker() {
    }

    public static boolean isOffline(Context context) {
        return !ConnectivityNetworkChecker.create(context).isNetworkAvailable();
    }

    public static boolean isNetworkUnavailable(Context context) {
        return isOffline(context);
    }

    public static boolean isInvalid(Context context) {
        return isOffline(context);
    }

    public static boolean isUnavailable(Context context) {
        return isOffline(context);
    }
}
