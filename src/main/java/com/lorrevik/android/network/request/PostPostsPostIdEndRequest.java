/*
 * Wraps a count of seconds that Gson writes under the JSON key second as a request body.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostPostsPostIdEndRequest {
    @SerializedName("second")
    private long mSecond;

    public PostPostsPostIdEndRequest(long second) {
        mSecond = second;
    }
}
