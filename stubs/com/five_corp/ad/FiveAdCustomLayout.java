// Stand-in of the Five ad SDK (com.five_corp.ad, partly in the tree) for this build: no ad server is reachable, so no ad is shown; a custom-layout ad view that stays empty; loadAdAsync() ends in NO_FILL.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class FiveAdCustomLayout extends FrameLayout implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;
    private FiveAdState state = FiveAdState.NOT_LOADED;
    private boolean soundEnabled;

    public FiveAdCustomLayout(Context context, String slotId, int width) {
        super(context);
        this.slotId = slotId;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAdAsync() {
        state = FiveAdState.LOADING;
        new Handler(Looper.getMainLooper()).post(() -> {
            state = FiveAdState.ERROR;
            if (listener != null) listener.onFiveAdError(this, FiveAdListener.ErrorCode.NO_FILL);
        });
    }

    public void enableSound(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    @Override
    public FiveAdState getState() {
        return state;
    }

    @Override
    public CreativeType getCreativeType() {
        return CreativeType.NOT_LOADED;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }
}
