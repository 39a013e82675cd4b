/*
 * Parses the reply to creating a community: a result string and the new community as data, both
 * read through getters.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.NonNull;

public class CommunityCreateResponse {
    private CommunityResponse data;
    private String result;

    @NonNull
    public CommunityResponse getData() {
        return data;
    }

    @NonNull
    public String getResult() {
        return result;
    }
}
