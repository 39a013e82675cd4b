/*
 * The reply to posting a comment: a result string plus code, message, a count from comment_count
 * and the list from comment_list.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostCommentResponse {
    public String result;
    public Data data;

    public static class Data {
        public int code;
        @SerializedName("comment_count")
        public int count;
        @SerializedName("comment_list")
        public List<CommentResponse> commentList;
        public String message;

        /**
         * Returns commentList despite its name. count is parsed on its own, so it is not derived
         * from this list.
         */
        public List<CommentResponse> getData() {
            return commentList;
        }
    }
}
