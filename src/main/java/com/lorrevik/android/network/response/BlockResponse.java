/*
 * The reply to a block request: a result string and a Data block whose code and message can also
 * be read through getters.
 */
package com.lorrevik.android.network.response;

public class BlockResponse {
    public String result;
    public Data data;

    public static class Data {
        public int code;
        public String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
