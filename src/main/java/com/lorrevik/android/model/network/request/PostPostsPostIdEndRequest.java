/*
 * Gson request body holding one long value, written under the JSON key second.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostPostsPostIdEndRequest {
    @SerializedName("second")
    private long mSecond;

    public PostPostsPostIdEndRequest(long second) {
        mSecond = second;
    }
}
