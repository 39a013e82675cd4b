/*
 * The reply to a depository request: a result string plus the request id, read from the request_id
 * key.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;

public class DepositoriesResponse {
    public Data data;
    public String result;

    public static class Data {
        @SerializedName("request_id")
        public String requestId;
    }
}
