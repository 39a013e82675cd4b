/*
 * Static front for one shared SdkInitializer: initialize hands it the application context and
 * always returns true, and isEnabled reports whether it has been initialized.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsHelper {
    public static SdkInitializer tracker = new SdkInitializer();

    public static boolean initialize(String unused, Context context) {
        tracker.initialize(context.getApplicationContext());
        return true;
    }

    public static String getVersion() {
        return "1.2.16-Supershipjp";
    }

    public static boolean isEnabled() {
        return tracker.isInitialized();
    }
}
