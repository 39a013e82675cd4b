/*
 * Groups a partner code, a list of MoatAdId values and a MoatTrackingStartTiming for the
 * third-party ad feature. All three fields are declared non-null and final, and the list is kept
 * by reference as passed, so later changes to it show through.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;

import java.util.List;

public class MoatAdConfig {
    @NonNull
    public final String partnerCode;

    @NonNull
    public final List<MoatAdId> moatAdIds;

    @NonNull
    public final MoatTrackingStartTiming moatTrackingStartTiming;

    public MoatAdConfig(@NonNull String partnerCode, @NonNull List<MoatAdId> moatAdIds, @NonNull MoatTrackingStartTiming moatTrackingStartTiming) {
        this.partnerCode = partnerCode;
        this.moatAdIds = moatAdIds;
        this.moatTrackingStartTiming = moatTrackingStartTiming;
    }

    @NonNull
    @Override
    public String toString() {
        return "MoatAdConfig{" +
                "partnerCode='" + partnerCode + '\'' +
                ", moatAdIds=" + moatAdIds +
                ", moatTrackingStartTiming=" + moatTrackingStartTiming +
                '}';
    }
}
