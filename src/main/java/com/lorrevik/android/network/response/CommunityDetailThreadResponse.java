/*
 * One comment in a community thread, with its body, id, creation time and author, the post it is
 * attached to and the comment it answers. All three nested objects are nullable and come back null
 * when their keys are missing.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

public class CommunityDetailThreadResponse {
    private CommunityDetailPostResponse post;
    private FeedUserResponse user;
    private CommunityDetailReplyToResponse replyTo;
    private String body;
    private int commentId;
    private String createdAt;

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
    public CommunityDetailPostResponse getPost() {
        return post;
    }

    /**
     * Holds a CommunityDetailReplyToResponse, which has no replyTo field, so a reply chain is
     * never deeper than two comments.
     */
    @Nullable
    public CommunityDetailReplyToResponse getReplyTo() {
        return replyTo;
    }

    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }
}
