/*
 * Immutable string key/value pair; MoatAdConfig keeps a list of these, and toString quotes both
 * strings.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;

/**
 * One key/value pair. Both strings are required and stored unchanged.
 */
public class MoatAdId {
    @NonNull
    public final String key;
    @NonNull
    public final String value;

    public MoatAdId(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        // The quotes show where each string starts and ends, so stray spaces stay visible.
        return "MoatAdId{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
