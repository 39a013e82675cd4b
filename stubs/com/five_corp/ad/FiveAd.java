// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; the SDK entry point.
package com.five_corp.ad;

import android.content.Context;

public final class FiveAd {
    private static FiveAd instance;

    private final FiveAdConfig config;
    private boolean soundEnabled = true;

    private FiveAd(FiveAdConfig config) {
        this.config = config;
    }

    public static synchronized FiveAd getSingleton() {
        if (instance == null) throw new IllegalStateException("FiveAd is not initialized");
        return instance;
    }

    public static synchronized void initialize(Context context, FiveAdConfig config) {
        if (instance == null) instance = new FiveAd(config);
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    public void enableSound(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public FiveAdConfig getConfig() {
        return config;
    }
}
