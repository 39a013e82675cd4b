/*
 * Wraps one screen name that Gson writes under the JSON key screen_name as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostValidateScreenNameRequest {
    @SerializedName("screen_name")
    private String mScreenName;

    public PostValidateScreenNameRequest(String screenName) {
        mScreenName = screenName;
    }
}
