/*
 * Parses a follow reply: a result string and data with the user id, follower count, message and
 * code.
 */
package com.lorrevik.android.model.network.response;

public class FollowResponse {
    public String result;

    public FollowResponse.Data data;

    public static class Data {
        public int userId;
        public int followerCount;
        public String message;
        public int code;
    }
}
