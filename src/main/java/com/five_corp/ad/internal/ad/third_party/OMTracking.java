/*
 * Binds one OMEventType to the URL tracked for it, both required to be non-null.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;

public class OMTracking {
    @NonNull
    public final OMEventType eventType;

    @NonNull
    public final String trackingUrl;

    /**
     * The parameter omTrackingUrl is stored unchanged in the field trackingUrl.
     */
    public OMTracking(@NonNull OMEventType eventType, @NonNull String omTrackingUrl) {
        this.eventType = eventType;
        this.trackingUrl = omTrackingUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "OMTracking{" +
                "eventType='" + eventType + '\'' +
                ", trackingURL=" + trackingUrl +
                '}';
    }
}
