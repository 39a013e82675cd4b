// Stand-in of Google Mobile Ads (play-services-ads) for this build: no ad network is reachable, so no ad is ever shown; the video of a native ad (there is none here).
package com.google.android.gms.ads;

public final class VideoController {
    private boolean muted = true;
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public boolean isMuted() {
        return muted;
    }

    public void mute(boolean mute) {
        if (muted == mute) return;
        muted = mute;
        if (callbacks != null) callbacks.onVideoMute(mute);
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean isMuted) {
        }
    }
}
