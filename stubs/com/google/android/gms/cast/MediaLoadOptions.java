// Stand-in of Google Cast (play-services-cast-framework) for this build: no Cast device is ever found, so no session starts; options of a load request.
package com.google.android.gms.cast;

import org.json.JSONObject;

/**
 * Keeps autoplay, start position and custom data; the Cast builder's playback rate, active track
 * and credentials setters are missing here.
 */
public final class MediaLoadOptions {
    final boolean autoplay;
    final long playPosition;
    final JSONObject customData;

    private MediaLoadOptions(boolean autoplay, long playPosition, JSONObject customData) {
        this.autoplay = autoplay;
        this.playPosition = playPosition;
        this.customData = customData;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static final class Builder {
        private boolean autoplay = true;
        private long playPosition;
        private JSONObject customData;

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaLoadOptions build() {
            return new MediaLoadOptions(autoplay, playPosition, customData);
        }
    }
}
