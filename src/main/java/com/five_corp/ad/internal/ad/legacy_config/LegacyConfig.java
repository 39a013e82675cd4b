/*
 * Mutable holder whose fields start as type NONE with zero retries and can be reassigned later.
 */
package com.five_corp.ad.internal.ad.legacy_config;

import androidx.annotation.NonNull;

public class LegacyConfig {
    @NonNull public LegacyConfigType type;
    @NonNull public Integer retryCount;

    public LegacyConfig() {
        this.type = LegacyConfigType.NONE;
        this.retryCount = 0;
    }
}
