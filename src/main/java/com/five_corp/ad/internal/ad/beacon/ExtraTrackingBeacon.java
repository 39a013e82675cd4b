/*
 * Pairs a tracking URL with its ExtraTrackingEventType and an optional BeaconCondition, where a
 * null condition is allowed and left for readers to interpret. No equals or hashCode is defined,
 * so two instances compare by identity even when every field matches.
 */
package com.five_corp.ad.internal.ad.beacon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExtraTrackingBeacon {
    @NonNull
    public final ExtraTrackingEventType extraTrackingEventType;

    @NonNull
    public final String url;

    @Nullable
    public final BeaconCondition beaconCondition;

    public ExtraTrackingBeacon(@NonNull ExtraTrackingEventType extraTrackingEventType, @NonNull String url, @Nullable BeaconCondition beaconCondition) {
        this.extraTrackingEventType = extraTrackingEventType;
        this.url = url;
        this.beaconCondition = beaconCondition;
    }

    @Override
    public String toString() {
        return "ExtraTrackingBeacon{" +
                "extraTrackingEventType=" + extraTrackingEventType +
                ", beaconCondition=" + beaconCondition +
                ", url='" + url + '\'' +
                '}';
    }
}
