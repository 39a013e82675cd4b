package com.lorrevik.android.model;

import java.io.Serializable;

/**
 * One collaboration on a post, as the feed shows it: the collaborating post, when it was made, its
 * caption, its user and the part that user sang.
 */
public class Collabration implements Serializable {

    private final long postId;

    private final String createdAt;

    private final String caption;

    private final FeedUser user;

    private final int partId;

    public Collabration(long postId, String createdAt, String caption, FeedUser user, int partId) {
        this.postId = postId;
        this.createdAt = createdAt;
        this.caption = caption;
        this.user = user;
        this.partId = partId;
    }

    public long getPostId() {
        return postId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCaption() {
        return caption;
    }

    public FeedUser getUser() {
        return user;
    }

    public int getPartId() {
        return partId;
    }
}
