/*
 * Gson request body carrying one screen name string, serialized under the JSON key screen_name.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidateScreenNameRequest {
    @SerializedName("screen_name")
    private String mScreenName;

    public PostValidateScreenNameRequest(String screenName) {
        mScreenName = screenName;
    }
}
