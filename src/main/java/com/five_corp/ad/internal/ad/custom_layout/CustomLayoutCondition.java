/*
 * Groups an optional TimeRange with a sound condition and a playback condition. A null sound or
 * playback argument is replaced with ALWAYS at construction, so those two fields are never null
 * afterwards, while timeRange can still be null.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomLayoutCondition {
    @Nullable
    public final TimeRange timeRange;
    @NonNull
    public final SoundCondition soundCondition;
    @NonNull
    public final PlaybackCondition playbackCondition;
    public static final SoundCondition DEFAULT_SOUND_CONDITION = SoundCondition.ALWAYS;
    public static final PlaybackCondition DEFAULT_PLAYBACK_CONDITION = PlaybackCondition.ALWAYS;

    public CustomLayoutCondition(@Nullable TimeRange timeRange, @Nullable SoundCondition soundCondition, @Nullable PlaybackCondition playbackCondition) {
        this.timeRange = timeRange;
        // Because of this fallback, readers can branch on soundCondition and playbackCondition
        // without null checks; e.g. (null, null, null) yields a null timeRange with both
        // conditions set to ALWAYS.
        if (soundCondition != null) {
            this.soundCondition = soundCondition;
        } else {
            this.soundCondition = DEFAULT_SOUND_CONDITION;
        }
        if (playbackCondition != null) {
            this.playbackCondition = playbackCondition;
        } else {
            this.playbackCondition = DEFAULT_PLAYBACK_CONDITION;
        }
    }

    @Override
    public String toString() {
        return "CustomLayoutCondition{" +
                "timeRange=" + timeRange +
                ", soundCondition=" + soundCondition +
                ", playbackCondition=" + playbackCondition +
                '}';
    }
}
