/*
 * Describes one verification entry: a required script resource URL, an optional venderKey, an
 * optional verification parameter string, and a list of OMTracking event URLs. Only the URL and
 * the event list are non-null; the two optional strings stay null when absent and print as null in
 * toString.
 */
package com.five_corp.ad.internal.ad.third_party;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class OMAdVerification {
    @NonNull
    public final String javaScriptResourceUrl;

    @Nullable
    public final String venderKey;

    @Nullable
    public final String verificationParam;

    @NonNull
    public final List<OMTracking> events;

    public OMAdVerification(@NonNull String javaScriptResourceUrl, @Nullable String venderKey, @Nullable String verificationParam, @NonNull List<OMTracking> events) {
        this.javaScriptResourceUrl = javaScriptResourceUrl;
        this.venderKey = venderKey;
        this.verificationParam = verificationParam;
        this.events = events;
    }

    @NonNull
    @Override
    public String toString() {
        return "OMAdVerification{" +
                "javaScriptResourceURL='" + javaScriptResourceUrl + '\'' +
                ", venderKey=" + venderKey +
                ", verificationParam=" + verificationParam +
                ", events=" + events +
                '}';
    }
}
