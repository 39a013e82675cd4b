/*
 * The result of an applause call: a result string plus a Data block holding a code, an applause
 * count, a post id and a message.
 */
package com.lorrevik.android.network.response;

public class ApplauseResponse {
    public String result;
    public Data data;

    public static class Data {
        public int code;
        public int applauseCount;
        public long postId;
        public String message;
    }
}
