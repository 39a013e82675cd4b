// Stand-in of the Ad Generation SDK (com.socdm.d.adgeneration, partly in the tree) for this build: no ad server is reachable, so no ad is shown; a banner view that stays empty; start() reports NO_AD.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    public enum AdFrameSize {
        SP,
        LARGE,
        RECT,
        TABLET,
        FREE
    }

    private AdFrameSize frameSize = AdFrameSize.SP;
    private String locationId;
    private boolean testMode;
    private ADGListener listener;
    private boolean started;

    public ADG(Context context) {
        super(context);
    }

    public void setAdFrameSize(AdFrameSize size) {
        this.frameSize = size;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setEnableTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
        });
    }

    public void stop() {
        started = false;
    }

    public void pause() {
        started = false;
    }

    public void resumeRefreshTimer() {
    }

    public void destroyAdView() {
        started = false;
        listener = null;
        removeAllViews();
    }
}
