/*
 * Event carrying a single boolean, read through shouldStop, set once by the constructor.
 */
package com.lorrevik.android.model.event;

public class SendShouldStopToMediaSessionEvent {
    private boolean mShouldStop;

    public SendShouldStopToMediaSessionEvent(boolean shouldStop) {
        mShouldStop = shouldStop;
    }

    public boolean shouldStop() {
        return mShouldStop;
    }
}
