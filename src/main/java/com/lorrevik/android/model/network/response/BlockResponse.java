/*
 * Parses a block reply as a result string and a Data object whose message and code are read
 * through getters.
 */
package com.lorrevik.android.model.network.response;

public class BlockResponse {
    public String result;

    public Data data;

    public static class Data {

        public String message;
        public int code;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

    }
}
