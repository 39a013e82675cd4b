/*
 * The reply to creating a community: the new CommunityResponse under data plus a result string,
 * both private and read only through getters.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.NonNull;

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
