/*
 * Holds a comment list reply: a result string plus data with a code, a message, a comment count
 * and the comments.
 */
package com.lorrevik.android.model.network.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostCommentResponse {
    public String result;
    public Data data;

    public static class Data {

        public int code;
        public String message;
        /**
         * The JSON key differs from the field name, so the annotation value must match the key
         * exactly.
         */
        @SerializedName("comment_count")
        public int count;
        @SerializedName("comment_list")
        public List<CommentResponse> commentList;

        /**
         * Returns the commentList field itself, not a copy.
         */
        public List<CommentResponse> getData() {
            return commentList;
        }
    }

}
