/*
 * Bundles the two optional third-party configurations, MoatAdConfig and OMAdConfig, and holds no
 * other state. Either or both may be null, so readers need to check each one before use.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThirdPartyAdFeature {
    @Nullable
    public final MoatAdConfig moatAdConfig;

    @Nullable
    public final OMAdConfig omAdConfig;

    public ThirdPartyAdFeature(@Nullable MoatAdConfig moatAdConfig, @Nullable OMAdConfig omAdConfig) {
        this.moatAdConfig = moatAdConfig;
        this.omAdConfig = omAdConfig;
    }

    @NonNull
    @Override
    public String toString() {
        return "ThirdPartyAdFeature{" +
                "moatAdConfig=" + moatAdConfig +
                ", omAdConfig=" + omAdConfig +
                '}';
    }
}
