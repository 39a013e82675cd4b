/*
 * Runs one-time setup of analytics, screen-state monitoring, crash reporting and the shared
 * context holder; the null check runs on every call, but the setup runs only on the first.
 */
package unnamed;

import android.content.Context;

public class SdkInitializer {

    private boolean mInitialized;

    public void initialize(Context context) {
        NullChecks.checkNotNull(context, "Application Context cannot be null");
        if (!mInitialized) {
            mInitialized = true;

            AnalyticsInitializer.getInstance().init(context);
            ScreenStateMonitor.getInstance().init(context);
            CrashReportInitializer.init(context);
            ApplicationContextHolder.getInstance().setContext(context);
        }
    }

    public boolean isInitialized() {
        return mInitialized;
    }

}
