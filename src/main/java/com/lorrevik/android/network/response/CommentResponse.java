/*
 * Gson model of a single comment: its id, creation time, body, author and the comment it replies
 * to. Each field reads from the snake_case key pinned by SerializedName, so the m-prefixed Java
 * names can change without touching the wire format.
 */
package com.lorrevik.android.network.response;

import com.google.gson.annotations.SerializedName;
import com.lorrevik.android.model.network.response.CommentReplyToResponse;
import com.lorrevik.android.model.network.response.UserCommentResponse;

public class CommentResponse {
    @SerializedName("comment_id")
    private int mCommentId;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("body")
    private String mBody;

    @SerializedName("user")
    private UserCommentResponse mFeedUser;

    @SerializedName("reply_to")
    private CommentReplyToResponse mReplyTo;

    /**
     * Builds a comment in code. Gson needs a no-arg constructor to run one, and this class has
     * none, so Gson allocates instances without running this constructor and absent keys stay 0 or
     * null.
     */
    public CommentResponse(int commentId, String createAt, String body, UserCommentResponse feedUserResponse,
                           CommentReplyToResponse commentReplyTo) {
        mCommentId = commentId;
        mCreatedAt = createAt;
        mBody = body;
        mFeedUser = feedUserResponse;
        mReplyTo = commentReplyTo;

    }

    public int getCommentId() {
        return mCommentId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getBody() {
        return mBody;
    }

    public UserCommentResponse getFeedUser() {
        return mFeedUser;
    }

    /**
     * Null when the reply_to key is missing or null.
     */
    public CommentReplyToResponse getCommentReplyTo() {
        return mReplyTo;
    }
}
