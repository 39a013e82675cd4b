/*
 * One collaboration on a community detail post: contributor, part and post ids, caption and
 * creation time. It also carries its own title, artist and duration, which CollaborationResponse
 * lacks.
 */
package com.lorrevik.android.network.response;

import android.support.annotation.Nullable;

public class CommunityDetailCollabrationResponse {
    private FeedUserResponse user;
    private int partId;
    private String caption;
    private String createdAt;
    private long postId;
    private String title;
    private String artist;
    private int duration;

    public String getArtist() {
        return artist;
    }

    public String getCaption() {
        return caption;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDuration() {
        return duration;
    }

    public int getPartId() {
        return partId;
    }

    public long getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Nullable: a missing user key leaves this null, so callers must check it before reading the
     * user's fields.
     */
    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }
}
