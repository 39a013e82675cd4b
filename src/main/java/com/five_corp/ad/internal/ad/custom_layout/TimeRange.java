/*
 * Describes a play-time window through a TimeRangeType and an optional start and end, both in
 * milliseconds. The constructor stores all three as given: either bound may be null, and nothing
 * checks that the start comes before the end.
 */
package com.five_corp.ad.internal.ad.custom_layout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimeRange {
    @NonNull
    public final TimeRangeType timeRangeType;

    @Nullable
    public final Integer startPlayTimeMs;
    @Nullable
    public final Integer endPlayTimeMs;

    public TimeRange(@NonNull TimeRangeType timeRangeType, @Nullable Integer startPlayTimeMs, @Nullable Integer endPlayTimeMs) {
        this.timeRangeType = timeRangeType;
        this.startPlayTimeMs = startPlayTimeMs;
        this.endPlayTimeMs = endPlayTimeMs;
    }

    @Override
    public String toString() {
        return "TimeRange{" +
                "timeRangeType=" + timeRangeType +
                ", startPlayTimeMs=" + startPlayTimeMs +
                ", endPlayTimeMs=" + endPlayTimeMs +
                '}';
    }
}
