/*
 * Builds a Gson comment body: text under body and a reply target under reply_to.
 */
package com.lorrevik.android.network.request;

import com.google.gson.annotations.SerializedName;

public class PostSoundCommentRequest {
    @SerializedName("body")
    private String mBody;

    @SerializedName("reply_to")
    private int mReplyTo;

    /**
     * reply_to stays at the int default 0 and is still serialized as 0.
     */
    public PostSoundCommentRequest(String body) {
        mBody = body;
    }

    public PostSoundCommentRequest(String body, int replyTo) {
        mBody = body;
        mReplyTo = replyTo;
    }
}
