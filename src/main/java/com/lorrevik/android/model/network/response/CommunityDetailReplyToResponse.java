/*
 * Holds the comment that a community thread comment replies to, including its author and, when
 * present, the post it was attached to.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

public class CommunityDetailReplyToResponse {
    private int commentId;
    private String createdAt;
    private String body;
    private FeedUserResponse user;
    private CommunityDetailPostResponse post;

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

    /**
     * Null when the replied-to comment carries no post.
     */
    @Nullable
    public CommunityDetailPostResponse getPost() {
        return post;
    }
}
