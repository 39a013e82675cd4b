/*
 * Holds the comment that another comment replies to, read from snake_case JSON keys. Fields are
 * private and exposed only through getters, so the object cannot change after parsing.
 */
package com.lorrevik.android.model.network.response;

import com.google.gson.annotations.SerializedName;

public class CommentReplyToResponse {
    @SerializedName("comment_id")
    private int mCommentId;

    @SerializedName("created_at")
    private String mCreatedAt;

    @SerializedName("body")
    private String mBody;

    @SerializedName("user")
    private UserCommentResponse mUser;

    /**
     * Lets code build an instance directly. Because there is no no-argument constructor, Gson
     * fills the fields without calling this one.
     */
    public CommentReplyToResponse(int commentId, String createdAt, String body, UserCommentResponse user) {
        this.mCommentId = commentId;
        this.mCreatedAt = createdAt;
        this.mBody = body;
        this.mUser = user;
    }

    public String getBody() {
        return mBody;
    }

    public int getCommentId() {
        return mCommentId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public UserCommentResponse getUser() {
        return mUser;
    }
}
