/*
 * Parses a reply whose data carries a request id under the request_id key, alongside a result
 * string.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class DepositoriesResponse {

    public String result;

    public Data data;

    public static class Data {

        @SerializedName("request_id")
        public String requestId;
    }
}
