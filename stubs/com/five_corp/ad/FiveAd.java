// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the SDK entry point (b() = getSingleton, c(context, config) = initialize, d() = isInitialized, a(enabled) = enableSound).
package com.five_corp.ad;

import android.content.Context;

public final class FiveAd {
    private static FiveAd instance;

    private final FiveAdConfig config;
    private boolean soundEnabled = true;

    private FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static synchronized FiveAd b() {
        if (instance == null) throw new IllegalStateException("FiveAd is not initialized");
        return instance;
    }

    public static synchronized void c(Context context, FiveAdConfig config) {
        if (instance == null) instance = new FiveAd(config);
    }

    public static synchronized boolean d() {
        return instance != null;
    }

    public void a(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public FiveAdConfig getConfig() {
        return config;
    }
}
