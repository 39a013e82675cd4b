/*
 * Represents one comment with its author and, through reply_to, the comment it answers. Fields are
 * private and read through getters only.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class CommentResponse {
    @SerializedName("comment_id")
    private int mCommentId;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("body")
    private String mBody;

    /**
     * Stored as mFeedUser but read from the user key.
     */
    @SerializedName("user")
    private UserCommentResponse mFeedUser;

    /**
     * This is a CommentReplyToResponse, not a nested CommentResponse, so a reply chain is only one
     * level deep. It is null when the JSON has no reply_to key.
     */
    @SerializedName("reply_to")
    private CommentReplyToResponse mReplyTo;

    public CommentResponse(int commentId, String createdAt, String body, UserCommentResponse feedUser, CommentReplyToResponse replyTo) {
        this.mCommentId = commentId;
        this.mCreatedAt = createdAt;
        this.mBody = body;
        this.mFeedUser = feedUser;
        this.mReplyTo = replyTo;
    }

    public String getBody() {
        return mBody;
    }

    public int getCommentId() {
        return mCommentId;
    }

    public CommentReplyToResponse getCommentReplyTo() {
        return mReplyTo;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public UserCommentResponse getFeedUser() {
        return mFeedUser;
    }
}
