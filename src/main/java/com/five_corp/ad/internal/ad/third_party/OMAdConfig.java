/*
 * Collects a list of OMAdVerification entries, an impression type and an optional content URL. The
 * verifications and the impression type are required to be non-null, while contentUrl may be null.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class OMAdConfig {
    @NonNull
    public final List<OMAdVerification> verifications;

    @NonNull
    public final ImpressionType impressionType;

    @Nullable
    public final String contentUrl;

    public OMAdConfig(
            @NonNull List<OMAdVerification> verifications,
            @NonNull ImpressionType impressionType,
            @Nullable String contentUrl
    ) {
        // Fields are assigned directly, so the verification list stays the caller's instance.
        this.verifications = verifications;
        this.impressionType = impressionType;
        this.contentUrl = contentUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "OMAdConfig{" +
                "verifications='" + verifications + '\'' +
                ", impressionType=" + impressionType +
                ", contentURL=" + contentUrl +
                '}';
    }
}
