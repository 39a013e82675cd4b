/*
 * Holds one collaboration shown in community detail data: the post, its author, caption, part,
 * title, artist and duration, all read-only through getters.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

public class CommunityDetailCollabrationResponse {
    private String createdAt;
    private FeedUserResponse user;
    private long postId;
    private String caption;
    private int partId;
    private String artist;
    private String title;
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
     * Marked nullable because the JSON may omit the user object, which leaves this field unset.
     */
    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }
}
