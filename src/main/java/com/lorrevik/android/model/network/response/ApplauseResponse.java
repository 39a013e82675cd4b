/*
 * Parses an applause reply: a result string plus data with the post id, applause count, message
 * and code.
 */
package com.lorrevik.android.model.network.response;

public class ApplauseResponse {


    public String result;

    public ApplauseResponse.Data data;

    public static class Data {

        public long postId;
        public int applauseCount;
        public String message;
        public int code;

    }
}
