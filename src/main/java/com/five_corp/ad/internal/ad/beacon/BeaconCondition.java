/*
 * Value object for the condition under which a beacon event counts: a clock type, a measurement
 * strategy, a threshold in milliseconds and an area ratio threshold. The ratio is also kept as an
 * integer count of millionths, and equals and hashCode use that integer instead of the double, so
 * ratios that differ by less than one millionth compare equal.
 */
package com.five_corp.ad.internal.ad.beacon;

import androidx.annotation.NonNull;

public class BeaconCondition {
    @NonNull
    public final EventClockType eventClockType;
    @NonNull
    public final MeasurementStrategy measurementStrategy;
    public final long eventThresholdMs;
    public final double eventThresholdAreaRatio;
    public final int eventThresholdAreaRatioMicros;

    public BeaconCondition(@NonNull EventClockType eventClockType, @NonNull MeasurementStrategy measurementStrategy, long eventThresholdMs, double eventThresholdAreaRatio) {
        this.eventClockType = eventClockType;
        this.measurementStrategy = measurementStrategy;
        this.eventThresholdMs = eventThresholdMs;
        this.eventThresholdAreaRatio = eventThresholdAreaRatio;
        // Scales to millionths and truncates toward zero, e.g. 0.5 gives 500000 and 0.25 gives
        // 250000; by Java's double-to-int rules NaN becomes 0 and very large ratios clamp to
        // Integer.MAX_VALUE.
        this.eventThresholdAreaRatioMicros = (int) (1000000 * eventThresholdAreaRatio);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BeaconCondition)) {
            return false;
        }
        BeaconCondition that = (BeaconCondition) other;
        // The enums are compared by identity, and the double field never takes part in equality.
        return this.eventClockType == that.eventClockType &&
                this.measurementStrategy == that.measurementStrategy &&
                this.eventThresholdMs == that.eventThresholdMs &&
                this.eventThresholdAreaRatioMicros == that.eventThresholdAreaRatioMicros;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the enums' value fields with multiplier 2969; casting the long threshold to int
        // keeps only its low 32 bits, which still agrees with equals because equal thresholds give
        // equal casts.
        result = 2969 * result + eventClockType.value;
        result = 2969 * result + measurementStrategy.value;
        result = 2969 * result + (int) eventThresholdMs;
        result = 2969 * result + eventThresholdAreaRatioMicros;
        return result;
    }

    @Override
    public String toString() {
        return "BeaconCondition{" +
                "eventClockType=" + eventClockType +
                ", measurementStrategy=" + measurementStrategy +
                ", eventThresholdMs=" + eventThresholdMs +
                ", eventThresholdAreaRatio=" + eventThresholdAreaRatio +
                '}';
    }
}
