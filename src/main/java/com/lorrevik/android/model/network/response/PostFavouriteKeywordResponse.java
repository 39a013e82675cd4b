/*
 * Holder with public fields for a response: a result string plus a nested code and message.
 */
package com.lorrevik.android.model.network.response;

public class PostFavouriteKeywordResponse {
    public Data data;
    public String result;

    public static class Data {
        public int code;
        public String message;
    }
}
