/*
 * Gson request body for a comment, holding its text and an optional int reply target.
 */
package com.lorrevik.android.model.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSoundCommentRequest {
    @SerializedName("body")
    private String mBody;
    @SerializedName("reply_to")
    private int mReplyTo;

    public PostSoundCommentRequest(String body, int replyTo) {
        mBody =body;
        mReplyTo = replyTo;
    }

    /**
     * Without a target, reply_to keeps the int default of 0, which Gson still writes.
     */
    public PostSoundCommentRequest(String body) {
        mBody =body;
    }
}
