/*
 * Describes one community thread comment: its body, its author, an optional attached post and an
 * optional replied-to comment.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

public class CommunityDetailThreadResponse {

    private int commentId;
    private String createdAt;
    private String body;
    private FeedUserResponse user;
    private CommunityDetailPostResponse post;
    private CommunityDetailReplyToResponse replyTo;

    public String getBody() {
        return body;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }

    @Nullable
    public CommunityDetailPostResponse getPost() {
        return post;
    }

    /**
     * The reply target is a CommunityDetailReplyToResponse, which has no replyTo of its own, so
     * nesting stops after one level.
     */
    @Nullable
    public CommunityDetailReplyToResponse getReplyTo() {
        return replyTo;
    }
}
