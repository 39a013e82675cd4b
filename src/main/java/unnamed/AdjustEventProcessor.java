package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.Scheme;

/**
 * Stand-in for the attribution service's deep-link event (its SDK is not served to this build):
 * each opened App Link is written to the log with its link type and address.
 */
public final class AdjustEventProcessor {

    private static final String TAG = "AdjustEventProcessor";

    private static final AdjustEventProcessor INSTANCE = new AdjustEventProcessor();

    private AdjustEventProcessor() {
    }

    public static AdjustEventProcessor getInstance() {
        return INSTANCE;
    }

    public void sendDeepLinkEvent(@Nullable Scheme.DigitalAssetLinks type, @Nullable Uri uri) {
        AppLogger.log(TAG, "DeepLink " + type + " " + uri);
    }
}
