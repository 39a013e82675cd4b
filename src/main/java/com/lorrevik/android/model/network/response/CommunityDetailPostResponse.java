/*
 * Models a post embedded in community detail data: counts, playback URLs, privacy and deletion
 * flags, its collaborations, and the users who applauded. All fields are private and filled by
 * Gson, so callers read them only through the getters.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

import java.util.List;

public class CommunityDetailPostResponse {
    private String artist;
    private String createdAt;
    private String title;
    private FeedUserResponse user;
    private long postId;
    private String caption;
    private int duration;
    private int playCount;
    private int partId;
    private int commentCount;
    private boolean isPrivate;
    private int collaboCount;
    private int applauseCount;
    private String soundUrl;
    private String playerUrl;
    private boolean isDeleted;
    private String singleTrackUrl;
    /**
     * Both lists stay null when their JSON key is missing, because no field initializer supplies
     * an empty list.
     */
    private List<CommunityDetailCollabrationResponse> collabos;
    private List<FeedUserResponse> applauseUsers;

    public int getApplauseCount() {
        return applauseCount;
    }

    public List<FeedUserResponse> getApplauseUsers() {
        return applauseUsers;
    }

    public String getArtist() {
        return artist;
    }

    public String getCaption() {
        return caption;
    }

    public int getCollaboCount() {
        return collaboCount;
    }

    public List<CommunityDetailCollabrationResponse> getCollabos() {
        return collabos;
    }

    public int getCommentCount() {
        return commentCount;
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

    public int getPlayCount() {
        return playCount;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public long getPostId() {
        return postId;
    }

    public String getSingleTrackUrl() {
        return singleTrackUrl;
    }

    public String getSoundUrl() {
        return soundUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns null when the post JSON carries no user object.
     */
    @Nullable
    public FeedUserResponse getUser() {
        return user;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isPrivate() {
        return isPrivate;
    }
}
