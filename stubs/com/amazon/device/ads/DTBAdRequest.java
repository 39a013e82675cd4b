// Stand-in of Amazon Publisher Services (DTB) for this build: no bid service is reachable, so every bid fails; a bid request that reports a network error on the main thread.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();
    private int autoRefreshSeconds;
    private boolean stopped;

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void setAutoRefresh(int seconds) {
        this.autoRefreshSeconds = seconds;
    }

    public void loadAd(final DTBAdCallback callback) {
        stopped = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!stopped) callback.onFailure(new AdError(AdError.ErrorCode.NETWORK_ERROR, "No bid service in this build"));
        });
    }

    public void stop() {
        stopped = true;
    }
}
