/*
 * The reply to a follow action: a result string and a Data block with code, message, a user id and
 * a follower count, where code and message also have getters.
 */
package com.lorrevik.android.network.response;

public class FollowResponse {
    public Data data;
    public String result;

    public static class Data {
        public int code;
        public int followerCount;
        public String message;
        public int userId;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
